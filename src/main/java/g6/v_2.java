/*
 * Runnable posted by w_2 that calls w_2's cancel listener under w_2's lock, if it is still set.
 */
package g6;

final class v_2 implements Runnable {
    final w_2 o;

    v_2(w_2 owner) {
        o = owner;
    }

    @Override
    public final void run() {
        synchronized (w_2.b(o)) {
            if (w_2.a(o) != null) {
                w_2.a(o).onCanceled();
            }
        }
    }
}
