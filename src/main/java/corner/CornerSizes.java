package corner;

import kotlin.jvm.internal.Intrinsics;

import s1.e_2;

/**
 * Factory methods for [CornerSize] instances.
 */
public final class CornerSizes {

    /**
     * Shared instance that always returns 0f, whatever the shape size.
     */
    private static final CornerSize ZERO =
            new CornerSize() {
                @Override
                public float toPx(long shapeSize, e_2 density) {
                    Intrinsics.checkNotNullParameter(density, "density");
                    return 0f;
                }

                @Override
                public String toString() {
                    return "ZeroCornerSize";
                }
            };

    /**
     * Creates a [CornerSize] that represents the given _percentage_ of the corresponding shape's
     * smallest side.
     */
    public static final CornerSize percent(int percent) {
        // Range checking is left to PercentCornerSize, which throws outside 0 to 100.
        return new PercentCornerSize(percent);
    }

    /** A [CornerSize] that represents a fixed _dp_ length. */
    public static final CornerSize fixed(float size) {
        // The null argument only selects the public constructor; it is never stored.
        return new DpCornerSize(size, null);
    }
}
