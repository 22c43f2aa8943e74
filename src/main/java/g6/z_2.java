/*
 * Runnable that, under a0_2's lock, passes the task's o() value to a0_2's listener.
 * Preconditions.checkNotNull first requires that value to be non-null.
 */
package g6;

final class z_2 implements Runnable {
    final a0_2 p;
    final i_2 o;

    z_2(a0_2 owner, i_2 task) {
        p = owner;
        o = task;
    }

    @Override
    public final void run() {
        synchronized (a0_2.b(p)) {
            if (a0_2.a(p) != null) {
                a0_2.a(p).onFailure(com.google.android.gms.common.internal.Preconditions.checkNotNull(o.o()));
            }
        }
    }
}
