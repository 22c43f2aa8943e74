/*
 * Checks the calisthenics model in three parts. The first is which exercises buildExercises gives
 * for a level, goal and body group. The second is how a Workout totals its exercises and
 * round-trips through a Firestore document map. The third is how CalisthenicsRoutine lays its
 * workouts over training days. Inputs are fixed, so each assertion pins one rule: level offsets
 * per goal, variant counts, which days train and which workout a day gets.
 */
package workout2;

import static org.junit.Assert.*;
import static workout2.CalisthenicExercise.BodyType.*;
import static workout2.CalisthenicExercise.Goal.*;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import training.Exercise;
import training.RestExercise;
import training.Workout;

@RunWith(RobolectricTestRunner.class)
public class CalisthenicsTest {

    @Test
    public void exercisesByLevelGoalAndVariant() {
        // One-sided movements come as two variants sharing an alias
        List<CalisthenicExercise> plank = CalisthenicExercise.buildExercises(5, FORCE_TRAINING, CORE);
        assertEquals(2, plank.size());
        assertEquals(plank.get(0).alias, plank.get(1).alias);
        assertEquals(1, CalisthenicExercise.buildExercises(3, FORCE_TRAINING, PUSHUPS).size());
        // NONE yields an empty list rather than an error.
        assertEquals(0, CalisthenicExercise.buildExercises(3, FORCE_TRAINING, CalisthenicExercise.BodyType.NONE).size());
        // Muscle size trains one level lower, endurance two
        assertEquals(4, CalisthenicExercise.buildExercises(5, MUSCLESIZE_TRAINING, CORE).get(0).level);
        assertEquals(3, CalisthenicExercise.buildExercises(5, ENDURANCE_TRAINING, CORE).get(0).level);
        // Archer pull-ups at level 6; their strength and cardio experience are pinned exactly,
        // with zero delta.
        CalisthenicExercise archer = CalisthenicExercise.buildExercises(6, FORCE_TRAINING, PULLUPS).get(0);
        assertEquals(6.0, archer.strengthExp, 0);
        assertEquals(1.5, archer.cardioExp, 0);
        // Archer push-ups are described, not named again
        assertTrue(CalisthenicExercise.buildExercises(6, FORCE_TRAINING, PUSHUPS).get(0).description.endsWith("straight out to the side."));
    }

    @Test
    public void workoutTotalsAndMapsThroughTheStore() {
        Workout workout = new Workout();
        // Index 1 picks the second of the two squat variants at level 8.
        CalisthenicExercise pistol = CalisthenicExercise.buildExercises(8, FORCE_TRAINING, SQUATS).get(1);
        pistol.finishTime = 100;
        workout.addExercise(pistol);
        RestExercise rest = new RestExercise(90);
        workout.addExercise(rest);
        Exercise run = new Exercise("Run", Exercise.ExerciseType.CARDIO, 5, "", 0, Exercise.TimerType.TEMPO, 60);
        run.finishTime = 120;
        workout.addExercise(run);
        assertEquals("Rest for 90 seconds", rest.description);
        // Three minutes in total over the pistol, the 90 s rest and the run; two of the three
        // count as working and two as finished.
        assertEquals(3, workout.getTotalMinutes());
        assertEquals(2, workout.countWorkingExercises());
        assertEquals(2, workout.countFinished());

        DocumentReference doc = FirebaseFirestore.getInstance().collection("catalogue").document("w");
        // getResult is read right after set without waiting; Task.getResult throws on an
        // unfinished task, so the test relies on the store completing both at once.
        doc.set(workout.toMap(true));
        Workout back = new Workout(doc.get().getResult().getData());
        // Three exercises went into toMap(true) and two come back: the pistol keeps index 0, and
        // the run, a plain Exercise with its 60 s timer, lands at index 1.
        assertEquals(2, back.exerciseCount());
        // The cast holds because the map keeps enough to rebuild a CalisthenicExercise, checked
        // field by field below.
        CalisthenicExercise pistolBack = (CalisthenicExercise) back.getExercise(0);
        assertEquals(pistol.name, pistolBack.name);
        assertEquals(SQUATS, pistolBack.bodyType);
        assertEquals(FORCE_TRAINING, pistolBack.goal);
        assertEquals(8, pistolBack.level);
        assertEquals(2, pistolBack.numberType);
        assertEquals(100, pistolBack.finishTime);
        assertEquals(Exercise.class, back.getExercise(1).getClass());
        assertEquals(60, back.getExercise(1).timerTime);

        HashMap<String, Object> unknown = new HashMap<>();
        unknown.put("type", "YOGA");
        HashMap<String, Object> map = new HashMap<>();
        map.put("exercises", new ArrayList<>(List.of(unknown)));
        // A type name the reader does not know makes the constructor throw
        // IllegalArgumentException rather than skip the entry.
        assertThrows(IllegalArgumentException.class, () -> new Workout(map));
    }

    @Test
    public void programGeneration() {
        // Core 5 and push-ups 3 at endurance: core at level 3, push-ups at 1, one variant each
        CalisthenicsRoutine routine = routine(3, 1, true, false, true, false);
        // Three days with core and push-ups give a single workout: core, a rest, then push-ups.
        assertEquals(1, routine.workouts.size());
        Workout day = routine.workouts.get(0);
        assertEquals(3, day.exerciseCount());
        assertEquals(CORE, ((CalisthenicExercise) day.getExercise(0)).bodyType);
        assertEquals(3, ((CalisthenicExercise) day.getExercise(0)).level);
        assertEquals(Exercise.ExerciseType.REST, day.getExercise(1).type);
        assertEquals(ENDURANCE_TRAINING, ((CalisthenicExercise) day.getExercise(2)).goal);
        // The routine's level is 4 here; duration goes from 2 to 5 to 8 as exercises per session
        // go from 1 to 2 to 3.
        assertEquals(4, routine.level);
        assertEquals(2, routine.getDuration());
        assertEquals(5, routine(3, 2, true, false, true, false).getDuration());
        assertEquals(8, routine(3, 3, true, false, true, false).getDuration());

        // The eight-day pattern is a seven-day week training on its days 1, 3 and 5, so day 8
        // trains again as day 1 of week two.
        assertEquals(26, routine.getTotalDays());
        boolean[] training = new boolean[8];
        for (int d = 1; d <= 8; d++)
            training[d - 1] = routine.isTrainingDay(d);
        assertArrayEquals(new boolean[]{true, false, true, false, true, false, false, true}, training);
        // Day 2 is not a training day and gets the rest-day name.
        assertEquals("Rest Day", routine.dayName(2));

        // Six days with two groups or more alternate two workouts that split the groups
        CalisthenicsRoutine six = routine(6, 1, true, true, true, true);
        // Core and push-ups form workout 0, with core at index 0, a rest at 1 and push-ups at 2;
        // legs open workout 1.
        assertEquals(2, six.workouts.size());
        assertEquals(PUSHUPS, ((CalisthenicExercise) six.workouts.get(0).getExercise(2)).bodyType);
        assertEquals(SQUATS, ((CalisthenicExercise) six.workouts.get(1).getExercise(0)).bodyType);
        // Day 7 rests even on the six-day plan.
        assertFalse(six.isTrainingDay(7));
        six.currentDay = 2;
        // createWorkout hands back the stored workout itself, not a copy: day 2 gets workout 1 and
        // day 8 gets workout 0 again.
        assertSame(six.workouts.get(1), six.createWorkout());
        six.currentDay = 8;
        assertSame(six.workouts.get(0), six.createWorkout());

        // One group on six days: every training day trains it
        CalisthenicsRoutine oneGroup = routine(6, 1, false, false, true, false);
        // Only push-ups is chosen, so one workout serves every training day.
        assertEquals(1, oneGroup.workouts.size());
        oneGroup.currentDay = 2;
        assertEquals(PUSHUPS, ((CalisthenicExercise) oneGroup.createWorkout().getExercise(0)).bodyType);
    }

    /**
     * The four leading numbers and the trailing arguments stay fixed; only the day count,
     * exercises per session and chosen groups vary between cases.
     */
    private static CalisthenicsRoutine routine(int days, int perSession, boolean core, boolean legs, boolean pushups, boolean pullups) {
        return new CalisthenicsRoutine(5, 4, 3, 2, days, 0, perSession, 4, core, legs, pushups, pullups,
                false, false, true).generate();
    }
}
