package g6;

/**
 * Passes the task's result to the success listener if still registered.
 */
final class b0_2 implements Runnable {
    final c0_2 p;
    final i_2 o;

    b0_2(c0_2 owner, i_2 task) {
        p = owner;
        o = task;
    }

    @Override
    public final void run() {
        // Checked under the owner's lock, so a listener removed by c() after posting is skipped.
        synchronized (c0_2.b(p)) {
            if (c0_2.a(p) != null) {
                c0_2.a(p).onSuccess(o.p());
            }
        }
    }
}
