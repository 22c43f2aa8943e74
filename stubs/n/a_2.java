// Stand-in for Compose's detectDragGestures under its shrunk name: reads the scope's pointer changes.
// A drag starts at a down (no touch slop here), each move passes its change in position, a lift
// ends it and a consumed change cancels it. Like Compose it then awaits the next gesture, so once
// the changes run out it returns the suspended marker.
package n;

import ac.x_2;

import fc.b_2;

import k0.f_2;

import mc.l_2;
import mc.p_2;

import w0.f0_2;

public final class a_2 {
    public static Object e(f0_2 scope, l_2 onDragStart, mc.a_2 onDragEnd, mc.a_2 onDragCancel, p_2 onDrag, ec.d_2<? super x_2> continuation) {
        for (w0.x_2 down; (down = scope.poll()) != null; ) {
            if (!down.pressed())
                continue;
            onDragStart.H(new f_2(down.position()));
            for (long last = down.position(); ; ) {
                w0.x_2 change = scope.poll();
                if (change == null)
                    return b_2.c();
                if (change.consumed()) {
                    onDragCancel.m();
                    break;
                }
                if (!change.pressed()) {
                    onDragEnd.m();
                    break;
                }
                onDrag.D(change, new f_2(minus(change.position(), last)));
                last = change.position();
            }
        }
        return b_2.c();
    }

    private static long minus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
