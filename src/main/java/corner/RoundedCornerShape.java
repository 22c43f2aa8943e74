package corner;

/**
 * A rectangle with rounded corners, one CornerSize per corner.
 */
public record RoundedCornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
}
