// Stand-in for Kotlin's Lambda under its shrunk name: the base of a lambda class, with its arity.
package nc;

public abstract class n_2<R> {
    private final int arity;

    public n_2(int arity) {
        this.arity = arity;
    }
}
