package app.sync;

import ac.x_2;

import ec.d_2;

public interface EventSink {
    /** Suspending submit in its compiled form, taking the continuation as last argument. */
    Object submit(Object event, d_2<? super x_2> $completion);

    /**
     * Non-suspending counterpart of submit that returns nothing.
     */
    void dispatch(Object event);
}
