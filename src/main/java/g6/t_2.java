package g6;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

/**
 * Runs a continuation against a finished task and chains the task it returns into the
 * continuation's result.
 */
final class t_2 implements Runnable {
    final u_2 p;
    final i_2 o;

    t_2(u_2 continuationTask, i_2 previous) {
        p = continuationTask;
        o = previous;
    }

    @Override
    public final void run() {
        i_2 next;
        try {
            // A RuntimeExecutionException wrapper is unwrapped so the caller sees the underlying
            // Exception when there is one.
            next = (i_2) u_2.f(p).a(o);
        } catch (RuntimeExecutionException exception) {
            // Unwrap the exception so that it's more convenient for catching.
            if (exception.getCause() instanceof Exception) {
                u_2.g(p).w((Exception) exception.getCause());
                return;
            }
            u_2.g(p).w(exception);
            return;
        } catch (Exception exception) {
            u_2.g(p).w(exception);
            return;
        }
        // A continuation must return a task; null fails the result rather than leaving it pending.
        if (next == null) {
            p.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // Success, failure and cancellation of the returned task are all forwarded to p.
        Executor executor = k_2.b;
        next.j(executor, p);
        next.g(executor, p);
        next.a(executor, p);
    }
}
