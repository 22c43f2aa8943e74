/*
 * Stores a percentage from 0 to 100 and turns it into pixels as that share of the value l_2.h
 * reads from the shape size; the density argument is only checked for null.
 */
package corner;

import kotlin.jvm.internal.Intrinsics;

import k0.l_2;

import s1.e_2;

/** A [CornerSize] that represents a percentage of the shape's smallest side. */
final class PercentCornerSize implements CornerSize {
    private final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;

        // The field is assigned before this check, but an out-of-range value still throws, so no
        // instance escapes; 0 and 100 themselves pass.
        if(percent < 0 || percent > 100) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public float toPx(long shapeSize, e_2 density) {
        Intrinsics.checkNotNullParameter(density, "density");

        float smallestSide = l_2.h(shapeSize);
        // For example, percent 50 and a smallestSide of 80 give 80 * (50 / 100) = 40.
        return smallestSide * (percent / 100f);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PercentCornerSize)) return false;

        PercentCornerSize other = (PercentCornerSize) o;
        // Both floats are boxed before comparison, and hashCode uses floatToIntBits of the same
        // value.
        if (!Intrinsics.areEqual((Object) this.percent, other.percent)) return false;

        return true;
    }

    public int hashCode() {
        return Float.floatToIntBits(percent);
    }

    public String toString() {
        return "CornerSize(size = " + percent + "%)";
    }
}
