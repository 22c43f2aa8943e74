/*
 * Counts jumps from vertical linear acceleration and steps from both the step detector and the
 * cumulative step counter, pushing all three totals to a CounterListener on every handled sensor
 * event. start registers the three sensors and stop unregisters them, while reset zeroes the
 * counts and the step-counter baseline. Jump detection keeps the sign and timestamp of the last
 * reading above threshold between events, so a peak is a positive reading followed within
 * debounceNanos by a negative one.
 */
package sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

public class ValriVelCounter implements SensorEventListener {

    public interface CounterListener {
        void onUpdate(int steps, int stepOffset, int jumps);
    }
    public Context context;

    /**
     * First step-counter value seen since start or reset; offset is measured from it.
     */
    private int baseline;
    public int stepCount,offset,jumpCount;
    public Double threshold;
    private CounterListener listener;
    private long lastTimestamp;
    private boolean wasAscending = false;
    public  long debounceNanos;

    public ValriVelCounter(Context context, CounterListener listener) {
        this.context = context;
        this.listener = listener;
        this.threshold = 5d;
        this.debounceNanos = 2000000000; // 2 sec
    }

    /**
     * With threshold 5, readings of +6 then -7 one second later count one jump, while -7 then +6
     * does not.
     */
    private void processAcceleration(double vZ, long timestamp) {
        // Only proceed if Z movement is intense enough
        if (Math.abs(vZ) > threshold) {
            // Only count when the previous intense reading was less than debounceNanos ago
            if ((timestamp - lastTimestamp) < debounceNanos) {
                // Counts a reversal from a positive to a negative reading (a peak).
                if (wasAscending == (vZ < 0) && wasAscending) {
                    jumpCount++;
                }
            }
            // Updated for every intense reading, counted or not, so the next reading compares
            // against it; readings within the threshold leave this state untouched.
            wasAscending = vZ > 0;
            lastTimestamp = timestamp;
        }
    }

    private void registerSensor(int sensorType) {
        SensorManager sm = (SensorManager) context.getApplicationContext().getSystemService(context.SENSOR_SERVICE);
        Sensor sensor = sm.getDefaultSensor(sensorType);
        sm.registerListener(this,  sensor, SensorManager.SENSOR_DELAY_NORMAL);
        Log.d("JumpDetector", "Sensor listener registered of type: " + sensorType);
    }
    private void unregisterSensor() {
        SensorManager sm = (SensorManager) context.getApplicationContext().getSystemService(context.SENSOR_SERVICE);
        sm.unregisterListener(this);
        Log.d("JumpDetector", "Sensor listener unregistered.");
    }

    public void stop() {
        unregisterSensor();
    }
    public void reset() {
        this.jumpCount = this.baseline = this.offset = this.stepCount = 0;
    }
    public void start() {
        registerSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        registerSensor(Sensor.TYPE_STEP_COUNTER);
        registerSensor(Sensor.TYPE_STEP_DETECTOR);
    }

    public void stopAndReset() {
        stop();
        reset();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor,
                                  int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_LINEAR_ACCELERATION:
                double vZ = event.values[2];
                processAcceleration(vZ, event.timestamp);
                listener.onUpdate(stepCount,offset,jumpCount);
                break;
            case Sensor.TYPE_STEP_DETECTOR:
                // Pre-increment so the listener receives the count including this step.
                listener.onUpdate(++stepCount,offset,jumpCount);
                break;
            case Sensor.TYPE_STEP_COUNTER:
                // A reading below 1 leaves the baseline unset, so the first positive value becomes
                // it: a first value of 1200 then 1215 gives offset 0 then 15.
                if (this.baseline < 1) {
                    this.baseline = (int)event.values[0];
                }
                this.offset = ((int)event.values[0] - this.baseline);
                listener.onUpdate(stepCount,offset,jumpCount);
                break;
        }
    }


}
