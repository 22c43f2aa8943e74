package running;

import com.google.firebase.firestore.DocumentSnapshot;

import app.util.ValueParser;

import training.WorkoutSession;

import java.util.Map;

/**
 * A run: distance and climb in whole metres, added up by the recording screen from its GPS fixes.
 */
public class RunningActivity extends WorkoutSession {

    public int distance;
    public int positiveElevation;
    public int negativeElevation;
    // Unrounded total that distance is taken from.
    public double fullDistance;

    public RunningActivity() {
        // The stored type value; UserProfile.loadActivities reads activities back by type, so it
        // must match the saved documents.
        type = "runing";
        name = "Running";
    }

    public RunningActivity(DocumentSnapshot doc) {
        super(doc);
        type = "runing";
        name = "Running";
        distance = ValueParser.toInt(data.get("distance"), 0);
        positiveElevation = ValueParser.toInt(data.get("positiveElevation"), 0);
        negativeElevation = ValueParser.toInt(data.get("negativeElevation"), 0);
    }

    public void start() {
        onResume();
    }

    public void stop() {
        onStop();
    }

    public String getDistanceText() {
        // Metres to kilometres with two decimals: 5234 shows as 5.23 km.
        return String.format("%4.2f km", (double) distance / 1000);
    }

    /**
     * Average speed over the time run; nothing run yet shows 0.0.
     */
    public String getSpeedText() {
        // computeElapsed also banks the running time as a side effect.
        double hours = computeElapsed() / 3600.0;
        // Example: 5000 m in 1800 s is 0.5 h, which shows as 10.0 km/h.
        return String.format("%3.1f km/h", hours != 0 ? (distance / 1000.0) / hours : 0.0);
    }

    /**
     * Minutes and seconds per kilometre; no distance shows 0:00.
     */
    public String getPaceText() {
        // 1000L keeps the product in long. Example: 1500 s over 5000 m gives 300 s/km, which shows
        // as 5:00.
        int secondsPerKm = distance > 0 ? (int) (computeElapsed() * 1000L / distance) : 0;
        return String.format("%d:%02d min/km", secondsPerKm / 60, secondsPerKm % 60);
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("distance", distance);
        map.put("positiveElevation", positiveElevation);
        map.put("negativeElevation", negativeElevation);
        return map;
    }
}
