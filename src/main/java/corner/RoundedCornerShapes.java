package corner;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedCornerShapes {

    /** A pill shape: each corner is 50% of the shape's smallest side. */
    private static final RoundedCornerShape DEFAULT = percent(50);

    /**
     * Goes through CornerSizes.percent, so values outside 0 to 100 throw.
     */
    public static final RoundedCornerShape percent(int percent) {
        return all(
            CornerSizes.percent( percent)
    );
    }

    /**
     * Utility to return a rounded rectangle [Shape] that uses the given corner size for all
     * four corners.
     */
    public static final RoundedCornerShape all(CornerSize corner) {
        Intrinsics.checkNotNullParameter(corner, "corner");

        // One CornerSize object is shared by all four corners; every implementation shown keeps
        // its state in final fields.
        return new RoundedCornerShape(corner, corner, corner, corner);
    }

    /** Utility to return a rounded rectangle [Shape] representing a fixed [radius] in dp. */
    public static final RoundedCornerShape fixed(float size) {
        // size is in dp; conversion to pixels happens later in toPx.
        return all(CornerSizes.fixed(size));
    }
}
