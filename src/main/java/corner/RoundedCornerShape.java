/*
 * Keeps four CornerSize values, fixed at construction; the constructor takes them clockwise, from
 * the top-start corner round to the bottom-start one.
 */
package corner;

/**
 * A rectangle with rounded corners, one CornerSize per corner.
 */
public final class RoundedCornerShape {
    private final CornerSize topStart;
    private final CornerSize topEnd;
    private final CornerSize bottomEnd;
    private final CornerSize bottomStart;

    public RoundedCornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
