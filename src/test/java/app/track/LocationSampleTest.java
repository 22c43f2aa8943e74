/*
 * Checks that location samples order by their time argument alone. Three samples added out of
 * order sort to 100, 200 and 300, and two samples with equal times compare as 0 whatever their
 * other values.
 */
package app.track;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class LocationSampleTest {
    @Test
    public void samplesSortByTimeOnly() {
        RouteTrack route = new RouteTrack();
        route.points.add(new LocationSample(1f, 1f, 10, 300));
        route.points.add(new LocationSample(2f, 2f, 5, 100));
        route.points.add(new LocationSample(3f, 3f, 99, 200));
        Collections.sort(route.points);

        assertEquals(100, route.points.get(0).time);
        assertEquals(200, route.points.get(1).time);
        assertEquals(300, route.points.get(2).time);
        assertEquals(0, new LocationSample(0f, 0f, 0, 7).compareTo(new LocationSample(5f, 5f, 5, 7)));
    }
}
