/*
 * Checks percent and fixed corner sizes against one 200 by 100 size packed into a long, with a
 * density object built from 2.
 */
package corner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import s1.e_2;

public class CornerSizesTest {
    private static final e_2 DENSITY = new e_2(2f);
    // 200 wide, 100 high.
    private static final long SIZE = ((long) Float.floatToRawIntBits(200f) << 32) | Float.floatToRawIntBits(100f);

    @Test
    public void percentOfTheSmallerSide() {
        // Percent works on the smaller side, 100. So 25 gives 25, and the range 0 to 100 maps to 0
        // to 100 px.
        assertEquals(25f, CornerSizes.percent(25).toPx(SIZE, DENSITY), 0f);
        assertEquals(0f, CornerSizes.percent(0).toPx(SIZE, DENSITY), 0f);
        assertEquals(100f, CornerSizes.percent(100).toPx(SIZE, DENSITY), 0f);
        // Values just outside 0 to 100 must be refused when the size is created, not when it is
        // converted.
        assertThrows(IllegalArgumentException.class, () -> CornerSizes.percent(-1));
        assertThrows(IllegalArgumentException.class, () -> CornerSizes.percent(101));
        assertEquals(CornerSizes.percent(5), CornerSizes.percent(5));
        assertNotEquals(CornerSizes.percent(5), CornerSizes.percent(6));
    }

    @Test
    public void fixedFromTheDensity() {
        CornerSize size = CornerSizes.fixed(4f);
        // A fixed size ignores the box and scales by the density: 4 times 2 is 8.
        assertEquals(8f, size.toPx(SIZE, DENSITY), 0f);
        assertEquals(size, CornerSizes.fixed(4f));
        assertEquals(size.hashCode(), CornerSizes.fixed(4f).hashCode());
        assertNotEquals(size, CornerSizes.fixed(5f));
    }
}
