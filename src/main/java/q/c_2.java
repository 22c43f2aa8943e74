package q;

import ac.x_2;

import mc.l_2;
import mc.p_2;

import nc.m_2;
import nc.n_2;

import w0.f0_2;

public final class c_2 {

    /**
     * Adapts the four f_2 callbacks to n.a_2.e, unpacking each position to a long.
     */
    public static final Object a(f0_2 scope, final f_2 dragCallbacks, ec.d_2<? super x_2> continuation) {
        final class StartLambda extends n_2 implements l_2 {
            StartLambda() {
                super(1);
            }

            @Override
            public Object H(Object o) {
                a(((k0.f_2) o).s());
                return x_2.a;
            }

            public final void a(long it) {
                dragCallbacks.c(it);
            }
        }

        final class CompleteLambda extends n_2 implements mc.a_2 {
            CompleteLambda() {
                super(0);
            }

            public final void a() {
                dragCallbacks.b();
            }

            @Override
            public Object m() {
                a();
                return x_2.a;
            }
        }

        final class CancelLambda extends n_2 implements mc.a_2 {
            CancelLambda() {
                super(0);
            }

            public final void a() {
                dragCallbacks.a();
            }

            @Override
            public Object m() {
                a();
                return x_2.a;
            }
        }

        final class DragLambda extends n_2 implements p_2 {
            DragLambda() {
                super(2);
            }

            @Override
            public Object D(Object o, Object o1) {
                // The change argument is ignored; only the position reaches d.
                a((w0.x_2) o, ((k0.f_2) o1).s());
                return x_2.a;
            }

            public final void a(w0.x_2 change, long it) {
                m_2.e(change, "<anonymous parameter 0>");
                dragCallbacks.d(it);
            }
        }
        // Argument order fixes the mapping: c on start, b on completion, a on cancel, and d on
        // each drag step.
        Object o = n.a_2.e(scope,
                new StartLambda(),
                new CompleteLambda(),
                new CancelLambda(),
                new DragLambda(),
                continuation);
        // When n.a_2.e returns the fc.b_2.c() value, it is passed back unchanged; otherwise the
        // result is x_2.a.
        if (o == fc.b_2.c())
            return o;
        return x_2.a;
    }
}
