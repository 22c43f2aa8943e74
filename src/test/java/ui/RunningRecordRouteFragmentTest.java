/*
 * Drives the running screen through HomeActivity under Robolectric, with the location permission
 * granted and the GPS provider switched on or off through the shadow LocationManager. One test
 * walks the whole lifecycle of a run. It checks that start does nothing without GPS, that two
 * fixes feed distance, climb and the shown text, and that each of the three save-dialog answers
 * behaves as expected. It ends by leaving the screen mid-run. Sign-in, fixes and the saved-record
 * query come from the cycling test's static helpers.
 */
package ui;

import static app.cycling.CyclingRecordFragmentTest.fix;
import static app.cycling.CyclingRecordFragmentTest.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.cycling.CyclingRecordFragmentTest;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"running", "training", "ui"})
public class RunningRecordRouteFragmentTest {
    // Set once the activity is built; click and text look views up in it, so they only work after
    // that.
    HomeActivity home;

    void click(int id) {
        home.findViewById(id).performClick();
    }

    String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    // Stops the run and presses the given dialog button, then idles the main looper so that
    // whatever the press posted, such as the save and its toast, has run before the caller
    // asserts.
    void stop(int answer) {
        click(R.id.stopButton);
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsOnlyWithGpsThenRecordsFixesAndAnswersTheSaveDialog() throws Exception {
        CyclingRecordFragmentTest.newTracker();
        String uid = CyclingRecordFragmentTest.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // GPS starts off so the first start press can be checked to do nothing.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(R.id.homeRunningBtn);
        shadowOf(Looper.getMainLooper()).idle();
        // Kept for the whole test; after the screen is left it still points at the old fragment,
        // which is how the last assertions see its stopped tracker.
        RunningRecordRouteFragment screen = (RunningRecordRouteFragment) home.getSupportFragmentManager().findFragmentById(R.id.homeContainer);

        click(R.id.startDay1Button);
        // With the provider off, the press starts no tracking and the stop button stays hidden.
        assertFalse(screen.locationTracker.isTracking);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.stopButton).getVisibility());

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(R.id.startDay1Button);
        assertEquals(View.VISIBLE, home.findViewById(R.id.stopButton).getVisibility());
        fix(lm, 0, 100);
        fix(lm, 0.01, 130);
        // 1105 m lies between the two fixes; the 30 m climb is the step from 100 to 130.
        assertEquals(1105, screen.recorder.distance);
        assertEquals(30, screen.recorder.positiveElevation);
        // 1105 m shows as 1.11 km with two decimals, and 66.3 km/h matches 1.105 km covered in one
        // minute, since 1.105 × 60 = 66.3.
        assertEquals("1.11 km", text(R.id.distanceValue));
        assertEquals("66.3 km/h", text(R.id.speedValue));

        // The neutral answer resumes the run; the negative one ends it and writes no record.
        stop(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(screen.locationTracker.isTracking);
        stop(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(screen.locationTracker.isTracking);
        assertEquals(0, saved(uid).size());

        // A new run holds only its own fixes and time, every fix counted in full.
        click(R.id.startDay1Button);
        // Only the first value of the helper's result is used, as the expected distance of the
        // saved record.
        double distance = CyclingRecordFragmentTest.shortFixes(lm)[0];
        stop(AlertDialog.BUTTON_POSITIVE);
        assertFalse(screen.locationTracker.isTracking);
        assertEquals("Activity was saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved(uid).size());
        // Both fields come back from the store as Long; the distance is compared to the helper's
        // value within 1 m.
        assertEquals(600L, saved(uid).get(0).get("elapsed"));
        assertEquals(distance, (Long) saved(uid).get(0).get("distance"), 1);

        // Leaving the screen during a run ends it; later fixes reach no recorder.
        click(R.id.startDay1Button);
        // Switching to the jump-rope screen replaces the fragment in homeContainer.
        click(R.id.homeJumpRopeBtn);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.locationTracker.isTracking);
        fix(lm, 0.02, 100);
        // The route is empty: the fix sent after leaving adds no point, and nothing from the saved
        // run remains in it.
        assertEquals(0, screen.recorder.route.points.size());
    }
}
