// Stand-in for Kotlin's Function2 under its shrunk name.
package mc;

public interface p_2<P1, P2, R> {
    R D(P1 p1, P2 p2);
}
