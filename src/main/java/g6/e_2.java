package g6;

/**
 * Called with the exception a task failed with.
 */
public interface e_2 {
    void d(Exception exception);
}
