// Stand-in for Compose's Composables file class under its shrunk name: b() is invalidApplier().
package v;

public final class i_2 {
    public static void b() {
        throw new IllegalStateException("no applier here");
    }
}
