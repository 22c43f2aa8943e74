package app.ant;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.fragment.app.FragmentActivity;

/**
 * The device's heart-rate sensor: while saving, each reading goes to the listener.
 */
public class SessionSaver implements SensorEventListener {

    public interface SampleListener {
        void onUpdate(long nanoSeconds, int bpm);
    }

    private final SensorManager sensorManager;
    private final SampleListener listener;

    public SessionSaver(FragmentActivity activity, SampleListener listener) {
        this.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
    }

    /**
     * Starts listening; a device without the sensor gives no readings.
     */
    public void save() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE);
        if (sensor != null)
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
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
