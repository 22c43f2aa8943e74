/*
 * Connects a FragmentActivity to the device's heart-rate sensor. save asks for the body-sensors
 * permission if it is missing and registers this object with the SensorManager. Each sensor event
 * then becomes one onUpdate call on the SampleListener. releaseAccess unregisters it, so readings
 * arrive only between save and releaseAccess.
 */
package app.ant;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * The device's heart-rate sensor: while saving, each reading goes to the listener.
 */
public class SessionSaver implements SensorEventListener {

    /**
     * Gets the event's timestamp in nanoseconds and its first value cast to int, so a reading of
     * 72.8 arrives as 72.
     */
    public interface SampleListener {
        void onUpdate(long nanoSeconds, int bpm);
    }

    private final FragmentActivity activity;
    private final SensorManager sensorManager;
    private final SampleListener listener;

    public SessionSaver(FragmentActivity activity, SampleListener listener) {
        this.activity = activity;
        this.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
    }

    /**
     * Starts listening, first asking for the body-sensors permission when it is missing; a device
     * without the sensor gives no readings.
     */
    public void save() {
        // The request does not block, so registration below runs in this same call whatever the
        // user answers; the answer comes back to the activity with request code 2.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BODY_SENSORS) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.BODY_SENSORS}, 2);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE);
        if (sensor != null)
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Unregisters this listener from every sensor it was registered for; without a prior save
     * there is nothing to remove.
     */
    public void releaseAccess() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        listener.onUpdate(event.timestamp, (int) event.values[0]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
