// Stand-in for Compose's SelectionRegistrar file class under its shrunk name: a() is its local (by
// default none), b tells whether a registrar has a selection for an id.
package r;

import kotlin.jvm.functions.Function0;

public final class h_2 {
    private static final Function0<g_2> LOCAL = () -> null;

    public static Function0<g_2> a() {
        return LOCAL;
    }

    public static boolean b(g_2 registrar, long selectableId) {
        return registrar != null && registrar.subselections().containsKey(selectableId);
    }
}
