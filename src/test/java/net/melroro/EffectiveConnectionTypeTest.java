/*
 * Checks that EffectiveConnectionType's number lookup and its range verifier agree for every
 * constant, and reject unknown numbers.
 */
package net.melroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EffectiveConnectionTypeTest {
    @Test
    public void lookupAndVerifierAgreeOnTheKnownNumbers() {
        for (EffectiveConnectionType type : EffectiveConnectionType.values()) {
            // forNumber must invert getNumber for each constant, so numbers stay unique.
            assertEquals(type, EffectiveConnectionType.forNumber(type.getNumber()));
            assertTrue(EffectiveConnectionType.getVerifier().isInRange(type.getNumber()));
        }
        assertEquals(EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_3G, EffectiveConnectionType.forNumber(3));
        // 5 has no constant, so the lookup returns null instead of throwing.
        assertNull(EffectiveConnectionType.forNumber(5));
        assertFalse(EffectiveConnectionType.getVerifier().isInRange(-1));
    }
}
