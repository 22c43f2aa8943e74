// Stand-in for Kotlin's Function3 under its shrunk name (only named as a type).
package mc;

public interface q_2<P1, P2, P3, R> {
}
