// Stand-in for Compose's Dp under its shrunk name: q is equality and s the hash of a dp value.
package s1;

public final class h_2 {
    public static boolean q(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static int s(float value) {
        return Float.hashCode(value);
    }
}
