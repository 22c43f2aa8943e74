package g6;

/**
 * Thrown by a task's result getter around the exception the task failed with.
 */
public final class g_2 extends RuntimeException {
    public g_2(Throwable cause) {
        super(cause);
    }
}
