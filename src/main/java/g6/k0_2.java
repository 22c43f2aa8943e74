/*
 * Fields are read and written only under lock, and listeners are called outside it, so one
 * listener's executor or work never blocks the others or a completing thread. Each of x, w and y
 * flushes the queue after completing, and each add flushes too, so a listener added after
 * completion is handed the task during that add call. Outcome filtering is left to the listener:
 * a0_2 and c0_2 look at o() and r() and ignore outcomes that are not theirs.
 */
package g6;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The task the engine completes: once, by x (result), w (exception) or y (cancel). Listeners wait
 * in a queue and each is called once, when the task completes or at once if it already has.
 */
public final class k0_2<TResult> extends i_2<TResult> {
    /**
     * Guards every field below; the queue's entries are taken off by flush.
     */
    private final Object lock = new Object();
    private final Queue<f0_2<TResult>> listeners = new ArrayDeque<>();
    /**
     * Set once, by whichever of x, w or y gets the lock first; after that the outcome fields never
     * change.
     */
    private boolean complete;
    /**
     * Only y sets this, so a cancelled task has neither a result nor an exception.
     */
    private boolean canceled;
    private TResult result;
    private Exception exception;

    @Override
    public final i_2<TResult> a(Executor executor, OnCanceledListener listener) {
        return add(new w_2<>(executor, listener));
    }

    @Override
    public final i_2<TResult> d(Executor executor, d_2<TResult> listener) {
        return add(new y_2<>(executor, listener));
    }

    @Override
    public final i_2<TResult> g(Executor executor, OnFailureListener listener) {
        return add(new a0_2<>(executor, listener));
    }

    @Override
    public final i_2<TResult> j(Executor executor, OnSuccessListener<? super TResult> listener) {
        return add(new c0_2<>(executor, listener));
    }

    @Override
    public final <R> i_2<R> n(Executor executor, a_2<TResult, i_2<R>> continuation) {
        // The new task is made and queued with the listener before it is returned, so callers can
        // attach to it at once.
        k0_2<R> next = new k0_2<>();
        add(new u_2<>(executor, continuation, next));
        return next;
    }

    @Override
    public final Exception o() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final TResult p() {
        synchronized (lock) {
            // Before completion nothing is set, so this returns null rather than throwing.
            if (canceled) {
                throw new CancellationException("Task is cancelled");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public final boolean r() {
        synchronized (lock) {
            return canceled;
        }
    }

    public final void x(TResult value) {
        synchronized (lock) {
            // A second x or w throws, unlike y, so of two racing completions only the first takes
            // effect.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        // Called after the lock is released so listeners run without it.
        flush();
    }

    public final void w(Exception failure) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = failure;
        }
        flush();
    }

    /** Cancels the task unless it is already complete. */
    public final void y() {
        synchronized (lock) {
            // Cancelling a task that already finished is a no-op.
            if (complete) {
                return;
            }
            complete = true;
            canceled = true;
        }
        flush();
    }

    private i_2<TResult> add(f0_2<TResult> listener) {
        synchronized (lock) {
            // Queued even when already complete; the flush below then delivers it straight away.
            listeners.add(listener);
        }
        flush();
        return this;
    }

    /** Once complete, hands the task to each queued listener, taking each off the queue. */
    private void flush() {
        while (true) {
            f0_2<TResult> next;
            synchronized (lock) {
                // Polling under the lock means two threads flushing at once each take a different
                // listener, so every listener gets e exactly once.
                if (!complete || (next = listeners.poll()) == null) {
                    return;
                }
            }
            next.e(this);
        }
    }
}
