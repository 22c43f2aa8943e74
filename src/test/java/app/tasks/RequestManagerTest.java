/*
 * Drives a RequestManager through each of its task and action wrappers, using a stub source. Every
 * answer from that source is a closer that records its name when closed, so closed shows which
 * answers were released and in what order. handled collects what the manager passes to its
 * handler. The second manager runs nothing until the test drains its queue, so the test can look
 * at fetch before and after.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import g6.i_2;
import g6.k0_2;
import g6.k_2;
import qb.o0_2;
import qb.r0_2;
import qb.s0_2;

public class RequestManagerTest {
    private final List<String> closed = new ArrayList<>();
    private final List<r0_2> handled = new ArrayList<>();
    private final o0_2 request = new o0_2() {};
    private int answers;
    /**
     * Each call numbers a new answer, such as "answer 1" or "answer 2", and returns a closer that
     * appends that name to closed. The counter is shared by every manager in the test.
     */
    private final s0_2 source = r -> {
        String name = "answer " + ++answers;
        return () -> closed.add(name);
    };

    @Test
    public void wrappersReachTheManagerAndResultsTheHandler() throws Exception {
        RequestManager manager = new RequestManager(k_2.b, source, handled::add);
        SubmitTask.create(manager, request).run();
        RetryTask.create(manager, request).run();
        RefreshTask.create(manager, request).run();
        ReleaseTask.create(manager, request).run();
        ReleaseTask.create(manager, request).run();
        // The five wrapper runs give three handled results and three closed answers, in the order
        // they were created.
        assertEquals(3, handled.size());
        assertEquals(Arrays.asList("answer 1", "answer 2", "answer 3"), closed);

        List<Runnable> queued = new ArrayList<>();
        // This manager's work goes into the queued list, so nothing it does runs until the loop
        // below drains it.
        RequestManager waiting = new RequestManager(queued::add, source, handled::add);
        waiting.submit(request);
        waiting.submit(request);
        ClearTask.create(waiting, request).run();
        // Before the queue runs, fetch still returns the submitted request.
        assertSame(request, FetchTask.create(waiting).call());
        while (!queued.isEmpty()) queued.remove(0).run();
        assertEquals(3, handled.size());
        // Once the queue is drained, fetch finds nothing.
        assertNull(FetchTask.create(waiting).call());

        k0_2<Object> fetched = new k0_2<>();
        fetched.x(request);
        i_2<?> applied = (i_2<?>) ApplyAction.create(waiting, source).a(fetched);
        CloseAction.instance().onSuccess(applied.p());
        // ApplyAction gets a fourth answer from the source, and CloseAction releases it.
        assertEquals("answer 4", closed.get(3));

        k0_2<Object> cleared = new k0_2<>();
        cleared.x(null);
        assertTrue(((i_2<?>) ApplyAction.create(waiting, source).a(cleared)).r());
        // A source that throws makes this submit pass nothing to the handler, and the exception
        // doesn't escape submit.
        new RequestManager(k_2.b, r -> { throw new IllegalStateException(); }, handled::add).submit(request);
        assertEquals(3, handled.size());
    }
}
