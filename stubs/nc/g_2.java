// Stand-in for Kotlin's DefaultConstructorMarker under its shrunk name: only ever passed as null.
package nc;

public final class g_2 {
    private g_2() {
    }
}
