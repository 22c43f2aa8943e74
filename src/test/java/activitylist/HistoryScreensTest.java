/*
 * Checks the activity history screen end to end. The setup signs up a new user, stores one session
 * of each of five kinds with start times falling from 500 to 100, then opens the list from the
 * home screen. The first test checks the loading bar, the row order, each kind's row texts and
 * which detail screen each row click starts. The second opens those detail screens and checks what
 * they show. The main looper must be idled after the saves and again after the list opens, because
 * both storing and loading finish through queued callbacks.
 */
package activitylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.Activities.DetailActivities.CyclingDetailActivity;
import com.daldenor.rocksfit.UI.MainViews.Activities.DetailActivities.RunningDetailActivity;
import com.daldenor.rocksfit.UI.MainViews.Activities.DetailActivities.WorkoutExercisesDetailActivity;
import com.daldenor.rocksfit.UI.MainViews.HomeActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fitness.user.UserProfile;
import cycling.CyclingSkill;
import heartrate.Sample;
import running.RunningActivity;
import training.Exercise;
import training.Workout;
import training.WorkoutSession;
import valrivel.ValriVelActivity;
import workout2.CalisthenicsRoutine;
import workout2.CalisthenicsSession;

@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {
    private HomeActivity home;
    private ListView list;

    @Before
    public void storeSessionsAndOpenList() {
        // A unique address per run gives each test its own signed-in user, so sessions from other
        // tests never show up in this list.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("h" + System.nanoTime() + "@example.com", "secret1");
        UserProfile.Companion.setInstance(new UserProfile());
        UserProfile.Companion.getInstance().saveProfile(null);

        // 1500 s over 5000 m is 300 s per km, which is the 5:00 min/km pace asserted for this row.
        RunningActivity run = new RunningActivity();
        run.startTime = 500;
        run.elapsedSeconds = 1500;
        run.distance = 5000;
        run.save(null);
        ValriVelActivity jumps = new ValriVelActivity();
        jumps.startTime = 400;
        jumps.jumpCount = 120;
        jumps.save(null);
        CyclingSkill ride = new CyclingSkill((FragmentActivity) null);
        ride.startTime = 300;
        ride.finishTime = 3900;
        ride.elapsedSeconds = 3600;
        ride.distance = 12000;
        ride.positiveElevation = 40;
        // Seven samples, for t = 0, 5, ... 30, each built from 120 + t and 300 + t.
        for (int t = 0; t <= 30; t += 5)
            ride.addSample(new Sample(120 + t, 300 + t));
        ride.save(null);
        CalisthenicsSession workout = new CalisthenicsSession(
                new CalisthenicsRoutine(2, 3, 4, 5, 3, 0, 1, 4, true, true, true, true, true, false, false).generate());
        workout.startTime = 200;
        // Every exercise gets a finish time before logExperience runs; the experience and pet
        // values are then overwritten so the row shows known numbers.
        workout.workout.exercises.forEach(e -> e.finishTime = 210);
        workout.logExperience();
        workout.strengthExperience = 12.7;
        workout.cardioExperience = 3.2;
        workout.petStrengthExperience = 250;
        workout.petCardioExperience = 50;
        workout.petShieldStrength = 15;
        workout.petShieldCardio = 4;
        workout.save(null);
        WorkoutSession stretch = new WorkoutSession();
        stretch.type = "stretching";
        stretch.startTime = 100;
        stretch.workout = new Workout();
        stretch.workout.addExercise(new Exercise("Reach", Exercise.ExerciseType.STRETCHING, 1, "", 0, Exercise.TimerType.TEMPO, 30));
        stretch.workout.getExercise(0).finishTime = 110;
        stretch.save(null);
        // Lets the five queued saves complete before the list screen starts loading.
        shadowOf(Looper.getMainLooper()).idle();

        home = Robolectric.setupActivity(HomeActivity.class);
        // The click only queues the fragment transaction; executing it now puts activitiesList in
        // the view tree before it is looked up.
        home.findViewById(R.id.homeActivitiesBtn).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        list = home.findViewById(R.id.activitiesList);
    }

    /**
     * Reads the text of the TextView with the given id inside a row or screen; a missing id fails
     * on null and a view of another type fails the cast.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsOneRowEachAndOpensDetails() {
        ProgressBar loading = home.findViewById(R.id.pbLoading);
        // Still visible because the load has not run yet; idling the looper delivers it and hides
        // the bar.
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(5, list.getAdapter().getCount());

        // Rows come newest first: the run (start 500) is row 0 and the stretching session (start
        // 100) is row 4, and each row's tag is its session type as spelled here.
        String[] types = {"runing", "valrivel", "cycling", "calistenics", "stretching"};
        for (int i = 0; i < 5; i++)
            assertEquals(types[i], list.getAdapter().getView(i, null, list).getTag());
        assertEquals("5:00 min/km", text(list.getAdapter().getView(0, null, list), R.id.numberTV));
        assertEquals("120 jumps", text(list.getAdapter().getView(1, null, list), R.id.numberTV));
        assertEquals("12.00 km", text(list.getAdapter().getView(2, null, list), R.id.tvDistance));

        // Calisthenics: experience gained, the pet's levels, experience bars and shields after it
        View row = list.getAdapter().getView(3, null, list);
        // Experience drops its fraction rather than rounding: 3.2 shows as +3, 12.7 as +12, and
        // the total as +15.
        assertEquals("+3 Exp", text(row, R.id.expCardioTV));
        assertEquals("+12 Exp", text(row, R.id.expStrengthTV));
        assertEquals("+15 Exp", text(row, R.id.expTotalTV));
        assertEquals(View.GONE, row.findViewById(R.id.debucPetCL).getVisibility());
        // The expected pet figures fit 100 experience per level step: 250 strength is level 2 with
        // 150 of 200, 50 cardio is level 1 with 50 of 100, and the shield maxima are 20 and 10 for
        // those levels.
        assertEquals("2", text(row, R.id.levelStrengthACTV));
        assertEquals("150/200", text(row, R.id.strengthExpTV));
        // The bar's progress holds the raw experience within the level, not a percentage.
        assertEquals(150, ((ProgressBar) row.findViewById(R.id.strengthExpPB)).getProgress());
        assertEquals("15/20", text(row, R.id.strengthShiedTV));
        assertEquals(20, ((ProgressBar) row.findViewById(R.id.strengthShieldPB)).getMax());
        assertEquals("1", text(row, R.id.levelCardioAcTV));
        assertEquals("50/100", text(row, R.id.cardioExpTV));
        assertEquals("4/10", text(row, R.id.cardioShiedTV));

        // Indexed by row; null marks the jump row, whose click must start nothing.
        Class<?>[] details = {RunningDetailActivity.class, null, CyclingDetailActivity.class,
                WorkoutExercisesDetailActivity.class, WorkoutExercisesDetailActivity.class};
        for (int i = 0; i < 5; i++) {
            list.performItemClick(null, i, i);
            // Each call takes the next intent off the queue, so every iteration sees only the
            // intent started by its own click.
            Intent intent = shadowOf(home).getNextStartedActivity();
            if (details[i] == null) {
                assertNull(intent);
            } else {
                assertEquals(details[i].getName(), intent.getComponent().getClassName());
                // The detail screen receives the clicked row position as an extra; the default of
                // -1 makes a missing extra fail.
                assertEquals(i, intent.getIntExtra(WorkoutSession.EXTRA_POSITION, -1));
            }
        }
    }

    /**
     * Clicks a list row, then builds and sets up the detail screen from the intent that click
     * started, so the screen reads the same position extra as in the app; a click that starts
     * nothing leaves a null intent.
     */
    private <T extends android.app.Activity> T open(Class<T> screen, int position) {
        list.performItemClick(null, position, position);
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Checks one exercise row: the icon resource, the name, then the cardio, strength and total
     * experience texts in exp[0..2], so at least three strings must be passed.
     */
    private static void assertRow(ListView exercises, int i, int icon, String name, String... exp) {
        View row = exercises.getAdapter().getView(i, null, exercises);
        ImageView image = row.findViewById(R.id.imageActionIcon);
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(name, text(row, R.id.nameTV));
        assertEquals(exp[0], text(row, R.id.expCardioTV3));
        assertEquals(exp[1], text(row, R.id.expStrengthTV3));
        assertEquals(exp[2], text(row, R.id.expTotalTV2));
    }

    @Test
    public void detailsShowTheirSession() {
        // The list must be filled before any row is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        RunningDetailActivity run = open(RunningDetailActivity.class, 0);
        // 1500 s prints as 00:25:00, and 5 km in 25 minutes is 12.0 km/h.
        assertEquals("00:25:00", text(run.getWindow().getDecorView(), R.id.durationTV));
        assertEquals("5.00 km", text(run.getWindow().getDecorView(), R.id.tvDistance));
        assertEquals("5:00 min/km", text(run.getWindow().getDecorView(), R.id.numberTV));
        assertEquals("12.0 km/h", text(run.getWindow().getDecorView(), R.id.speedValue));

        // Cycling: texts and the chart of the heart rate, one point in each 12 s of the hour
        CyclingDetailActivity ride = open(CyclingDetailActivity.class, 2);
        View texts = ride.getWindow().getDecorView();
        // 12000 m in 3600 s is 12.0 km/h; the 40 m climb is padded to three digits as 040.
        assertEquals("12.0 km/h", text(texts, R.id.numberTV));
        assertEquals("040 m", text(texts, R.id.positiveElevationValue));
        assertEquals("01:00:00", text(texts, R.id.durationTV));
        List<Entry> points = ((LineChart) ride.findViewById(R.id.HRChart)).getData().sets.get(0).entries;
        // The seven stored samples become three points; only the first point's x and y, the
        // second's x and the third's y are checked.
        assertEquals(3, points.size());
        assertEquals(5, points.get(0).x, 0);
        assertEquals(125, points.get(0).y, 0);
        assertEquals(15, points.get(1).x, 0);
        assertEquals(145, points.get(2).y, 0);

        ListView exercises = open(WorkoutExercisesDetailActivity.class, 3).findViewById(R.id.exercisesLV);
        // The generated routine gives seven rows, rest periods included, as row 1 shows.
        assertEquals(7, exercises.getAdapter().getCount());
        assertRow(exercises, 0, R.drawable.icon_abdominales, "Leg raises", "+0 Exp", "+2 Exp", "+2 Exp");
        assertRow(exercises, 1, R.drawable.ic_rest, "Rest", "+0 Exp", "+0 Exp", "+0 Exp");
        // Here the total equals cardio plus strength: 1 + 4 = 5.
        assertRow(exercises, 4, R.drawable.icon_pushups, "Clap push-ups", "+1 Exp", "+4 Exp", "+5 Exp");
        exercises = open(WorkoutExercisesDetailActivity.class, 4).findViewById(R.id.exercisesLV);
        // A stretching exercise earns no experience of either kind.
        assertRow(exercises, 0, R.drawable.ic_estretching, "Reach", "+0 Exp", "+0 Exp", "+0 Exp");
    }
}
