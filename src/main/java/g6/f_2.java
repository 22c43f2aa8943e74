package g6;

/**
 * Called with the result of a task that succeeded.
 */
public interface f_2<TResult> {
    void b(TResult result);
}
