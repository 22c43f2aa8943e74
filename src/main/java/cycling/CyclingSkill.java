/*
 * A cycling workout session that either restores its distance, climb, descent and calorie totals
 * from a Firestore snapshot or starts empty. getInstance hands out the shared session, replacing
 * it only when there is none or it is no longer active. startLocationTracking registers the
 * session with LocationTracker, whose fixes arrive in onLocationChanged and grow the totals from
 * the step since the previous fix. startSync attaches a SessionSaver whose heart-rate readings
 * arrive in onUpdate. toMap writes the totals back under the same keys the snapshot constructor
 * reads.
 */
package cycling;

import android.location.Location;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.firestore.DocumentSnapshot;

import training.WorkoutSession;

import java.util.Map;

import tracking.CalorieCalculator;
import location.LocationTracker;
import app.ant.SessionSaver;
import heartrate.Sample;
import app.track.LocationSample;

public class CyclingSkill extends WorkoutSession implements LocationTracker.LocationTrackerListener,
        SessionSaver.SampleListener {

    public FragmentActivity activity;

    /**
     * Wall-clock time of the previous fix, used to get the time span of each calorie step.
     */
    private long lastTimeMillis;

    public int distance;
    /**
     * Climb and descent are both kept as positive whole meters.
     */
    public int positiveElevation;
    public int negativeElevation;
    public int humanEnergyCalories;
    // Unrounded totals that distance and humanEnergyCalories are taken from.
    private double fullDistance;
    private double fullCalories;

    LocationTracker tracker;
    public Location lastLocation;

    public LocationListener locationListener;
    UpdateListener updateListener;

    public interface UpdateListener {
        void onHeartRate(int bpm);
    }

    public interface LocationListener {
        void onLocationChanged(Location location);
    }

    public CyclingSkill(DocumentSnapshot snapshot, FragmentActivity activity) {
        super(snapshot);
        this.activity = activity;
        type = "cycling";
        name = "Cycling";
        // Each stored number is cast to Long and narrowed to int, and an absent key leaves the
        // total at 0.
        distance = data.get("distance") != null? ((Long)data.get("distance")).intValue(): 0;
        positiveElevation = data.get("positiveElevation") != null? ((Long)data.get("positiveElevation")).intValue(): 0;
        negativeElevation = data.get("negativeElevation") != null? ((Long)data.get("negativeElevation")).intValue(): 0;
        humanEnergyCalories = data.get("humanEnergyCalories") != null? ((Long)data.get("humanEnergyCalories")).intValue(): 0;
    }

    public CyclingSkill(FragmentActivity activity) {
        this.activity = activity;
        type = "cycling";
        name = "Cycling";
    }

    static public CyclingSkill getInstance(FragmentActivity activity) {
        // The lock on WorkoutSession.class guards the shared instance field, so concurrent callers
        // keep one active session rather than each creating their own.
        synchronized (WorkoutSession.class) {
            if (instance == null || !instance.active)
                instance = new CyclingSkill(activity);
        }
        return (CyclingSkill)instance;
    }

    public SessionSaver startSync(UpdateListener listener) {
        // onUpdate calls this listener without a null check, so heart-rate samples need startSync
        // to have run first.
        updateListener = listener;
        SessionSaver saver = new SessionSaver(activity, this);
        saver.save();
        return saver;
    }

    public void startLocationTracking(LocationListener listener) {
        locationListener = listener;
        tracker = LocationTracker.getInstance(activity);
        LocationTracker.checkPermission(activity);
        tracker.startTracking(this);
    }

    public String getDistanceText() {
        // distance is in meters, so 12340 shows as "12.34 km".
        return String.format("%4.2f km", (double)distance/1000);
    }

    public String getEnergyText() {
        // %03d pads to three digits, so 45 shows as "045 KCal"; the elevation texts below pad the
        // same way.
        return String.format("%03d KCal", humanEnergyCalories);
    }

    public String getNegativeElevationText() {
        return String.format("%03d m", negativeElevation);
    }

    public String getPositiveElevationText() {
        return String.format("%03d m", positiveElevation);
    }

    public String getSpeedText() {
        // Speed is kilometers over elapsed hours: 15000 m in 1800 s is 0.5 h, giving "30.0 km/h".
        // Zero elapsed time shows 0.0 instead of dividing by zero.
        double hours = elapsedSeconds / 3600.0;
        return String.format("%3.1f km/h", hours != 0 ? (distance / 1000.0) / hours : 0.0);
    }

    @Override
    public void onUpdate(long nanoSeconds, int bpm) {
        // The sample is stamped with the wall clock in epoch seconds, not with the nanoSeconds
        // argument.
        long epochSeconds = System.currentTimeMillis() / 1000L;
        addSample(new Sample(bpm, epochSeconds));
        updateListener.onHeartRate(bpm);
    }

    @Override
    public void onLocationChanged(Location location) {
        float deltaDistance = 0;
        int deltaElevation = 0;
        long time = System.currentTimeMillis() / 1000;
        long timeMillis = System.currentTimeMillis();
        long deltaTimeMillis = 0;
        double stepCalories = 0;

        Log.i("CyclingSkillEvent", "onLocationChanged: longitude: " + location.getLongitude() +
                " ,latitude: " + location.getLatitude());

        // Deltas are computed only once the route holds a point. Until then a fix just becomes
        // lastLocation and sets lastTimeMillis.
        if (route.points.size() > 0) {
            deltaDistance = location.distanceTo(lastLocation);
            // The altitude change is cut to whole meters on each step. A rise of 2.5 m adds 2 to
            // the climb, and a drop of 0.8 m adds nothing.
            deltaElevation = (int) (location.getAltitude() - lastLocation.getAltitude());
            if (deltaElevation > 0) positiveElevation += deltaElevation;
            else negativeElevation += deltaElevation * (-1);

            // fullDistance keeps the fractions, so two steps of 4.6 m give 9 m, where cutting each
            // step would give 8.
            distance = (int) (fullDistance += deltaDistance);
            deltaTimeMillis = timeMillis - lastTimeMillis;
            elapsedSeconds = computeElapsed();
            // Calories use the time since the previous fix together with that step's climb and
            // distance; each step's fraction is kept in the unrounded total.
            stepCalories = CalorieCalculator.calories(deltaTimeMillis, CalorieCalculator.PER_HOUR, 82, deltaElevation, deltaDistance);
            humanEnergyCalories = (int) (fullCalories += stepCalories);
        }

        // Latitude and longitude are narrowed to float, altitude to whole meters, and the time is
        // in epoch seconds.
        addLocationSample(new LocationSample((float)location.getLatitude(), (float)location.getLongitude(), (int)location.getAltitude(), time));
        // Both are updated only after the deltas, so the next fix is measured from this one.
        lastLocation = location;
        lastTimeMillis = timeMillis;

        if (locationListener != null)
            locationListener.onLocationChanged(location);
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("distance", distance);
        map.put("positiveElevation", positiveElevation);
        map.put("negativeElevation", negativeElevation);
        map.put("humanEnergyCalories", humanEnergyCalories);
        return map;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // tracker is assigned only in startLocationTracking.
        tracker.stopTracking();
    }
}
