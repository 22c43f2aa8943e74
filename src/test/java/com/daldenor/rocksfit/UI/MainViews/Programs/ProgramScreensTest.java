/*
 * Robolectric tests of the program screens, each reached the way a user gets there. A program is
 * saved, the home's program button is clicked, and the intent home started is built into a
 * ProgramProgressActivity. Before each test a user is signed up with a random address. Saves,
 * loads and clicks post work to the main looper, so the helpers idle it before any result is read.
 * The tests cover the day list and its checkboxes, the settings screen's reload and end, the
 * workout player's timer, speech, jump counting and saving, and the drawing of the bar view.
 */
package com.daldenor.rocksfit.UI.MainViews.Programs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.HomeActivity;
import com.daldenor.rocksfit.UI.MainViews.Programs.Setup.PSConfiguration;
import com.daldenor.rocksfit.UI.MainViews.Programs.WorkoutRecord.WorkoutFragmentContainer;
import com.daldenor.rocksfit.UI.MainViews.Programs.Workouts.ProgramProgressActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.time.Duration;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.fitness.user.UserProfile;
import training.Exercise;
import training.Program;
import training.Workout;
import workout.BarLinesView;
import workout.WorkoutRoutineFragment;
import workout2.CalisthenicsRoutine;
import workout3.WorkoutDayAdapter;

/** Program progress, its settings and the workout player, opened from the home's "current program". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramScreensTest {

    /**
     * Runs the tasks that are due now on the main looper. Delayed work, such as the player's
     * once-a-second tick, needs idleFor with a duration instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void signIn() {
        // A random address means each test signs up a user that no earlier test used.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(UUID.randomUUID() + "@example.com", "secret1");
    }

    /** Saves the program and opens it through the home button. */
    private static ProgramProgressActivity open(Program program) {
        // With no program given, a generated calisthenics routine is used.
        program = program != null ? program : new CalisthenicsRoutine(1, 1, 1, 1, 3, 1, 1, 1, true, false, false, false, true, false, false).generate();
        // The save and an idle come first, so the save is done before the home screen starts.
        program.save(true, null);
        idle();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.homeProgramBtn).performClick();
        idle();
        // Robolectric records started activities without launching them, so the intent home
        // started is built into a real progress activity here.
        ProgramProgressActivity progress = Robolectric.buildActivity(ProgramProgressActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return progress;
    }

    private static Program shown(ProgramProgressActivity progress) {
        // Returns the Program held by the day list's adapter, so a test can tell whether the list
        // reloaded by comparing object identity.
        return ((WorkoutDayAdapter) ((ListView) progress.findViewById(R.id.workoutProgramLV)).getAdapter()).program;
    }

    /**
     * Loads the program named by the activity's program_id extra. The callback fills the one-slot
     * array, which stays null unless loading finishes during the idle.
     */
    private static Program stored(Activity activity) {
        Program[] program = new Program[1];
        Program.loadProgram(activity.getIntent().getStringExtra("program_id"), p -> program[0] = p);
        idle();
        return program[0];
    }

    private static CheckBox check(ListView list, int row) {
        // Builds a new row view from the adapter on every call, with no view to reuse, so each
        // check sees the current state.
        return list.getAdapter().getView(row, null, list).findViewById(R.id.checkWorkoutCB);
    }

    @Test
    public void progressChecksTheCurrentDayOpensItsWorkoutAndReloads() {
        ProgramProgressActivity progress = open(null); // three days a week: days 1, 3, 5 train
        ListView list = progress.findViewById(R.id.workoutProgramLV);
        assertEquals(7, list.getAdapter().getCount());
        // Row 2, day 3, is a training day but not the current one, so clicking it starts nothing.
        list.performItemClick(null, 2, 0);
        assertNull(shadowOf(progress).getNextStartedActivity());
        list.performItemClick(null, 0, 0);
        Intent workout = shadowOf(progress).getNextStartedActivity();
        assertEquals(WorkoutFragmentContainer.class.getName(), workout.getComponent().getClassName());
        assertEquals("calistenics", workout.getStringExtra("skill_type"));

        assertTrue(check(list, 0).isClickable());
        // Checking the current day moves the stored current day to 3, the next training day, past
        // the rest day in row 1.
        check(list, 0).performClick();
        idle();
        assertEquals(3, stored(progress).currentDay);
        assertTrue(check(list, 0).isChecked());
        assertTrue(check(list, 1).isChecked()); // the rest day between is passed
        assertFalse(check(list, 1).isClickable());
        assertTrue(check(list, 2).isClickable());
        // Row 3, a rest day not yet reached, hides its checkbox.
        assertEquals(View.INVISIBLE, check(list, 3).getVisibility());
        // A passed rest day opens nothing.
        list.performItemClick(null, 1, 0);
        assertNull(shadowOf(progress).getNextStartedActivity());

        // The saved progress keeps the workouts: the next training day opens and plays
        list.performItemClick(null, 2, 0);
        WorkoutFragmentContainer next = Robolectric.buildActivity(WorkoutFragmentContainer.class, shadowOf(progress).getNextStartedActivity()).setup().get();
        idle();
        next.findViewById(R.id.startDay1Button).performClick();
        idle();
        // The player shows the stored program's first exercise.
        assertEquals(stored(progress).workouts.get(0).getExercise(0).name, ((TextView) next.findViewById(R.id.nameExerciseTV)).getText().toString());

        Program before = shown(progress);
        // A cancelled result from the workout keeps the same Program object in the list; an OK
        // result reloads it as a new object.
        shadowOf(progress).receiveResult(workout, Activity.RESULT_CANCELED, null);
        idle();
        assertSame(before, shown(progress));
        shadowOf(progress).receiveResult(workout, Activity.RESULT_OK, null);
        idle();
        assertNotSame(before, shown(progress));
    }

    @Test
    public void settingsReloadOrEndTheProgram() {
        ProgramProgressActivity progress = open(null);
        progress.findViewById(R.id.settingsBtn).performClick();
        Intent settings = shadowOf(progress).getNextStartedActivity();
        // The settings activity is built from the recorded intent, so its end button can be
        // pressed later.
        PSConfiguration config = Robolectric.buildActivity(PSConfiguration.class, settings).setup().get();
        idle();

        Program before = shown(progress);
        // Unlike the workout screen, settings reloads the program even on a cancelled result, and
        // the progress screen stays open.
        shadowOf(progress).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
        assertNotSame(before, shown(progress));
        assertFalse(progress.isFinishing());

        // Ending the program stores a finish time and closes the settings screen.
        config.findViewById(R.id.endProgramBtn).performClick();
        idle();
        assertTrue(config.isFinishing());
        assertTrue(stored(config).finishTime > 0);
        // The settings screen's own result code and data are passed back to progress, which then
        // finishes too.
        shadowOf(progress).receiveResult(settings, shadowOf(config).getResultCode(), shadowOf(config).getResultIntent());
        assertTrue(progress.isFinishing());
    }

    @Test
    public void playerCountsDownCountsJumpsAndSavesTheFinishedWorkout() {
        // A one-week custom program with two exercises. The first is a plank on a TEMPO timer,
        // shown as 0:20, worth 5 strength experience. The second is jumps with no timer, worth 3
        // cardio experience. The 8 checked later is 5 + 3.
        Program program = new Program();
        program.type = "custom";
        program.weeks = 1;
        Workout day = new Workout();
        day.addExercise(new Exercise("Plank", Exercise.ExerciseType.STREETWORKOUT, 20, "Hold the plank", 0, Exercise.TimerType.TEMPO, 20));
        day.addExercise(new Exercise("Jumps", Exercise.ExerciseType.VALRIVEL, 0, "Jump the rope", 0, Exercise.TimerType.NONE, 0));
        day.exercises.get(0).strengthExp = 5;
        day.exercises.get(1).cardioExp = 3;
        program.workouts.add(day);
        ProgramProgressActivity progress = open(program);
        ((ListView) progress.findViewById(R.id.workoutProgramLV)).performItemClick(null, 0, 0);
        Intent intent = shadowOf(progress).getNextStartedActivity();

        // A first player is stopped before it starts and closes with a cancelled result.
        WorkoutFragmentContainer unstarted = Robolectric.buildActivity(WorkoutFragmentContainer.class, intent).setup().get();
        idle();
        unstarted.findViewById(R.id.stopButton).performClick();
        assertTrue(unstarted.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unstarted).getResultCode());

        // The linear acceleration sensor is added before the second player starts, so that player
        // can find it to count jumps.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor motion = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);
        shadowOf(sensors).addSensor(motion);
        ActivityController<WorkoutFragmentContainer> controller = Robolectric.buildActivity(WorkoutFragmentContainer.class, intent).setup();
        WorkoutFragmentContainer player = controller.get();
        idle();
        WorkoutRoutineFragment fragment = (WorkoutRoutineFragment) player.getSupportFragmentManager().getFragments().get(0);
        int[] stopAt = new int[2];
        player.findViewById(R.id.stopButton).getLocationInWindow(stopAt);
        // The stop button's bottom edge must lie within the window's height, so the button is
        // fully on screen.
        assertTrue(stopAt[1] + player.findViewById(R.id.stopButton).getHeight() <= player.getWindow().getDecorView().getHeight());
        TextView name = player.findViewById(R.id.nameExerciseTV), value = player.findViewById(R.id.valueExerciseTV);
        player.findViewById(R.id.startDay1Button).performClick();
        idle();
        // Starting the workout speaks the plank's description through text to speech.
        assertEquals("Hold the plank", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertEquals("0:20", value.getText().toString());
        fragment.session.workout.getExercise(0).lastTimeResumed -= 16; // 16 s pass
        // One second of looper time fires the player's tick, which reads the time from
        // lastTimeResumed: 20 − 16 leaves 0:04, and the near-the-end warning is spoken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0:04", value.getText().toString());
        assertEquals("A few seconds to finish", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // Five more seconds pass the plank's 20, so the next tick moves on to Jumps.
        fragment.session.workout.getExercise(0).lastTimeResumed -= 5;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Jumps", name.getText().toString());

        // Two readings on the z axis, +6 then −6, one second apart, count as a single jump.
        float[][] swing = {{0, 0, 6}, {0, 0, -6}};
        for (int i = 0; i < 2; i++)
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(motion).setValues(swing[i]).setTimestamp(1_000_000_000L * (i + 1)).build());
        assertEquals("1", ((TextView) player.findViewById(R.id.jumpCounterTV)).getText().toString());
        player.findViewById(R.id.pauseButton).performClick();
        // Pausing unregisters the sensor listener and shows the start button again.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        assertEquals(View.VISIBLE, player.findViewById(R.id.startDay1Button).getVisibility());

        // The profile's experience is kept here so the finish can be checked as a difference: 5 +
        // 3 = 8.
        double experience = UserProfile.getInstance().getUserExp();
        player.findViewById(R.id.startDay1Button).performClick();
        // Next on the last exercise finishes the workout. The result is OK, the current day moves
        // to 2, and one activity document with strength_exp 5 is saved.
        player.findViewById(R.id.nextButton).performClick();
        idle();
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        assertEquals(2, stored(progress).currentDay);
        assertEquals(8, UserProfile.getInstance().getUserExp() - experience, 0.001);
        Task<QuerySnapshot> saved = FirebaseFirestore.getInstance().collection("users/" + UserProfile.Companion.getUserId() + "/activities").get();
        idle();
        assertEquals(1, saved.getResult().getDocuments().size());
        assertEquals(5.0, saved.getResult().getDocuments().get(0).get("strength_exp"));
        controller.pause().resume(); // a finished and saved workout is not saved again
        assertEquals(2, stored(progress).currentDay);
        controller.pause().stop().destroy();

        // Stop after a pause stores only the time run before it.
        player = Robolectric.buildActivity(WorkoutFragmentContainer.class, intent).setup().get();
        fragment = (WorkoutRoutineFragment) player.getSupportFragmentManager().getFragments().get(0);
        player.findViewById(R.id.startDay1Button).performClick();
        // Moving resumedAt back fakes 2 s of running. Pause, then stop, keeps those 2 s, within 1
        // s.
        fragment.session.resumedAt -= 2; // 2 s run
        player.findViewById(R.id.pauseButton).performClick();
        player.findViewById(R.id.stopButton).performClick();
        assertEquals(2, fragment.session.elapsedSeconds, 1);

        // Stop while an exercise runs finishes it.
        player = Robolectric.buildActivity(WorkoutFragmentContainer.class, intent).setup().get();
        fragment = (WorkoutRoutineFragment) player.getSupportFragmentManager().getFragments().get(0);
        player.findViewById(R.id.startDay1Button).performClick();
        // 3 s into the plank, stop records a duration of about 3 and sets the exercise's finish
        // time.
        fragment.session.workout.getExercise(0).lastTimeResumed -= 3;
        player.findViewById(R.id.stopButton).performClick();
        assertEquals(3, fragment.session.workout.getExercise(0).duration, 1);
        assertTrue(fragment.session.workout.getExercise(0).finishTime > 0);

        // Leaving the screen while it runs ends its timers and the jump counter.
        controller = Robolectric.buildActivity(WorkoutFragmentContainer.class, intent).setup();
        fragment = (WorkoutRoutineFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        controller.get().findViewById(R.id.startDay1Button).performClick();
        controller.get().findViewById(R.id.nextButton).performClick();
        controller.pause().stop().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        // The chronometer text is taken after destroy. Faking 60 s and idling 2 s would change it
        // if a timer were still running.
        String shown = fragment.chronometerText.getText().toString();
        fragment.session.resumedAt -= 60;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(shown, fragment.chronometerText.getText().toString());
    }

    @Test
    public void barLinesDrawOneSegmentAnExerciseColouredUpToTheCurrent() {
        // Three exercises with position 1, drawn on a bitmap 600 px wide.
        BarLinesView bars = new BarLinesView(RuntimeEnvironment.getApplication());
        bars.routine = new Workout();
        for (int i = 0; i < 3; i++)
            bars.routine.addExercise(new Exercise());
        bars.setPosition(1);
        Bitmap bitmap = Bitmap.createBitmap(600, 30, Bitmap.Config.ARGB_8888);
        bars.draw(new Canvas(bitmap));
        // Segments of 180 px every 200 px: blue, blue, grey.
        assertEquals(0xFF00ADEB, bitmap.getPixel(90, 15));
        assertEquals(0xFF00ADEB, bitmap.getPixel(290, 15));
        assertEquals(0xFFAFAFAF, bitmap.getPixel(490, 15));
        // x = 190 falls in the 20 px gap after the first segment, which stays transparent (0).
        assertEquals(0, bitmap.getPixel(190, 15));
    }
}
