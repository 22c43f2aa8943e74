// Stand-in for Compose's ParagraphStyle under its shrunk name (only named as a type).
package g1;

public final class p_2 {
}
