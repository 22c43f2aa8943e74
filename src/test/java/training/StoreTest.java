/*
 * Round-trips programs and sessions through the signed-in user's store under Robolectric. Each
 * test signs up a fresh user and saves objects. It then idles the main looper so the async
 * callbacks run, loads everything back, and checks classes, order and fields. The last test checks
 * that saves are refused with nobody signed in.
 */
package training;

import static org.junit.Assert.*;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.fitness.user.UserProfile;
import app.track.LocationSample;
import cycling.CyclingSkill;
import extra.ExtraRoutine;
import extra.ExtraSession;
import general.GeneralRoutine;
import heartrate.Sample;
import running.RunningActivity;
import valrivel.ValriVelActivity;
import workout2.CalisthenicExercise;
import workout2.CalisthenicsRoutine;
import workout2.CalisthenicsSession;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Before
    public void signIn() {
        // nanoTime makes each email unique. Each test therefore creates and signs in its own new
        // user, and sees no records from other tests.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("u" + System.nanoTime() + "@example.com", "secret1");
    }

    private static CalisthenicsRoutine calisthenics() {
        // The loaded copy is later expected to hold pullupsLevel 5 and workoutDaysPerWeek 3, both
        // taken from these arguments.
        return new CalisthenicsRoutine(2, 3, 4, 5, 3, 0, 1, 4, true, true, true, true, true, false, false).generate();
    }

    /**
     * Saves a one-exercise program of the given type. A finish time of 0 marks it unfinished, as
     * the load below shows.
     */
    private static Program program(String type, long start, long finish) {
        Program p = new Program();
        p.type = type;
        p.startTime = start;
        p.finishTime = finish;
        Workout w = new Workout();
        w.addExercise(new Exercise("Reach", Exercise.ExerciseType.STRETCHING, 1, "", 0, Exercise.TimerType.TEMPO, 30));
        p.workouts.add(w);
        p.save(true, null);
        return p;
    }

    private static List<Program> loadPrograms() {
        List<Program> loaded = new ArrayList<>();
        Program.loadPrograms(loaded::addAll);
        // The callback only runs once the main looper is idled; without this the list would come
        // back empty.
        ShadowLooper.idleMainLooper();
        return loaded;
    }

    @Test
    public void programsSavedAndLoaded() {
        CalisthenicsRoutine routine = calisthenics();
        routine.startTime = 100;
        boolean[] saved = {false};
        // The array lets the lambda set a result the test can read afterwards.
        routine.save(true, ok -> saved[0] = ok);
        program("stretching", 200, 0);
        program("yoga", 150, 0);
        program("yoga", 300, 400);
        // One idle lets every pending save's callback run.
        ShadowLooper.idleMainLooper();
        assertTrue(saved[0]);

        // Unfinished only, newest first, each of its class
        List<Program> loaded = loadPrograms();
        // Start times 100, 200, 150, and 300 with finish 400. The finished yoga is dropped, and
        // the rest load newest first: stretching 200 becomes ExtraRoutine, yoga 150
        // GeneralRoutine, calisthenics 100 CalisthenicsRoutine.
        assertEquals(3, loaded.size());
        assertTrue(loaded.get(0) instanceof ExtraRoutine);
        assertTrue(loaded.get(1) instanceof GeneralRoutine);
        CalisthenicsRoutine back = (CalisthenicsRoutine) loaded.get(2);
        assertEquals(5, back.pullupsLevel);
        assertEquals(3, back.workoutDaysPerWeek);
        assertEquals(routine.workouts.get(0).exerciseCount(), back.workouts.get(0).exerciseCount());
        assertTrue(back.workouts.get(0).getExercise(0) instanceof CalisthenicExercise);

        // A loaded program is saved over itself
        back.currentDay = 2;
        back.save(false, null);
        Program[] one = {null};
        Program.loadProgram(back.documentId, p -> one[0] = p);
        ShadowLooper.idleMainLooper();
        assertTrue(one[0] instanceof CalisthenicsRoutine);
        assertEquals(2, one[0].currentDay);
        // Reloading by documentId gives day 2 while the count stays at 3. So save(false) overwrote
        // the document instead of adding one.
        assertEquals(3, loadPrograms().size());
    }

    @Test
    public void everySessionTypeSavedAndLoaded() {
        program("stretching", 50, 0);
        ShadowLooper.idleMainLooper();
        // The stretching program must be saved and reloaded first, because the session is built
        // from its loaded ExtraRoutine.
        ExtraSession stretch = new ExtraSession((ExtraRoutine) loadPrograms().get(0));
        stretch.startTime = 100;
        stretch.workout.getExercise(0).finishTime = 110;
        stretch.save(null);

        CalisthenicsSession calisthenics = new CalisthenicsSession(calisthenics());
        calisthenics.startTime = 200;
        for (Exercise e : calisthenics.workout.exercises)
            e.finishTime = 210;
        // Experience is logged before the save, so the stored value must be positive and must
        // match the in-memory one.
        calisthenics.logExperience();
        calisthenics.save(null);

        // The cast to FragmentActivity picks which constructor takes the null.
        CyclingSkill ride = new CyclingSkill((FragmentActivity) null);
        ride.startTime = 300;
        ride.distance = 12000;
        ride.addSample(new Sample(130, 301));
        ride.save(null);

        ValriVelActivity jumps = new ValriVelActivity();
        jumps.startTime = 400;
        jumps.jumpCount = 120;
        jumps.save(null);

        RunningActivity run = new RunningActivity();
        run.onResume();
        run.startTime = 500;
        // The test never sets finishTime on the run, yet the loaded copy is expected to have one
        // above zero.
        run.distance = 5000;
        run.addLocationSample(new LocationSample(1.5f, 2.5f, 30, 510));
        run.onStop();
        boolean[] saved = {false};
        // Only the run's save reports back. The single idle after it flushes all five saves.
        run.save(ok -> saved[0] = ok);
        ShadowLooper.idleMainLooper();
        assertTrue(saved[0]);

        UserProfile profile = new UserProfile();
        boolean[] synced = {false};
        profile.loadActivities(ok -> synced[0] = ok);
        ShadowLooper.idleMainLooper();
        assertTrue(synced[0]);
        ArrayList<WorkoutSession> activities = profile.getActivities();
        // Start times 500, 400, 300, 200 and 100 come back newest first: run, jumps, ride,
        // calisthenics, stretching.
        assertEquals(5, activities.size());
        RunningActivity runBack = (RunningActivity) activities.get(0);
        // The stored type string is expected spelled exactly runing.
        assertEquals("runing", runBack.type);
        assertEquals(5000, runBack.distance);
        // The second float of the LocationSample comes back as longitude.
        assertEquals(2.5f, runBack.route.points.get(0).longitude, 0);
        assertTrue(runBack.finishTime > 0);
        assertEquals(120, ((ValriVelActivity) activities.get(1)).jumpCount);
        CyclingSkill rideBack = (CyclingSkill) activities.get(2);
        assertEquals(12000, rideBack.distance);
        assertEquals(130, rideBack.samples.points.get(0).heartRate);
        CalisthenicsSession calisthenicsBack = (CalisthenicsSession) activities.get(3);
        assertEquals(calisthenics.workout.exerciseCount(), calisthenicsBack.workout.exerciseCount());
        assertEquals(calisthenics.strengthExperience, calisthenicsBack.strengthExperience, 0);
        assertTrue(calisthenicsBack.strengthExperience > 0);
        assertEquals("stretching", activities.get(4).type);
        assertEquals(1, activities.get(4).workout.exerciseCount());
    }

    @Test
    public void withNobodySignedInSavesAreRefused() {
        UserProfile.Companion.signOut();
        // It starts as null, so assertFalse fails if the callback never ran at all, not only if it
        // reported true.
        Boolean[] saved = {null};
        new RunningActivity().save(ok -> saved[0] = ok);
        // A Program save without a user must not call its callback at all.
        new Program().save(false, ok -> fail("a program cannot be saved without a user"));
        ShadowLooper.idleMainLooper();
        assertFalse(saved[0]);
    }
}
