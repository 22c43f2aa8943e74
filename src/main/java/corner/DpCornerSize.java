/*
 * Holds a fixed corner length and gets pixels by passing that length to the density argument's y
 * method, ignoring the shape size; equality and hashing go through h_2.q and h_2.s on the same
 * length.
 */
package corner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import s1.e_2;
import s1.h_2;

/**
 * A [CornerSize] that represents a fixed _dp_ length.
 */
final class DpCornerSize implements CornerSize {
    private final float size;

    private DpCornerSize(float size) {
        this.size = size;
    }

    /**
     * The marker parameter is ignored and the size is only forwarded; CornerSizes.fixed calls this
     * constructor with null.
     */
    public DpCornerSize(float size, DefaultConstructorMarker marker) {
        this(size);
    }

    @Override
    public float toPx(long shapeSize, e_2 density) {
        Intrinsics.checkNotNullParameter(density, "density");
        return density.y(size);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DpCornerSize)) return false;

        DpCornerSize other = (DpCornerSize) o;
        if (!h_2.q(this.size, other.size)) return false;

        return true;
    }

    public int hashCode() {
        return h_2.s(this.size);
    }

    public String toString() {
        return "CornerSize(size = " + size + ".dp)";
    }

}
