/*
 * Tests listener dispatch and chaining on k0_2 objects. The executor only queues runnables, so the
 * test decides when queued listeners run and can see that none run early. The first test finishes
 * three objects through x, w and y. It also hands finished objects to standalone listener objects
 * through e and c. The second test chains through n and checks the values, exceptions and r()
 * flags of the chained objects.
 */
package g6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class TaskEngineTest {
    private final List<String> calls = new ArrayList<>();
    private final List<Runnable> queued = new ArrayList<>();
    /**
     * Nothing given to this executor runs until runQueued.
     */
    private final Executor later = queued::add;

    private void runQueued() {
        // Runs a copy, so a runnable that queues more work cannot change the list being iterated.
        new ArrayList<>(queued).forEach(Runnable::run);
        queued.clear();
    }

    @Test
    public void listenersRunOnceOnTheirExecutorAndNotAfterRemoval() {
        k0_2<String> ok = new k0_2<>(), failed = new k0_2<>(), canceled = new k0_2<>();
        for (k0_2<String> task : Arrays.asList(ok, failed, canceled)) {
            task.j(later, r -> calls.add("success " + r));
            task.g(later, e -> calls.add("failure " + e.getMessage()));
            task.a(later, () -> calls.add("cancel"));
            task.d(later, t -> calls.add("complete " + t.r()));
        }
        ok.x("a");
        failed.w(new IOException("b"));
        canceled.y();
        canceled.y();
        // Finishing records nothing by itself: every listener waits on its executor.
        assertTrue(calls.isEmpty());
        runQueued();
        // A listener added after the object finished is still queued and called, which gives the
        // late a entry.
        ok.j(later, r -> calls.add("late " + r));
        runQueued();
        // Order follows completion. Each object's own listener fires, then its complete one, whose
        // r() is false except on the canceled object. The second y() adds no entries.
        assertEquals(Arrays.asList("success a", "complete false", "failure b", "complete false", "cancel",
                "complete true", "late a"), calls);

        // Removed after being handed the task but before its executor ran: not called.
        calls.clear();
        f0_2<String> success = new c0_2<>(later, r -> calls.add("success"));
        f0_2<String> failure = new a0_2<>(later, e -> calls.add("failure"));
        f0_2<String> cancel = new w_2<>(later, () -> calls.add("cancel"));
        f0_2<String> complete = new y_2<>(later, t -> calls.add("complete"));
        success.e(ok);
        failure.e(failed);
        cancel.e(canceled);
        complete.e(ok);
        // Handing each finished object to e queues one runnable per listener object, 4 in all.
        assertEquals(4, queued.size());
        success.c();
        failure.c();
        cancel.c();
        complete.c();
        runQueued();
        cancel.e(canceled);
        // Calling c before the queue ran suppresses all four. A later e on a listener object that
        // was already given c queues nothing.
        assertTrue(calls.isEmpty() && queued.isEmpty());
    }

    @Test
    public void continuationChainsTheTaskItReturnsAndFailsOnErrors() {
        k0_2<Integer> first = new k0_2<>();
        k0_2<String> inner = new k0_2<>();
        // The function returns inner only when the first value is 2, and the chained object waits
        // on inner. Its listener is registered through k_2.b, which runs it without the queue.
        // That is why inner.x alone records chained two, with no runQueued call after it.
        first.n(later, t -> t.p() == 2 ? inner : null).j(k_2.b, r -> calls.add("chained " + r));
        first.x(2);
        runQueued();
        assertTrue(calls.isEmpty());
        inner.x("two");
        assertEquals(Arrays.asList("chained two"), calls);

        IOException cause = new IOException("x");
        k0_2<Integer> failed = new k0_2<>();
        failed.w(cause);
        // first and failed are already finished, so these chains settle at once and o() can be
        // read without running the queue.
        i_2<Object> throwing = failed.n(k_2.b, t -> { throw new IllegalStateException("c"); });
        i_2<Object> unwrapped = failed.n(k_2.b, t -> { t.p(); return null; });
        i_2<Object> nullResult = first.n(k_2.b, t -> null);
        assertEquals("c", throwing.o().getMessage());
        // p() on a failed object rethrows its stored cause itself, not a wrapper, as assertSame
        // shows.
        assertSame(cause, unwrapped.o());
        // A continuation returning null is turned into a NullPointerException failure.
        assertTrue(nullResult.o() instanceof NullPointerException);

        k0_2<Object> canceledInner = new k0_2<>();
        i_2<Object> canceled = first.n(k_2.b, t -> canceledInner);
        canceledInner.y();
        assertTrue(canceled.r());
        // A canceled inner object leaves the chained one with r() true and o() null.
        assertNull(canceled.o());
    }
}
