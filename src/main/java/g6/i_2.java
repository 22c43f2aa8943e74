package g6;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

/**
 * A task: the outcome of work that finishes later, with listeners for each outcome.
 */
public abstract class i_2<TResult> {

    /** Adds a listener called when the task is cancelled. */
    public abstract i_2<TResult> a(Executor executor, OnCanceledListener listener);

    /** Adds a listener called with the task when it completes, whatever the outcome. */
    public abstract i_2<TResult> d(Executor executor, d_2<TResult> listener);

    /** Adds a listener called with the exception when the task fails. */
    public abstract i_2<TResult> g(Executor executor, OnFailureListener listener);

    /** Adds a listener called with the result when the task succeeds. */
    public abstract i_2<TResult> j(Executor executor, OnSuccessListener<? super TResult> listener);

    /** Runs the continuation once the task completes; the returned task follows the one it gives. */
    public abstract <R> i_2<R> n(Executor executor, a_2<TResult, i_2<R>> continuation);

    /** The exception the task failed with, or null. */
    public abstract Exception o();

    /** The result; throws RuntimeExecutionException around the exception when the task failed. */
    public abstract TResult p();

    /**
     * Whether the task was cancelled. A cancelled task has no exception, so o() alone cannot tell
     * a cancel from a success; c0_2 tests both before calling a success listener.
     */
    public abstract boolean r();
}
