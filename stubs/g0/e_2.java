// Stand-in for Compose's ComposedModifier file class under its shrunk name: d materializes a
// modifier; no composed modifiers exist here, so it is returned as is.
package g0;

import v.j_2;

public final class e_2 {
    public static g_2 d(j_2 composer, g_2 modifier) {
        return modifier;
    }
}
