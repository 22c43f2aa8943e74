/*
 * Shares one tracker per process, built on the application context. startTracking stores the
 * listener, marks tracking and asks the GPS provider for fixes every 1000 ms or 1 metre. Without
 * permission the request is skipped, and onPermissionsResult retries it once permission may have
 * been granted. stopTracking clears the listener and removes the updates.
 */
package location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * GPS fixes from the platform LocationManager, handed to one listener while tracking.
 */
public class LocationTracker implements LocationListener {

    public interface LocationTrackerListener {
        void onLocationChanged(Location location);
    }

    private static LocationTracker instance;

    private final Context context;
    private LocationTrackerListener listener;
    public boolean isTracking;

    private LocationTracker(Context context) {
        this.context = context;
    }

    public static LocationTracker getInstance(Context context) {
        if (instance == null)
            instance = new LocationTracker(context.getApplicationContext());
        return instance;
    }

    /**
     * Asks for fine location when it is not granted yet and an activity can ask.
     */
    public static boolean checkPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            return true;
        // requestUpdates passes the application context, so only callers with an activity can
        // bring up the prompt; request code is 1.
        if (context instanceof Activity)
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        return false;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Tracking asked for before the permission was granted starts now.
     */
    public static void onPermissionsResult(Context context) {
        LocationTracker tracker = getInstance(context);
        // Retries only if tracking was asked for and not stopped since.
        if (tracker.isTracking)
            tracker.requestUpdates();
    }

    public void startTracking(LocationTrackerListener listener) {
        this.listener = listener;
        // Set before the request so a retry after the permission prompt still knows to start.
        isTracking = true;
        requestUpdates();
    }

    public void stopTracking() {
        isTracking = false;
        // Cleared so a fix arriving after the stop is dropped by onLocationChanged.
        listener = null;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }

    private void requestUpdates() {
        if (!checkPermission(context))
            return;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (listener != null)
            listener.onLocationChanged(location);
    }
}
