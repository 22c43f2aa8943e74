package q;

import ac.n_2;
import ac.x_2;

import bc.q_2;

import g1.e0_2;
import g1.p_2;

import java.util.List;

import font.l_2;

import nc.m_2;

public final class b_2 {

    private static final n_2<List<g1.a_2.a_3<p_2>>, List<g1.a_2.a_3<mc.q_2<String, v.j_2, Integer, x_2>>>> a =
            new n_2<>(q_2.i(), q_2.i());


    /**
     * Returns current when all of its values match the given ones, otherwise a new instance built from them.
     * @param current current value
     * @param text text value
     * @param style text style
     * @param density text density
     * @param fontFamilyResolver Font Family Resolver to use
     * @param softWrap soft wrapping parameter
     * @param overflow overflow
     * @param maxLines the maximum number of lines of the text
     * @return current, or a new instance with the given configuration
     */
    public static final e_2 a(e_2 current,
                              String text,
                              e0_2 style,
                              s1.e_2 density,
                              l_2.b_2 fontFamilyResolver,
                              boolean softWrap, int overflow, int maxLines) {
        e_2 result;
        m_2.e(current, "current");
        m_2.e(text, "text");
        m_2.e(style, "style");
        m_2.e(density, "density");
        m_2.e(fontFamilyResolver, "fontFamilyResolver");
        // All seven values must match for reuse. Text, style and density compare by equality but
        // the resolver by identity, so an equal yet distinct resolver forces a new instance.
        if (m_2.a(current.i().f(), text) && m_2.a(current.h(), style) && current.g() == softWrap &&
                r1.l_2.d(current.f(), overflow) && current.d() == maxLines && m_2.a(current.a(), density) &&
                current.b() == fontFamilyResolver) {
            result = current;
        }else {
            // Nothing from current is carried into the new instance; it is built from the plain
            // string.
            g1.a_2 annotatedText = new g1.a_2(text, null, null, 6, null);
            result = new e_2(annotatedText, style, maxLines, softWrap, overflow, density, fontFamilyResolver, null, 128, null);
        }
        return result;
    }
}
