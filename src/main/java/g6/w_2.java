/*
 * Delivers a task's cancellation to one OnCanceledListener on a given executor. e() acts only when
 * task.r() is true and the listener is still set, and then posts a v_2 runnable. c() clears the
 * listener under lock b, so any later e() posts nothing.
 */
package g6;

import com.google.android.gms.tasks.OnCanceledListener;

import java.util.concurrent.Executor;

final class w_2<TResult> implements f0_2<TResult> {
    private final Object b = new Object();
    private final Executor a;
    private OnCanceledListener c;

    public w_2(Executor executor, OnCanceledListener listener) {
        this.a = executor;
        c = listener;
    }

    static OnCanceledListener a(w_2 owner) {
        return owner.c;
    }

    static Object b(w_2 owner) {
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
        if (task.r()) {
            // Nothing to notify once the listener has been cleared
            synchronized (b) {
                if (c == null) {
                    return;
                }
            }
            // v_2 checks the listener again under lock b, because c() may clear it before the
            // executor runs.
            a.execute(new v_2(this));
        }
    }
}
