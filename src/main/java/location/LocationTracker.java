package location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The app's one tracker over the platform GPS provider: while tracking, each fix goes to the
 * listener given to startTracking.
 */
public class LocationTracker implements LocationListener {

    public interface LocationTrackerListener {
        void onLocationChanged(Location location);
    }

    private static LocationTracker instance;

    private final Context context;
    private final LocationManager locationManager;
    private LocationTrackerListener listener;
    public boolean isTracking;

    private LocationTracker(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationTracker getInstance(Context context) {
        if (instance == null) instance = new LocationTracker(context.getApplicationContext());
        return instance;
    }

    /**
     * True when fine location is granted; otherwise an activity asks the user for it.
     */
    public static boolean checkPermission(Context context) {
        if (isGranted(context)) return true;
        if (context instanceof Activity)
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        return false;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * A tracking started before the permission was granted begins to receive fixes now.
     */
    public static void onPermissionsResult(Context context) {
        LocationTracker tracker = getInstance(context);
        if (tracker.isTracking) tracker.requestUpdates();
    }

    public void startTracking(LocationTrackerListener listener) {
        this.listener = listener;
        isTracking = true;
        requestUpdates();
    }

    public void stopTracking() {
        isTracking = false;
        listener = null;
        locationManager.removeUpdates(this);
    }

    private void requestUpdates() {
        if (isGranted(context))
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, Looper.getMainLooper());
    }

    private static boolean isGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (listener != null) listener.onLocationChanged(location);
    }
}
