/*
 * Drives the jump-rope screen under Robolectric with shadow linear-acceleration, step-counter and
 * step-detector sensors, feeding hand-built events straight to the registered listeners. A jump is
 * faked as a positive then a negative reading on all three axes, so the threshold and time gap
 * typed into the screen's fields decide what counts. The test goes through start, pause, resume,
 * each answer of the stop dialog and leaving the screen. Along the way it checks the counters, the
 * chronometer base, the listener count and what the cycling test's helpers find saved.
 */
package valrivel;

import static app.cycling.CyclingRecordFragmentTest.saved;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;

import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.HomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"training"})
public class ValriVelFragmentTest {
    HomeActivity home;
    SensorManager sm;

    void click(int id) {
        home.findViewById(id).performClick();
    }

    String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    // Takes the default sensor of the type, which exists only because the test added it, and
    // delivers an event with that value on all three axes, stamped in nanoseconds.
    void send(int type, float value, long nanos) {
        Sensor sensor = sm.getDefaultSensor(type);
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(new float[]{value, value, value}).setTimestamp(nanos).build(), sensor);
    }

    // A positive reading followed gap nanoseconds later by the negative one: the pair the screen
    // may read as a jump.
    void swing(float g, long nanos, long gap) {
        send(Sensor.TYPE_LINEAR_ACCELERATION, g, nanos);
        send(Sensor.TYPE_LINEAR_ACCELERATION, -g, nanos + gap);
    }

    void jump(long nanos) {
        // 8 is above the 6.5 threshold set later and 100 ms is inside the 300 ms gap, so this
        // counts whenever counting is on.
        swing(8, nanos, 100_000_000);
    }

    void stop(int answer) {
        click(R.id.stopBtn);
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countsJumpsAndStepsThenAnswersTheSaveDialog() {
        String uid = app.cycling.CyclingRecordFragmentTest.signIn();
        sm = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // Without these, getDefaultSensor would find no sensor for send to deliver through.
        for (int type : new int[]{Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_STEP_COUNTER, Sensor.TYPE_STEP_DETECTOR})
            shadowOf(sm).addSensor(ShadowSensor.newInstance(type));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(R.id.homeJumpRopeBtn);
        shadowOf(Looper.getMainLooper()).idle();
        ValriVelFragment screen = (ValriVelFragment) home.getSupportFragmentManager().findFragmentById(R.id.homeContainer);

        // An empty field keeps the counter's setting.
        EditText time = home.findViewById(R.id.timeET);
        time.setText("");
        click(R.id.startBtn);
        // Start still goes ahead with the time field empty, hiding the start button.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.startBtn).getVisibility());
        click(R.id.pauseBtn);

        ((EditText) home.findViewById(R.id.gravityET)).setText("6.5");
        time.setText("300");
        click(R.id.startBtn);
        // Ten seconds of looper time pass here, which the chronometer checks below rely on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.startBtn).getVisibility());
        // Under the 6.5 typed in, or further apart than the 300 ms typed in: no jump.
        swing(6, 1_000_000_000L, 100_000_000);
        swing(8, 10_000_000_000L, 400_000_000);
        jump(20_000_000_000L);
        // One detector event shows as one step.
        send(Sensor.TYPE_STEP_DETECTOR, 1, 0);
        send(Sensor.TYPE_STEP_COUNTER, 1200, 0);
        // The shown step count is 1250 minus the first reading 1200, giving 50.
        send(Sensor.TYPE_STEP_COUNTER, 1250, 0);
        assertEquals("1", text(R.id.jumpCounterTV));
        assertEquals("1", text(R.id.stepDetectorTV));
        assertEquals("50", text(R.id.stepCounterTV));

        click(R.id.pauseBtn);
        // Counting is paused, so this jump leaves the count at 1.
        jump(30_000_000_000L);
        assertEquals("1", text(R.id.jumpCounterTV));
        assertEquals(View.VISIBLE, home.findViewById(R.id.startBtn).getVisibility());

        // The shown time goes on from the 10 s run, without the pause or the save dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(R.id.startBtn);
        // The base sits 10 000 ms behind the clock, within 100 ms: the 5 s idled while paused are
        // left out.
        assertEquals(10_000, SystemClock.elapsedRealtime() - ((Chronometer) home.findViewById(R.id.durationCh)).getBase(), 100);
        click(R.id.stopBtn);
        // Three seconds pass with the dialog open before the neutral answer resumes counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Still 10 000 ms, so the 3 s with the dialog up are not counted either.
        assertEquals(10_000, SystemClock.elapsedRealtime() - ((Chronometer) home.findViewById(R.id.durationCh)).getBase(), 100);
        assertEquals(View.VISIBLE, home.findViewById(R.id.stopBtn).getVisibility());
        jump(40_000_000_000L);
        assertEquals("2", text(R.id.jumpCounterTV));
        // The negative answer resets the jump count to 0, unregisters every sensor listener and
        // saves nothing.
        stop(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("0", text(R.id.jumpCounterTV));
        assertEquals(0, shadowOf(sm).getListeners().size());
        assertEquals(0, saved(uid).size());

        // A new session holds only its own time.
        click(R.id.startBtn);
        jump(50_000_000_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds of counting, then saved with the positive answer.
        stop(AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.startBtn).getVisibility());
        assertEquals(1, saved(uid).size());
        assertEquals(1L, saved(uid).get(0).get("jump_count"));
        // jump_count and elapsed come back as Long; elapsed is in seconds and covers only this
        // session's 5 s.
        assertEquals(5L, saved(uid).get(0).get("elapsed"));

        // Leaving the screen while it counts lets go of the sensors.
        click(R.id.startBtn);
        click(R.id.homeActivitiesBtn);
        shadowOf(Looper.getMainLooper()).idle();
        // No listener is left once the fragment is replaced mid-session.
        assertEquals(0, shadowOf(sm).getListeners().size());
    }
}
