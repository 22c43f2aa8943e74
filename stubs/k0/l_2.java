// Stand-in for Compose's Size under its shrunk name: h is the smaller side of a packed size.
package k0;

public final class l_2 {
    public static float h(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
