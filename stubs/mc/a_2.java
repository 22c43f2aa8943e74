// Stand-in for Kotlin's Function0 under its shrunk name.
package mc;

public interface a_2<R> {
    R m();
}
