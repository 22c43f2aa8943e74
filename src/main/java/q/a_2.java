/*
 * Emits one node for a string with a style, an overflow mode, wrapping and a line limit, keeping a
 * remembered d_2 controller across passes through the v.j_2 composer. a first packs its seven
 * arguments into the $dirty bit set. When every slot matches and y() holds, it does no work.
 * Otherwise it fills in defaults, rejects a maxLines below 1, gets a selectable id through
 * d0.a_2.b with the saver from b, and creates or reuses the d_2 and i_2 pair. It then writes the
 * measure policy, density, layout direction, view configuration and modifier into the node. Last,
 * it hands RestartLambda to the scope so that the call can run again with the same arguments.
 */
package q;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.n0_2;
import androidx.compose.ui.platform.t1_2;

import g1.e0_2;
import g1.z_2;

import r.k_2;

import s1.o_2;

import v.c2_2;
import v.h1_2;

import y0.r_2;

public final class a_2 {

    public static final void a(String text, g0.g_2 modifier,
                               e0_2 style, Function1<? super z_2, Unit> onTextLayout,
                               int overflow, boolean softWrap, int maxLines, v.j_2 composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(text, "text");
        v.j_2 $composer = composer.v(1022429478);
        // $dirty gives each parameter a three-bit slot, starting at bit 1 for text and moving up
        // three bits each time (14, 112, 896, ...), and bit 0 comes from $changed. A defaulted
        // parameter writes 6, shifted, into its slot. If the caller left the slot empty, the code
        // writes the lower value (2, 16, ...) when the comparison call returns false and the
        // higher value (4, 32, ...) when it returns true.
        int $dirty = $changed;
        if ((($default & 1) != 0))
            $dirty |= 6;
        else if ((($changed & 14) == 0))
            $dirty |= ($composer.H(text) ? 4 : 2);
        int modifierDefaulted = $default & 2;
        if (modifierDefaulted != 0)
            $dirty |= 48;
        else if ((($changed & 112) == 0))
            $dirty |= ($composer.H(modifier) ? 32 : 16);
        int styleDefaulted = $default & 4;
        if (styleDefaulted != 0)
            $dirty |= 384;
        else if ((($changed & 896) == 0))
            $dirty |= ($composer.H(style) ? 256 : 128);
        int onTextLayoutDefaulted = $default & 8;
        if (onTextLayoutDefaulted != 0)
            $dirty |= 3072;
        else if ((($changed & 7168) == 0))
            $dirty |= ($composer.H(onTextLayout) ? 2048 : 1024);
        int overflowDefaulted = $default & 16;
        if (overflowDefaulted != 0)
            $dirty |= 24576;
        else if ((($changed & 57344) == 0))
            $dirty |= ($composer.k(overflow) ? 16384 : 8192);
        int softWrapDefaulted = $default & 32;
        if (softWrapDefaulted != 0)
            $dirty |= 196608;
        else if ((($changed & 458752) == 0))
            $dirty |= ($composer.c(softWrap) ? 131072 : 65536);
        int maxLinesDefaulted = $default & 64;
        if (maxLinesDefaulted != 0)
            $dirty |= 1572864;
        else if ((($changed & 3670016) == 0))
            $dirty |= ($composer.k(maxLines) ? 1048576 : 524288);
        // The mask 2995931 keeps bit 0 and the top and bottom bit of each slot, and 599186 is the
        // sum of every slot's lowest value. So the work is skipped only when bit 0 is clear, each
        // slot has its lowest bit set and its top bit clear, and y() is true. For example,
        // $changed 0 and $default 127 give $dirty 1797558, which masks to exactly 599186.
        if ((($dirty & 2995931) == 599186 && $composer.y())) {
            $composer.e();
        }else {
            // Defaults are filled in only on this branch, after the dirty bits are computed, so a
            // skipped pass never reads them.
            if (modifierDefaulted != 0)
                modifier = g0.g_2.h;
            if (styleDefaulted != 0)
                style = e0_2.d.a();
            if (onTextLayoutDefaulted != 0)
                onTextLayout = DefaultTextLayoutLambda.INSTANCE;
            if (overflowDefaulted != 0)
                overflow = r1.l_2.a.a();
            if (softWrapDefaulted != 0)
                softWrap = true;
            if (maxLinesDefaulted != 0)
                maxLines = Integer.MAX_VALUE;
            // This check runs after the defaults, so an omitted maxLines (Integer.MAX_VALUE)
            // passes, while an explicit 0 or a negative value throws.
            if (maxLines <= 0) {
                throw new IllegalArgumentException("maxLines should be greater than 0");
            }
            final r.g_2 selectionRegistrar = $composer.o(r.h_2.a());
            s1.e_2 density = $composer.o(n0_2.c());
            font.l_2.b_2 fontFamilyResolver = $composer.o(n0_2.d());
            Object[] inputs = {text, selectionRegistrar};
            // The saver from b and the supplier below are given to d0.a_2.b, and its result is
            // read back as a Number and unboxed to a long.
            d0.e_2<Long, Long> saver = b(selectionRegistrar);
            final class SelectableIdSupplier extends Lambda<Long> implements Function0<Long> {
                SelectableIdSupplier() {
                    super(0);
                }

                @Override
                public final Long invoke() {
                    // Without a selection registrar the id is 0.
                    return (selectionRegistrar != null) ? selectionRegistrar.d() : 0L;
                }
            }
            long selectableId = ((Number)d0.a_2.b(inputs, saver, null, new SelectableIdSupplier(), $composer, 72, 4)).longValue();
            // The state is built only when the slot value equals v.j_2.a.a(); later
            // passes reuse it. Each g(...) here is closed by the next B().
            $composer.g(-492369756);
            Object remembered = $composer.h();
            if (remembered == v.j_2.a.a()) {
                g1.a_2 annotatedText = new g1.a_2(text, null, null, 6, null);
                e_2 textDelegate = new e_2(annotatedText, style, maxLines, softWrap, overflow, density, fontFamilyResolver, null, 128, null);
                i_2 state = new i_2(textDelegate, selectableId);
                d_2 created = new d_2(state);
                $composer.w(created);
                remembered = created;
            }
            $composer.B();
            d_2 controller = (d_2)remembered;
            i_2 textState = controller.k();
            // When p() is false, the delegate goes through b_2.a. That call returns the current
            // e_2 itself when text, style, softWrap, overflow, maxLines and density are equal and
            // the font resolver is the same instance, and a new e_2 otherwise. Either way the
            // result is handed to n.
            if (!$composer.p()) {
                e_2 textDelegate = b_2.a(textState.h(), text, style, density, fontFamilyResolver, softWrap, overflow, maxLines);
                controller.n(textDelegate);
            }
            textState.l(onTextLayout);
            controller.o(selectionRegistrar);
            $composer.g(959239573);
            // Applied only when a selection registrar exists.
            if (selectionRegistrar != null) {
                textState.o($composer.o(k_2.b()).a());
            }
            $composer.B();
            // Both the chained modifier and the measure policy come from the remembered
            // controller, and both are written into the emitted node below.
            g0.g_2 chainedModifier = modifier.H(controller.j());
            r_2 measurePolicy = controller.i();
            $composer.g(544976794);
            s1.e_2 localDensity = $composer.o(n0_2.c());
            o_2 localLayoutDirection = $composer.o(n0_2.e());
            t1_2 localViewConfiguration = $composer.o(n0_2.g());
            g0.g_2 materializedModifier = g0.e_2.d($composer, chainedModifier);
            a1.a_2.a_3 nodeCompanion = a1.a_2.a_5;
            // NodeFactoryLambda can capture nodeFactory directly because that local is never
            // reassigned.
            Function0 nodeFactory = nodeCompanion.a();
            $composer.g(1405779621);
            if (!($composer.F() instanceof v.f_2)) {
                v.i_2.b();
            }
            $composer.x();
            if ($composer.p()) {
                // Creates the layout node through the node factory while inserting
                final class NodeFactoryLambda extends Lambda implements Function0 {
                    NodeFactoryLambda() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        return nodeFactory.invoke();
                    }
                }
                $composer.r(new NodeFactoryLambda());
            } else {
                $composer.t();
            }
            $composer.D();
            v.j_2 updater = c2_2.a($composer);
            // Each of the five values is written through c2_2.b together with the matching getter
            // from nodeCompanion.
            c2_2.b(updater, measurePolicy, nodeCompanion.d());
            c2_2.b(updater, localDensity, nodeCompanion.b());
            c2_2.b(updater, localLayoutDirection, nodeCompanion.c());
            c2_2.b(updater, localViewConfiguration, nodeCompanion.f());
            c2_2.b(updater, materializedModifier, nodeCompanion.e());
            $composer.j();
            $composer.C();
            $composer.B();
            $composer.B();
        }
        // When I() gives no scope, the function returns without setting up a restart.
        h1_2 scope = $composer.I();
        if (scope == null)
            return;
        // These are copied into new finals because Java local classes can only capture effectively
        // final locals, and these parameters may have been reassigned to defaults above. text,
        // $changed and $default are never reassigned, so they are captured directly.
        final g0.g_2 restartModifier = modifier;
        final e0_2 restartStyle = style;
        final Function1 restartOnTextLayout = onTextLayout;
        final int restartOverflow = overflow;
        final boolean restartSoftWrap = softWrap;
        final int restartMaxLines = maxLines;
        // Recomposes this function with the same arguments
        final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                a((v.j_2) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void a(v.j_2 restartComposer, int force) {
                // Passing $changed | 1 sets bit 0, which the skip mask keeps, so a restarted call
                // never takes the e() path. $default is passed on as received, so defaulted slots
                // are filled in again.
                a_2.a(text, restartModifier, restartStyle, restartOnTextLayout, restartOverflow, restartSoftWrap,
                        restartMaxLines, restartComposer, $changed | 1, $default);
            }
        }
        scope.a(new RestartLambda());
    }

    /**
     * A key is kept only when r.h_2.b accepts it for this registrar; otherwise null is returned.
     * RestoreLambda is passed as the second function.
     */
    private static final d0.e_2<Long, Long> b(final r.g_2 selectionRegistrar) {
        final class SaverLambda extends Lambda implements Function2 {
            SaverLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                return a((d0.g_2) o, ((Number) o1).longValue());
            }

            public final Long a(d0.g_2 saverScope, long selectableId) {
                Intrinsics.checkNotNullParameter(saverScope, "$this$Saver");
                return r.h_2.b(selectionRegistrar, selectableId) ? Long.valueOf(selectableId) : null;
            }
        }

        return d0.f_2.a(new SaverLambda(), RestoreLambda.INSTANCE);
    }

    // Default text layout callback that ignores the result
    private static final class DefaultTextLayoutLambda extends Lambda implements Function1 {
        static final DefaultTextLayoutLambda INSTANCE = new DefaultTextLayoutLambda();

        DefaultTextLayoutLambda() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            a((z_2) o);
            return Unit.INSTANCE;
        }

        public final void a(z_2 it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }

    /**
     * Restores a value by boxing the saved long unchanged, which undoes SaverLambda for any id
     * that it kept.
     */
    private static final class RestoreLambda extends Lambda implements Function1 {
        static final RestoreLambda INSTANCE = new RestoreLambda();

        RestoreLambda() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return a(((Number) o).longValue());
        }

        public final Long a(long selectableId) {
            return Long.valueOf(selectableId);
        }
    }
}
