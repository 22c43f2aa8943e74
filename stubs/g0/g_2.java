// Stand-in for Compose's Modifier under its shrunk name: h is the empty modifier, H chains another.
package g0;

public interface g_2 {
    g_2 h = new g_2() {
    };

    default g_2 H(g_2 other) {
        return other == h ? this : this == h ? other : new c(this, other);
    }

    record c(g_2 outer, g_2 inner) implements g_2 {
    }
}
