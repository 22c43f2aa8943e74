/*
 * Checks that HeartRateTracker thins out runs of equal heart-rate readings.
 */
package heartrate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartRateTrackerTest {
    @Test
    public void repeatedReadingsCollapseToTheLatestOnceThreeAreStored() {
        HeartRateTracker tracker = new HeartRateTracker();
        for (long t = 0; t < 5; t++) {
            tracker.addPoint(new Sample(80, t));
        }
        tracker.addPoint(new Sample(95, 5));

        long[] kept = tracker.points.stream().mapToLong(s -> s.timestamp).toArray();
        // Five 80s at t 0 to 4, then 95 at 5. 0 and 1 are kept, and each later 80 replaces the
        // last one, so only 4 is left. 95 differs and is appended.
        assertEquals("[0, 1, 4, 5]", java.util.Arrays.toString(kept));
    }
}
