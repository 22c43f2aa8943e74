package g6;

import java.util.concurrent.Executor;

/**
 * Task executors.
 */
public final class k_2 {
    /** Runs each command at once on the calling thread. */
    public static final Executor b = Runnable::run;

    /**
     * Never instantiated; the class only holds executors.
     */
    private k_2() {
    }
}
