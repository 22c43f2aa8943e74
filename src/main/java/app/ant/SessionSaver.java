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
 * Heart-rate readings for a session from the platform's heart-rate sensor: save() starts
 * listening and releaseAccess() stops.
 */
public class SessionSaver implements SensorEventListener {

    public interface SampleListener {
        void onUpdate(long nanoSeconds, int bpm);
    }

    private final FragmentActivity activity;
    private final SampleListener listener;
    private final SensorManager sensorManager;

    public SessionSaver(FragmentActivity activity, SampleListener listener) {
        this.activity = activity;
        this.listener = listener;
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Asks for the body-sensors permission when it is missing, then listens to the sensor if the
     * device has one.
     */
    public void save() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BODY_SENSORS) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.BODY_SENSORS}, 2);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE);
        if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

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
