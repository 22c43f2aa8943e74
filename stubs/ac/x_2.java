// Stand-in for Kotlin's Unit under its shrunk name (that library is not served): the one unit value.
package ac;

public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }
}
