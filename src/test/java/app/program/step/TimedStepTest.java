/*
 * Checks that a timed step at time 1000 counts as before only a strictly later time: 1001 does,
 * 1000 and 999 don't.
 */
package app.program.step;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimedStepTest {
    @Test
    public void isBeforeIsStrict() {
        TimedStep step = new TimedStep(1000L, new StepDetail(), new StepScreen(), new Flag(true), 1, 5);
        assertTrue(step.isBefore(1001L));
        assertFalse(step.isBefore(1000L));
        assertFalse(step.isBefore(999L));
    }
}
