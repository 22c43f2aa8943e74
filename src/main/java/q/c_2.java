/*
 * Adapts an f_2 listener for n.a_2.e by wrapping each of its four methods in a Kotlin lambda and
 * passing those lambdas, together with the scope and the continuation, to that one call. The
 * lambdas share nothing except the captured dragCallbacks, and each one returns Unit after
 * forwarding.
 */
package q;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w0.f0_2;

public final class c_2 {

    /**
     * Adapts the four f_2 callbacks to n.a_2.e, unpacking each offset to a long.
     */
    public static final Object a(f0_2 scope, final f_2 dragCallbacks, Continuation<? super Unit> continuation) {
        final class StartLambda extends Lambda implements Function1 {
            StartLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // The k0.f_2 argument is reduced to its long form with s() before c receives it.
                a(((k0.f_2) o).s());
                return Unit.INSTANCE;
            }

            public final void a(long position) {
                dragCallbacks.c(position);
            }
        }

        final class CompleteLambda extends Lambda implements Function0 {
            CompleteLambda() {
                super(0);
            }

            public final void a() {
                dragCallbacks.b();
            }

            @Override
            public Object invoke() {
                a();
                return Unit.INSTANCE;
            }
        }

        final class CancelLambda extends Lambda implements Function0 {
            CancelLambda() {
                super(0);
            }

            public final void a() {
                dragCallbacks.a();
            }

            @Override
            public Object invoke() {
                a();
                return Unit.INSTANCE;
            }
        }

        final class DragLambda extends Lambda implements Function2 {
            DragLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                // The change argument is ignored; only the drag amount reaches d.
                a((w0.x_2) o, ((k0.f_2) o1).s());
                return Unit.INSTANCE;
            }

            public final void a(w0.x_2 change, long dragAmount) {
                // This throws on a null first argument even though that value is never used.
                Intrinsics.checkNotNullParameter(change, "<anonymous parameter 0>");
                dragCallbacks.d(dragAmount);
            }
        }
        // The argument order matters: the one-argument start lambda, then the lambda that calls b,
        // then the one that calls a, then the two-argument drag lambda.
        Object result = n.a_2.e(scope,
                new StartLambda(),
                new CompleteLambda(),
                new CancelLambda(),
                new DragLambda(),
                continuation);
        // When n.a_2.e returns the IntrinsicsKt.getCOROUTINE_SUSPENDED() value, it is passed back
        // unchanged; otherwise the result is Unit.INSTANCE.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED())
            return result;
        return Unit.INSTANCE;
    }
}
