// Stand-in for Compose's TextLayoutResult under its shrunk name (only named as a type).
package g1;

public final class z_2 {
}
