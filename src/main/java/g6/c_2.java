package g6;

/**
 * Called when a task is cancelled.
 */
public interface c_2 {
    void a();
}
