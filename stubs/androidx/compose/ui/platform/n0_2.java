// Stand-in for Compose's platform composition locals under their shrunk names: density (c), font
// family resolver (d), layout direction (e), view configuration (g). Each local is its default
// factory; these have none, so reading one not provided throws, as in Compose.
package androidx.compose.ui.platform;

import mc.a_2;

public final class n0_2 {
    private static final a_2<s1.e_2> C = none("LocalDensity");
    private static final a_2<font.l_2.b_2> D = none("LocalFontFamilyResolver");
    private static final a_2<s1.o_2> E = none("LocalLayoutDirection");
    private static final a_2<t1_2> G = none("LocalViewConfiguration");

    public static a_2<s1.e_2> c() {
        return C;
    }

    public static a_2<font.l_2.b_2> d() {
        return D;
    }

    public static a_2<s1.o_2> e() {
        return E;
    }

    public static a_2<t1_2> g() {
        return G;
    }

    private static <T> a_2<T> none(String name) {
        return () -> {
            throw new IllegalStateException("no value given for " + name);
        };
    }
}
