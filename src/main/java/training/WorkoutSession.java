/*
 * A session is made blank for recording or rebuilt from a stored snapshot, whose raw map stays in
 * data for subclasses to read their own keys. toMap writes the same keys the snapshot constructor
 * reads, and save sends that map to Firestore. Timing runs through onResume, computeElapsed and
 * onStop, which share active, resumedAt and elapsedSeconds and must bank time before active or
 * resumedAt change.
 */
package training;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import app.fitness.user.UserProfile;
import app.track.LocationSample;
import app.track.RouteTrack;
import app.util.ValueParser;

import heartrate.HeartRateTracker;
import heartrate.Sample;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One activity of the user, stored under users/<id>/activities and read back by type in
 * UserProfile.loadActivities. Times are Unix seconds; elapsedSeconds holds the time run up to
 * resumedAt, so pauses are not counted.
 */
public class WorkoutSession {

    private static final String TAG = "WorkoutSession";

    /** Intent extra with the activity's position in UserProfile.getActivities(). */
    public static final String EXTRA_POSITION = "activity_position";

    /** The session being recorded, kept while its screen comes and goes. */
    public static WorkoutSession instance;

    /**
     * Called once per save with whether the write succeeded, or at once with false when nobody is
     * signed in.
     */
    public interface SaveCallback {
        void onSaved(boolean success);
    }

    public String type;
    public String name;
    public String activityId;
    public String programId;
    public int programLevel;
    public Workout workout;
    public long startTime;
    public long finishTime;
    /**
     * Unix seconds of the last resume or bank; only read while active.
     */
    public long resumedAt;
    public int elapsedSeconds;
    public double strengthExperience;
    public double cardioExperience;
    // The pet's state right after this activity, written by Pet.processActivities.
    public double petStrengthExperience;
    public double petCardioExperience;
    public double petShieldStrength;
    public double petShieldCardio;
    public long timeSinceLastActivity;
    /**
     * True from onResume to onStop; computeElapsed adds time only while it is set.
     */
    public boolean active;
    public HeartRateTracker samples = new HeartRateTracker();
    public RouteTrack route = new RouteTrack();
    public DocumentSnapshot snapshot;
    /**
     * The snapshot's raw fields, or an empty map for a new session.
     */
    public Map<String, Object> data;

    public WorkoutSession() {
        data = new HashMap<>();
    }

    /**
     * Every numeric read passes a default of 0 for a missing key.
     */
    public WorkoutSession(DocumentSnapshot doc) {
        snapshot = doc;
        data = doc.getData();
        activityId = doc.getId();
        type = (String) data.get("type");
        name = (String) data.get("name");
        programId = (String) data.get("program_id");
        programLevel = ValueParser.toInt(data.get("program_level"), 0);
        startTime = ValueParser.toNumber(data.get("start_time"), 0L).longValue();
        finishTime = ValueParser.toNumber(data.get("finish_time"), 0L).longValue();
        elapsedSeconds = ValueParser.toInt(data.get("elapsed"), 0);
        strengthExperience = ValueParser.toDouble(data.get("strength_exp"), 0.0);
        cardioExperience = ValueParser.toDouble(data.get("cardio_exp"), 0.0);
        petStrengthExperience = ValueParser.toDouble(data.get("pet_strength_exp"), 0.0);
        petCardioExperience = ValueParser.toDouble(data.get("pet_cardio_exp"), 0.0);
        petShieldStrength = ValueParser.toDouble(data.get("pet_shield_strength"), 0.0);
        petShieldCardio = ValueParser.toDouble(data.get("pet_shield_cardio"), 0.0);
        timeSinceLastActivity = ValueParser.toNumber(data.get("time_since_last_activity"), 0L).longValue();

        if (data.get("workout") != null)
            workout = new Workout((Map<String, Object>) data.get("workout"));

        // Stored points are kept as they are; addSample would thin them again.
        if (data.get("samples") != null)
            for (Map<String, Object> s : (ArrayList<Map<String, Object>>) data.get("samples"))
                samples.points.add(new Sample(ValueParser.toInt(s.get("heart_rate"), 0),
                        ValueParser.toNumber(s.get("timestamp"), 0L).longValue()));

        // Latitude and longitude are narrowed to float and altitude to int on the way in.
        if (data.get("route") != null)
            for (Map<String, Object> p : (ArrayList<Map<String, Object>>) data.get("route"))
                route.points.add(new LocationSample((float) ValueParser.toDouble(p.get("latitude"), 0),
                        (float) ValueParser.toDouble(p.get("longitude"), 0),
                        ValueParser.toInt(p.get("altitude"), 0),
                        ValueParser.toNumber(p.get("time"), 0L).longValue()));
    }

    /**
     * Keys mirror the snapshot constructor; activityId is the document id and active, resumedAt
     * and snapshot are not written, so a session saved while running reads back inactive with the
     * time banked at the last computeElapsed.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("name", name);
        map.put("program_id", programId);
        map.put("program_level", programLevel);
        map.put("start_time", startTime);
        map.put("finish_time", finishTime);
        map.put("elapsed", elapsedSeconds);
        map.put("strength_exp", strengthExperience);
        map.put("cardio_exp", cardioExperience);
        map.put("pet_strength_exp", petStrengthExperience);
        map.put("pet_cardio_exp", petCardioExperience);
        map.put("pet_shield_strength", petShieldStrength);
        map.put("pet_shield_cardio", petShieldCardio);
        map.put("time_since_last_activity", timeSinceLastActivity);

        // Only the exercises that were finished are kept.
        if (workout != null)
            map.put("workout", workout.toMap(true));

        // Written even when empty, as an empty list.
        ArrayList<Map<String, Object>> sampleMaps = new ArrayList<>();
        for (Sample s : samples.points) {
            Map<String, Object> m = new HashMap<>();
            m.put("heart_rate", s.heartRate);
            m.put("timestamp", s.timestamp);
            sampleMaps.add(m);
        }
        map.put("samples", sampleMaps);

        ArrayList<Map<String, Object>> routeMaps = new ArrayList<>();
        for (LocationSample p : route.points) {
            Map<String, Object> m = new HashMap<>();
            m.put("latitude", p.latitude);
            m.put("longitude", p.longitude);
            m.put("altitude", p.altitude);
            m.put("time", p.time);
            routeMaps.add(m);
        }
        map.put("route", routeMaps);
        return map;
    }

    /**
     * A stored session (with an id) is overwritten, a new one gets a generated id. With nobody
     * signed in nothing is written and the callback gets false.
     */
    public void save(SaveCallback callback) {
        String userId = UserProfile.Companion.getUserId();
        if (userId == null) {
            if (callback != null)
                callback.onSaved(false);
            return;
        }

        CollectionReference activities = FirebaseFirestore.getInstance().collection("users/" + userId + "/activities");
        // add creates a document with a new id; set replaces the whole stored document with this
        // map.
        Task<?> task = activityId == null ? activities.add(toMap()) : activities.document(activityId).set(toMap());
        // Without an executor, the Play services Task runs this listener on the main thread.
        task.addOnCompleteListener(t -> {
            if (!t.isSuccessful())
                Log.w(TAG, "Error saving activity", t.getException());
            if (callback != null)
                callback.onSaved(t.isSuccessful());
        });
    }

    public String getDate() {
        // Seconds are turned into the milliseconds Date takes; a startTime of 0 shows the Unix
        // epoch.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(startTime * 1000));
    }

    public String getDuration() {
        // Example: 3725 seconds gives 01:02:05; hours are not wrapped, so 100 hours or more gives
        // a wider first field.
        return String.format("%02d:%02d:%02d", elapsedSeconds / 3600, elapsedSeconds / 60 % 60, elapsedSeconds % 60);
    }

    /**
     * Banks the running time up to now, so elapsedSeconds is the whole time run.
     */
    public int computeElapsed() {
        if (active) {
            long now = System.currentTimeMillis() / 1000;
            // Example: resumed at 100, now 130, elapsed 20 gives elapsed 50 and resumedAt 130, so
            // the same span is never counted twice.
            elapsedSeconds += (int) (now - resumedAt);
            resumedAt = now;
        }
        return elapsedSeconds;
    }

    public void addSample(Sample sample) {
        // Goes through the tracker's addPoint, unlike stored samples and route points, which are
        // appended directly.
        samples.addPoint(sample);
    }

    public void addLocationSample(LocationSample sample) {
        route.points.add(sample);
    }

    /**
     * Starts the session, or resumes it after a stop; the start time is set once.
     */
    public void onResume() {
        // Banks first so resuming a running session loses no time; for a paused one it adds
        // nothing, and moving resumedAt to now leaves the pause uncounted.
        computeElapsed();
        long now = System.currentTimeMillis() / 1000;
        // Zero or less means never started, so a resume after a stop keeps the first start.
        if (startTime <= 0)
            startTime = now;
        resumedAt = now;
        active = true;
    }

    public void onStop() {
        // Banks while still active, as computeElapsed adds nothing once active is false;
        // finishTime is reset on each stop, so it holds the last one.
        computeElapsed();
        active = false;
        finishTime = System.currentTimeMillis() / 1000;
    }
}
