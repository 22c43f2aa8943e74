/*
 * Chains a continuation that itself returns a task. e() posts a t_2 runnable to executor a; t_2
 * runs continuation b on the finished task and then subscribes this object to the task it returns.
 * Success, failure and cancellation of that returned task are forwarded to completion source c
 * through onSuccess, onFailure and onCanceled.
 */
package g6;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

final class u_2<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, f0_2 {
    private final Executor a;
    private final a_2<TResult, i_2<TContinuationResult>> b;
    private final k0_2<TContinuationResult> c;

    public u_2(Executor executor, a_2<TResult, i_2<TContinuationResult>> continuation, k0_2<TContinuationResult> completionSource) {
        a = executor;
        this.b = continuation;
        this.c = completionSource;
    }

    /**
     * Static accessors used by t_2 to reach the continuation and the completion source.
     */
    static a_2 f(u_2 task) {
        return task.b;
    }

    static k0_2 g(u_2 task) {
        return task.c;
    }

    @Override
    public final void onCanceled() {
        c.y();
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        c.x(result);
    }

    @Override
    public final void c() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onFailure(Exception exception) {
        c.w(exception);
    }

    /**
     * The continuation and the subscription to its result both happen inside t_2, on executor a.
     */
    @Override
    public final void e(i_2 task) {
        a.execute(new t_2(this, task));
    }
}
