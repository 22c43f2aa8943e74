/*
 * Small Robolectric checks. RouteDispatcher must send each request kind to its own handler.
 * SdkAwareFeatures must pick Api24Features, AuthToken must compare by value, and pc.a_2 must give
 * fixed results at edge inputs.
 */
package compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api24.Api24Features;
import app.auth.AuthToken;
import dispatch.RouteDispatcher;
import execution.ExecutionRequest;
import execution.ExecutionTarget;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void dispatcherRoutesByKind() {
        List<String> handled = new ArrayList<>();
        // The first lambda must take JAVA targets and the second NATIVE ones. Each records the
        // boolean that handle passed through.
        RouteDispatcher dispatcher = new RouteDispatcher((r, inner) -> handled.add("java " + inner),
                (r, inner) -> handled.add("native " + inner));
        assertTrue(dispatcher.handle(new ExecutionRequest(new ExecutionTarget(ExecutionTarget.Kind.JAVA)), true));
        assertTrue(dispatcher.handle(new ExecutionRequest(new ExecutionTarget(ExecutionTarget.Kind.NATIVE)), false));
        // Only one entry per handler shows that each request went to exactly one lambda.
        assertEquals(List.of("java true", "native false"), handled);
    }

    @Test
    public void featuresTokensAndFacades() {
        // Robolectric's emulated SDK level decides which feature class comes back.
        assertTrue(new SdkAwareFeatures().createFeature() instanceof Api24Features);

        assertEquals(new AuthToken("t"), new AuthToken("t"));
        // Equal tokens must also hash equally, or they would split in hash-based collections.
        assertEquals(new AuthToken("t").hashCode(), new AuthToken("t").hashCode());
        assertNotEquals(new AuthToken("t"), new AuthToken("u"));

        // These fix the results at a negative input, at zero and at a half-way float that gives 3.
        // NaN must be rejected with an exception.
        assertEquals(-1, pc.a_2.a(-5));
        assertEquals(0, pc.a_2.a(0));
        assertEquals(3, pc.a_2.b(2.5f));
        assertThrows(IllegalArgumentException.class, () -> pc.a_2.b(Float.NaN));
    }
}
