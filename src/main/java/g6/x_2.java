/*
 * Runnable posted by y_2 that, under y_2's lock, calls a(task) on y_2's listener if it is still
 * set.
 */
package g6;

final class x_2 implements Runnable {
    final y_2 p;
    final i_2 o;

    x_2(y_2 owner, i_2 task) {
        p = owner;
        o = task;
    }

    @Override
    public final void run() {
        synchronized (y_2.b(p)) {
            if (y_2.a(p) != null) {
                y_2.a(p).a(o);
            }
        }
    }
}
