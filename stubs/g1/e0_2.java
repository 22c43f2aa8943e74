// Stand-in for Compose's TextStyle under its shrunk name: d.a() is the default style.
package g1;

public final class e0_2 {
    public static final a_3 d = new a_3();
    private static final e0_2 DEFAULT = new e0_2();

    public static final class a_3 {
        public e0_2 a() {
            return DEFAULT;
        }
    }
}
