/*
 * Feeds built sensor events straight into ValriVelCounter. It checks the jump count from linear
 * acceleration, and the step offset and count from the step sensors.
 */
package sensors;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ValriVelCounterTest {
    /**
     * The listener ignores its three values; the tests read the counter's fields directly.
     */
    ValriVelCounter counter = new ValriVelCounter(RuntimeEnvironment.getApplication(), (steps, offset, jumps) -> { });

    void send(int type, float value, long nanos) {
        // The same value goes on all three axes. The sensor type alone picks the path the reading
        // takes.
        counter.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type))
                .setValues(new float[]{value, value, value}).setTimestamp(nanos).build());
    }

    @Test
    public void jumpIsAStrongDownSwingSoonAfterAStrongUpSwing() {
        // Starts at 10 s, with readings usually 0.1 s apart.
        long t = 10_000_000_000L;
        send(Sensor.TYPE_LINEAR_ACCELERATION, 6, t);
        send(Sensor.TYPE_LINEAR_ACCELERATION, -6, t += 100_000_000);
        // +6 then −6 within 0.1 s counts as one jump.
        assertEquals(1, counter.jumpCount);
        // Up to down only, not down to up.
        send(Sensor.TYPE_LINEAR_ACCELERATION, 6, t += 100_000_000);
        assertEquals(1, counter.jumpCount);
        // Readings within the threshold leave the swing as it was.
        send(Sensor.TYPE_LINEAR_ACCELERATION, -5, t += 100_000_000);
        send(Sensor.TYPE_LINEAR_ACCELERATION, 4, t += 100_000_000);
        send(Sensor.TYPE_LINEAR_ACCELERATION, -6, t += 100_000_000);
        // The up-swing at +6 held through −5 and 4. −6 comes 0.3 s after it and completes jump 2.
        assertEquals(2, counter.jumpCount);
        // Two readings debounceNanos or more apart are not one jump.
        send(Sensor.TYPE_LINEAR_ACCELERATION, 6, t += 100_000_000);
        // 2 s after the up-swing, too late to count.
        send(Sensor.TYPE_LINEAR_ACCELERATION, -6, t += 2_000_000_000);
        assertEquals(2, counter.jumpCount);
        // The threshold is read on each reading, so raising it changes only the readings that
        // follow.
        counter.threshold = 7d;
        send(Sensor.TYPE_LINEAR_ACCELERATION, 8, t += 100_000_000);
        send(Sensor.TYPE_LINEAR_ACCELERATION, -6.9f, t += 100_000_000);
        // At threshold 7, 8 counts as an up-swing, but −6.9 does not reach the threshold.
        assertEquals(2, counter.jumpCount);
        send(Sensor.TYPE_LINEAR_ACCELERATION, -8, t += 100_000_000);
        // −8, 0.2 s after the 8, completes jump 3.
        assertEquals(3, counter.jumpCount);
    }

    @Test
    public void stepCounterCountsFromItsFirstReadingAfterEachReset() {
        send(Sensor.TYPE_STEP_COUNTER, 1200, 0);
        send(Sensor.TYPE_STEP_COUNTER, 1250, 0);
        send(Sensor.TYPE_STEP_DETECTOR, 1, 0);
        // 1200 is the baseline and 1250 gives 50. The detector event adds 1 to stepCount on its
        // own.
        assertEquals(50, counter.offset);
        assertEquals(1, counter.stepCount);
        counter.reset();
        send(Sensor.TYPE_STEP_COUNTER, 1300, 0);
        send(Sensor.TYPE_STEP_COUNTER, 1310, 0);
        // reset drops the baseline and the count, so 1300 becomes the new base and 1310 gives 10.
        assertEquals(10, counter.offset);
        assertEquals(0, counter.stepCount);
    }
}
