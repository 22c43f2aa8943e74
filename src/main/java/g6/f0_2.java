package g6;

/**
 * A listener waiting in a task's queue: e is called once the task completes, c removes it.
 */
interface f0_2<TResult> {
    void c();

    /**
     * Called once for each listener, by the task's flush, and only after the task is complete.
     */
    void e(i_2<TResult> task);
}
