package q;

import mc.l_2;

import nc.n_2;

/**
 * Passed beside SaverLambda to d0.f_2.a; it boxes the long unchanged.
 */
final class a_2$f extends n_2 implements l_2 {
    public static final a_2$f p = new a_2$f();

    a_2$f() {
        super(1);
    }

    @Override
    public Object H(Object o) {
        return a(((Number) o).longValue());
    }

    public final Long a(long it) {
        return Long.valueOf(it);
    }
}
