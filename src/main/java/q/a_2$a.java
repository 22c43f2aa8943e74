package q;

import ac.x_2;

import g1.z_2;

import mc.l_2;

import nc.m_2;
import nc.n_2;

// Default text layout callback that ignores the result
final class a_2$a extends n_2 implements l_2 {
    /**
     * One shared instance, used as the default onTextLayout in a_2.a.
     */
    public static final a_2$a p = new a_2$a();

    a_2$a() {
        super(1);
    }

    @Override
    public Object H(Object o) {
        a((z_2) o);
        return x_2.a;
    }

    public final void a(z_2 it) {
        m_2.e(it, "it");
    }
}
