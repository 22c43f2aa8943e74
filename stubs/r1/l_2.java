// Stand-in for Compose's TextOverflow under its shrunk name: a.a() is Clip (1), d is equality.
package r1;

public final class l_2 {
    public static final a_3 a = new a_3();

    public static boolean d(int first, int second) {
        return first == second;
    }

    public static final class a_3 {
        public int a() {
            return 1;
        }
    }
}
