package g6;

/**
 * Continuation: makes the next value from a completed task.
 */
public interface a_2<TResult, TContinuationResult> {
    /**
     * May throw; the declared Exception lets a continuation fail without wrapping it first.
     */
    TContinuationResult a(i_2<TResult> task) throws Exception;
}
