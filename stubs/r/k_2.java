// Stand-in for Compose's TextSelectionColors and its local under shrunk names: a() is the
// background colour; the local defaults to Compose's default colours (0xFF4286F4 at alpha 0.4).
package r;

import mc.a_2;

public final class k_2 {
    private static final a_2<k_2> LOCAL = () -> new k_2(0x664286F4L << 32);
    private final long backgroundColor;

    private k_2(long backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public long a() {
        return backgroundColor;
    }

    public static a_2<k_2> b() {
        return LOCAL;
    }
}
