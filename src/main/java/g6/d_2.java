package g6;

/**
 * Called with a task once it completes, whatever the outcome.
 */
public interface d_2<TResult> {
    /**
     * Called on success, failure and cancel alike; the task tells which one happened.
     */
    void a(i_2<TResult> task);
}
