package q;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import g1.e0_2;
import g1.p_2;

import java.util.List;

import font.l_2;

public final class b_2 {

    private static final Pair<List<g1.a_2.a_3<p_2>>, List<g1.a_2.a_3<Function3<String, v.j_2, Integer, Unit>>>> a =
            new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());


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
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
        // All seven values must match for reuse. Text, style and density compare by equality but
        // the resolver by identity, so an equal yet distinct resolver forces a new instance.
        if (Intrinsics.areEqual(current.i().f(), text) && Intrinsics.areEqual(current.h(), style) && current.g() == softWrap &&
                r1.l_2.d(current.f(), overflow) && current.d() == maxLines && Intrinsics.areEqual(current.a(), density) &&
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
