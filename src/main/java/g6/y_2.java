/*
 * Works like w_2 but has no state check. e() posts an x_2 runnable for the task whenever the d_2
 * listener is set. c() clears that listener under lock b; x_2 checks it again under the same lock
 * before calling it.
 */
package g6;

import java.util.concurrent.Executor;

final class y_2<TResult> implements f0_2<TResult> {
    private final Object b = new Object();
    private final Executor a;
    private d_2<TResult> c;

    public y_2(Executor executor, d_2<TResult> listener) {
        this.a = executor;
        this.c = listener;
    }

    static d_2 a(y_2 owner) {
        return owner.c;
    }

    static Object b(y_2 owner) {
        return owner.b;
    }

    @Override
    public final void c() {
        synchronized (b) {
            c = null;
        }
    }

    @Override
    public final void e(i_2<TResult> task) {
        // Nothing to notify once the listener has been cleared
        synchronized (b) {
            if (c == null) {
                return;
            }
        }
        a.execute(new x_2(this, task));
    }
}
