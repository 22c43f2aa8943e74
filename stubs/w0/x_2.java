// Stand-in for Compose's PointerInputChange under its shrunk name: a packed position, whether the
// pointer is down, and whether another handler consumed the change.
package w0;

public record x_2(long position, boolean pressed, boolean consumed) {
}
