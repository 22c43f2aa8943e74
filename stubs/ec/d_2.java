// Stand-in for Kotlin's Continuation under its shrunk name (that library is not served): it receives
// the result of a suspended call.
package ec;

public interface d_2<T> {
}
