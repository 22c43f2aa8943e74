/*
 * Feeds a scripted list of pointer records to c_2.a and checks which of four overridden callbacks
 * are called, in what order, and with which packed offsets.
 */
package q;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import w0.f0_2;
import w0.x_2;

public class DragCallbacksTest {
    private static long at(float x, float y) {
        // x goes in the high 32 bits and y in the low 32. The mask stops the sign bits of a
        // negative y pattern from overwriting x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Test
    public void eachPointerStepReachesItsCallback() {
        List<String> calls = new ArrayList<>();
        f_2 callbacks = new f_2() {
            public void a() {
                calls.add("cancel");
            }

            public void b() {
                calls.add("end");
            }

            public void c(long position) {
                calls.add("start " + position);
            }

            public void d(long dragAmount) {
                calls.add("drag " + dragAmount);
            }
        };
        f0_2 scope = new f0_2();
        // Six records, starting at x 1, y 2.
        scope.add(new x_2(at(1, 2), true, false));
        scope.add(new x_2(at(4, 6), true, false));
        scope.add(new x_2(at(4, 6), false, false));
        scope.add(new x_2(at(5, 5), true, false));
        scope.add(new x_2(at(6, 5), true, true));
        scope.add(new x_2(at(7, 7), true, false));

        // The call is expected to report suspension after using up the records.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), c_2.a(scope, callbacks, null));
        // The first record starts at (1,2). The next brings a drag of its difference, (4−1, 6−2) =
        // (3,4). The record with a false second flag ends the drag. (5,5) starts again, the record
        // with a true third flag cancels, and (7,7) starts once more.
        assertEquals(List.of("start " + at(1, 2), "drag " + at(3, 4), "end", "start " + at(5, 5), "cancel",
                "start " + at(7, 7)), calls);
    }
}
