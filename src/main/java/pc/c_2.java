package pc;

import kotlin.math.MathKt;

/**
 * Base of the a_2 facade: Kotlin's sign of an Int and roundToInt of a Float.
 */
class c_2 {
    static int a(int value) {
        return MathKt.getSign(value);
    }

    static int b(float value) {
        // Ties round up, so 2.5f gives 3; NaN throws IllegalArgumentException.
        return MathKt.roundToInt(value);
    }
}
