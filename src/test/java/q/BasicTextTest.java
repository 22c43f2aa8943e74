package q;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.compose.ui.platform.n0_2;
import androidx.compose.ui.platform.t1_2;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import v.j_2;

public class BasicTextTest {
    /**
     * 62 is binary 111110, so bits 1 to 5 are set and bit 0 is clear.
     */
    private static final int DEFAULTS = 62; // modifier, style, onTextLayout, overflow, softWrap

    @Test
    public void composesSkipsAndRecomposes() {
        j_2 composer = new j_2();
        s1.e_2 density = new s1.e_2(2f);
        t1_2 viewConfiguration = new t1_2() {
        };
        // These values are provided before composing, for the text body to read.
        composer.provided.put(n0_2.c(), density);
        composer.provided.put(n0_2.d(), new font.l_2.b_2() {
        });
        composer.provided.put(n0_2.e(), s1.o_2.Rtl);
        composer.provided.put(n0_2.g(), viewConfiguration);

        a_2.a("hi", null, null, null, 0, false, 3, composer, 0, DEFAULTS);
        // One composition pass must emit exactly one node.
        assertEquals(1, composer.F().size());
        a1.a_2 node = (a1.a_2) composer.F().get(0);
        // Key order is part of the check, so the node must keep insertion order.
        assertEquals(List.of("measurePolicy", "density", "layoutDirection", "viewConfiguration", "modifier"),
                List.copyOf(node.keySet()));
        d_2 controller = (d_2) node.get("measurePolicy");
        assertEquals(Arrays.asList(controller, density, s1.o_2.Rtl, viewConfiguration, g0.g_2.h),
                List.copyOf(node.values()));
        e_2 first = controller.k().h();
        assertEquals("hi", first.i().f());
        assertEquals(3, first.d());

        // Unchanged arguments skip: the new density is not read.
        s1.e_2 denser = new s1.e_2(3f);
        composer.provided.put(n0_2.c(), denser);
        a_2.a("hi", null, null, null, 0, false, 3, composer, 0, DEFAULTS);
        // The call was skipped, so the delegate and the old density are both kept.
        assertSame(first, controller.k().h());
        assertSame(density, node.get("density"));

        // The restart runs the body with the same arguments: the remembered controller gets a new
        // delegate for the new density, and the same node its new value.
        composer.recompose();
        e_2 second = controller.k().h();
        assertNotSame(first, second);
        assertEquals("hi", second.i().f());
        assertEquals(3, second.d());
        assertSame(denser, second.a());
        assertSame(denser, node.get("density"));
        assertSame(controller, node.get("measurePolicy"));

        // Equal values (a distinct but equal density) keep the delegate; changed text replaces it.
        composer.provided.put(n0_2.c(), new s1.e_2(3f));
        composer.recompose();
        // Equality, not identity, decides whether the delegate is rebuilt.
        assertSame(second, controller.k().h());
        a_2.a("ho", null, null, null, 0, false, 3, composer, 0, DEFAULTS);
        assertEquals("ho", controller.k().h().i().f());
        // Changed text updates the existing node rather than adding a second one.
        assertEquals(1, composer.F().size());
    }

    @Test(expected = IllegalArgumentException.class)
    public void zeroMaxLinesThrows() {
        a_2.a("hi", null, null, null, 0, false, 0, new j_2(), 0, DEFAULTS);
    }
}
