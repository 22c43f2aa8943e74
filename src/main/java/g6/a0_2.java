package g6;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

/**
 * Failure listener; notifies only when the task failed with an exception.
 */
final class a0_2<TResult> implements f0_2<TResult> {
    private final Object b = new Object();
    private final Executor a;
    private OnFailureListener c;

    public a0_2(Executor executor, OnFailureListener listener) {
        this.a = executor;
        c = listener;
    }

    static OnFailureListener a(a0_2 owner) {
        return owner.c;
    }

    static Object b(a0_2 owner) {
        return owner.b;
    }

    @Override
    public final void c() {
        // Cleared under the lock z_2 takes, so a listener removed here is not called afterwards.
        synchronized (b) {
            c = null;
        }
    }

    @Override
    public final void e(i_2<TResult> task) {
        // Only a failure passes: a success or a cancel leaves the exception null, so nothing is
        // posted.
        if (task.o() != null) {
            synchronized (b) {
                if (c == null) {
                    return;
                }
            }
            // z_2 re-checks the listener under the same lock before calling it.
            a.execute(new z_2(this, task));
        }
    }
}
