// Stand-in for Kotlin's coroutine intrinsics under their shrunk name: c() is the marker a suspended
// call returns, Kotlin's own.
package fc;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class b_2 {
    public static Object c() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
