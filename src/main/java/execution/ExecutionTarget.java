package execution;

/**
 * What a request runs, by the kind of code it is.
 */
public final class ExecutionTarget {
    public enum Kind { JAVA, NATIVE }

    private final Kind kind;

    /**
     * The kind is fixed here and is not checked for null.
     */
    public ExecutionTarget(Kind kind) {
        this.kind = kind;
    }

    public Kind getKind() {
        return kind;
    }
}
