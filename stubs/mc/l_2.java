// Stand-in for Kotlin's Function1 under its shrunk name.
package mc;

public interface l_2<P1, R> {
    R H(P1 p1);
}
