// Stand-in for Kotlin's Intrinsics under its shrunk name: e checks a parameter is not null, a is
// equality that allows null.
package nc;

public final class m_2 {
    public static void e(Object value, String name) {
        if (value == null)
            throw new NullPointerException("null given for " + name);
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
