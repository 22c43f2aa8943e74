// Stand-in for Compose's platform composition locals under their shrunk names: density (c), font
// family resolver (d), layout direction (e), view configuration (g). Each local is its default
// factory; these have none, so reading one not provided throws, as in Compose.
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

public final class n0_2 {
    private static final Function0<s1.e_2> C = none("LocalDensity");
    private static final Function0<font.l_2.b_2> D = none("LocalFontFamilyResolver");
    private static final Function0<s1.o_2> E = none("LocalLayoutDirection");
    private static final Function0<t1_2> G = none("LocalViewConfiguration");

    public static Function0<s1.e_2> c() {
        return C;
    }

    public static Function0<font.l_2.b_2> d() {
        return D;
    }

    public static Function0<s1.o_2> e() {
        return E;
    }

    public static Function0<t1_2> g() {
        return G;
    }

    private static <T> Function0<T> none(String name) {
        return () -> {
            throw new IllegalStateException("no value given for " + name);
        };
    }
}
