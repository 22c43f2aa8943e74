package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventSink {
    /** Suspending submit in its compiled form, taking the continuation as last argument. */
    Object submit(Object event, Continuation<? super Unit> continuation);

    /**
     * Non-suspending counterpart of submit that returns nothing.
     */
    void dispatch(Object event);
}
