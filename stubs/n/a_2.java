// Stand-in for Compose's detectDragGestures under its shrunk name: reads the scope's pointer changes.
// A drag starts at a down (no touch slop here), each move passes its change in position, a lift
// ends it and a consumed change cancels it. Like Compose it then awaits the next gesture, so once
// the changes run out it returns the suspended marker.
package n;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import k0.f_2;

import w0.f0_2;

public final class a_2 {
    public static Object e(f0_2 scope, Function1 onDragStart, Function0 onDragEnd, Function0 onDragCancel, Function2 onDrag, Continuation<? super Unit> continuation) {
        for (w0.x_2 down; (down = scope.poll()) != null; ) {
            if (!down.pressed())
                continue;
            onDragStart.invoke(new f_2(down.position()));
            for (long last = down.position(); ; ) {
                w0.x_2 change = scope.poll();
                if (change == null)
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (change.consumed()) {
                    onDragCancel.invoke();
                    break;
                }
                if (!change.pressed()) {
                    onDragEnd.invoke();
                    break;
                }
                onDrag.invoke(change, new f_2(minus(change.position(), last)));
                last = change.position();
            }
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private static long minus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
