/*
 * Records a bike ride through the home screen, using simulated GPS locations and heart-rate
 * readings to drive the recorder. It checks the values shown and tries all three answers of the
 * stop dialog. The helpers are public and static, so other tests can reset the location tracker,
 * sign up a user, read back saved activities and feed locations. Each location is followed by one
 * minute of looper time, which sets the spacing behind the speeds and elapsed times asserted. The
 * location tracker is a static singleton, so newTracker runs before the home screen is built.
 */
package app.cycling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.HomeActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import app.fitness.user.UserProfile;
import cycling.CyclingSkill;
import location.LocationTracker;
import tracking.CalorieCalculator;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"cycling", "app.cycling", "training"})
public class CyclingRecordFragmentTest {
    // Built inside the test; text and stop read from it.
    HomeActivity home;

    /** A fresh application per test: the tracker of an earlier one is dropped. */
    public static void newTracker() throws Exception {
        // Sets the static field to null by reflection, so it depends on the field keeping the name
        // instance.
        Field field = LocationTracker.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    public static String signIn() {
        // Signing up also signs in; idling lets the auth callback land before the user id is read.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("u" + System.nanoTime() + "@example.com", "secret1");
        shadowOf(Looper.getMainLooper()).idle();
        return UserProfile.Companion.getUserId();
    }

    public static List<DocumentSnapshot> saved(String uid) {
        // Reads every document in the user's activities collection; idling completes the task,
        // since getResult throws on an unfinished task.
        Task<QuerySnapshot> task = FirebaseFirestore.getInstance().collection("users/" + uid + "/activities").get();
        shadowOf(Looper.getMainLooper()).idle();
        return task.getResult().getDocuments();
    }

    public static Location fix(LocationManager lm, double lat, double alt) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setAltitude(alt);
        // Stamped with the current elapsed realtime, which moves forward with each idleFor below.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(location);
        // Advancing one minute places consecutive locations 60 s apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        return location;
    }

    /** Ten fixes a minute and about 1.7 m apart; gives their unrounded distance and calories. */
    public static double[] shortFixes(LocationManager lm) {
        double[] sums = new double[2];
        Location last = fix(lm, 0, 100);
        for (int i = 1; i < 10; i++) {
            // 0.000015 degrees of latitude is about 1.7 m, so each step is very short.
            Location location = fix(lm, 0.000015 * i, 100);
            sums[0] += location.distanceTo(last);
            // Each step's calories use 60 000 ms, the spacing that fix gives, with the same other
            // arguments every time; the stored totals are later compared with these sums.
            sums[1] += CalorieCalculator.calories(60_000, CalorieCalculator.PER_HOUR, 82, 0, location.distanceTo(last));
            last = location;
        }
        return sums;
    }

    String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    // Presses stop, answers the newest alert dialog with the given button, and idles so the work
    // behind that answer finishes.
    void stop(int answer) {
        home.findViewById(R.id.stopButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordsFixesAndHeartRateThenAnswersTheSaveDialog() throws Exception {
        newTracker();
        String uid = signIn();
        Application app = RuntimeEnvironment.getApplication();
        // The body sensors permission is granted before the screen opens, but location is not, so
        // the start click asks for it.
        shadowOf(app).grantPermissions(Manifest.permission.BODY_SENSORS);
        Sensor hr = ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE);
        SensorManager sm = app.getSystemService(SensorManager.class);
        shadowOf(sm).addSensor(hr);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.homeCyclingBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        home.findViewById(R.id.startButton).performClick();
        // The recorder is a static instance that exists once start has been clicked.
        CyclingSkill recorder = (CyclingSkill) CyclingSkill.instance;
        assertTrue(recorder.active);
        // Location is asked for at start; the grant reaches the screen through home.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant is delivered to the activity the way the system would deliver it, and the
        // activity passes it on to the cycling screen.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        fix(lm, 0, 100);
        fix(lm, 0.01, 130);
        fix(lm, 0.02, 110);
        // Altitudes 100, 130 and 110 give a 30 m climb and a 20 m descent. 0.02 degrees of
        // latitude is about 2.21 km, and that distance over the 2 minutes between the first and
        // last location is 66.3 km/h.
        assertEquals(3, recorder.route.points.size());
        assertEquals(30, recorder.positiveElevation);
        assertEquals(20, recorder.negativeElevation);
        assertEquals("2.21 km", text(R.id.distanceValue));
        assertEquals("66.3 km/h", text(R.id.speedValue));
        // Calories are zero-padded to three digits, like the elevations.
        assertEquals("076 KCal", text(R.id.caloriesValue));
        assertEquals("030 m", text(R.id.positiveElevationValue));
        assertEquals("020 m", text(R.id.nevativeElevationValue));

        // One sensor event gives one heart-rate sample and updates the shown value.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(hr).setValues(new float[]{72}).setTimestamp(1).build());
        assertEquals("72", text(R.id.hrValue));
        assertEquals(72, recorder.samples.points.get(0).heartRate);

        // A running session resumes its chronometer when the screen opens again; the closed
        // screen has let the heart-rate sensor go.
        home.getSupportFragmentManager().popBackStackImmediate();
        // Closing the screen unregisters the sensor listener while the recorder stays active.
        assertTrue(shadowOf(sm).getListeners().isEmpty());
        // 90 s pass with the screen closed; the chronometer must include them on top of the three
        // minutes from the three locations once the screen reopens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        home.findViewById(R.id.homeCyclingBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long shown = SystemClock.elapsedRealtime() - ((Chronometer) home.findViewById(R.id.chronometerValue)).getBase();
        // Allows less than one second of slack above 4 min 30 s.
        assertTrue(shown >= 3 * 60_000 + 90_000 && shown < 3 * 60_000 + 91_000);

        // The neutral answer keeps recording; the negative answer ends the ride without storing
        // it, so nothing is saved.
        stop(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(recorder.active);
        stop(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(recorder.active);
        assertEquals(View.VISIBLE, home.findViewById(R.id.startButton).getVisibility());
        assertEquals(0, saved(uid).size());

        // A new ride: only its own fixes and time, every fix counted in full, one sample a reading.
        home.findViewById(R.id.startButton).performClick();
        // Ten locations, each followed by one minute, give the 600 s stored below; none of the
        // first ride's time or distance carries over.
        double[] sums = shortFixes(lm);
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(hr).setValues(new float[]{80}).setTimestamp(2).build());
        stop(AlertDialog.BUTTON_POSITIVE);
        // Stopping with a save also releases the sensor.
        assertTrue(shadowOf(sm).getListeners().isEmpty());
        assertEquals("Activity was saved", ShadowToast.getTextOfLatestToast());
        DocumentSnapshot doc = saved(uid).get(0);
        assertEquals(600L, doc.get("elapsed"));
        // Distance and calories are stored as whole numbers, so a tolerance of 1 covers rounding
        // the unrounded sums.
        assertEquals(sums[0], (Long) doc.get("distance"), 1);
        assertEquals(sums[1], (Long) doc.get("humanEnergyCalories"), 1);
        // One heart-rate event on this ride gives exactly one stored sample.
        assertEquals(1, ((List<?>) doc.get("samples")).size());
    }
}
