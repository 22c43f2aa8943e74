package g6;

import java.util.concurrent.Executor;

/**
 * Success listener; notifies only when the task completed with a result.
 */
final class c0_2<TResult> implements f0_2<TResult> {
    private final Object b = new Object();
    private final Executor a;
    private f_2<? super TResult> c;

    public c0_2(Executor executor, f_2<? super TResult> listener) {
        this.a = executor;
        c = listener;
    }

    @Override
    public final void c() {
        synchronized (b) {
            c = null;
        }
    }

    @Override
    public final void e(i_2<TResult> task) {
        if (task.o() == null && !task.r()) {
            synchronized (b) {
                if (c == null) {
                    return;
                }
            }
            // Re-checked when run, since removal may happen before the executor runs it.
            a.execute(() -> {
                synchronized (b) {
                    if (c != null) {
                        c.b(task.p());
                    }
                }
            });
        }
    }
}
