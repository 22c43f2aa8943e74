// Stand-in for Compose's TextSelectionColors and its local under shrunk names: a() is the
// background colour; the local defaults to a translucent grey.
package r;

import kotlin.jvm.functions.Function0;

public final class k_2 {
    /**
     * Compose's default is translucent blue.
     */
    private static final Function0<k_2> LOCAL = () -> new k_2(0x66888888L << 32);
    private final long backgroundColor;

    private k_2(long backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public long a() {
        return backgroundColor;
    }

    public static Function0<k_2> b() {
        return LOCAL;
    }
}
