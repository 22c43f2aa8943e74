package g6;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

/**
 * Success listener; notifies only when the task completed with a result.
 */
final class c0_2<TResult> implements f0_2<TResult> {
    private final Object b = new Object();
    private final Executor a;
    private OnSuccessListener<? super TResult> c;

    public c0_2(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.a = executor;
        c = listener;
    }

    static OnSuccessListener a(c0_2 owner) {
        return owner.c;
    }

    static Object b(c0_2 owner) {
        return owner.b;
    }

    @Override
    public final void c() {
        // Cleared under the lock b0_2 takes, so a removal beats a runnable already posted.
        synchronized (b) {
            c = null;
        }
    }

    @Override
    public final void e(i_2<TResult> task) {
        // A cancelled task also has no exception, so success needs both tests to pass.
        if (task.o() == null && !task.r()) {
            synchronized (b) {
                if (c == null) {
                    return;
                }
            }
            // b0_2 re-checks the listener under the same lock before calling it.
            a.execute(new b0_2(this, task));
        }
    }
}
