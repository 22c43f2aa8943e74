// Stand-in for Kotlin's Pair under its shrunk name: two values.
package ac;

public record n_2<A, B>(A a, B b) {
}
