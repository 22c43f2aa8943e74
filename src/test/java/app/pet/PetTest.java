/*
 * Unit tests of the pet model, run with Robolectric's runner. Each test builds a new pet, feeds it
 * activity through recordActivity or processActivities, and lets hours pass with decayOverTime or
 * reduceExperience. Results are read through the getters or through the map that toMap returns.
 * The map constructor is given that map back, so the round trip in the first test also checks that
 * every stored value is restored.
 */
package app.pet;

import static org.junit.Assert.*;

import com.daldenor.rocksfit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import running.RunningActivity;
import training.WorkoutSession;
import workout2.CalisthenicsRoutine;
import workout2.CalisthenicsSession;

@RunWith(RobolectricTestRunner.class)
public class PetTest {

    /**
     * Reads one stored value from the pet's map form. The asserts compare it as an Object, so each
     * expected literal must have the boxed type the map holds: 34.0 for a Double, 1000L for a
     * Long, 0 for an Integer.
     */
    private static Object value(Pet pet, String key) {
        return pet.toMap().get(key);
    }

    @Test
    public void activityFillsShieldsUpToTheirCaps() {
        Pet pet = new Pet();
        // 30 of strength and 4 of cardio at time 1000: experience is their sum, 34, and the time
        // of this first activity becomes the birthday.
        pet.recordActivity(30, 4, 1000);
        assertEquals(34.0, value(pet, "experience"));
        assertEquals(1000L, value(pet, "birthday"));
        // The strength shield stops at 10 even though 30 of strength came in; the 4 of cardio
        // fills its shield fully.
        assertEquals(10.0, pet.getShieldStrength(), 0);
        assertEquals(4.0, pet.getShieldCardio(), 0);
        assertEquals(30f, pet.getStrengthPercent(), 0.001f);
        // The map round trip gives the same pet
        assertEquals(pet.toMap(), new Pet(new HashMap<String, Object>(pet.toMap())).toMap());
    }

    @Test
    public void decayTakesShieldsFirstThenExperienceAndDiesOnceAtZero() {
        Pet pet = new Pet();
        pet.recordActivity(30, 10, 1000);
        // Sixty hours take the strength shield from 10 to 5, and experience stays at 40 because
        // the shields still cover the time.
        pet.decayOverTime(60);
        assertEquals(5.0, pet.getShieldStrength(), 1e-9);
        assertEquals(40.0, value(pet, "experience"));
        // 120 more hours: 60 of them uncovered, at 100 / 240 an hour
        pet.decayOverTime(120);
        assertEquals(0.0, pet.getShieldStrength(), 1e-9);
        // 60 × 100 / 240 = 25 is taken from strength experience, 30 down to 5, and from the total,
        // 40 down to 15.
        assertEquals(5.0, (double) value(pet, "strength_experience"), 1e-9);
        assertEquals(15.0, (double) value(pet, "experience"), 1e-9);
        assertEquals(0, value(pet, "deaths"));
        // Each 1000-hour span is far more than the 15 left can cover, yet deaths ends at 1: the
        // second call, starting at zero, adds no death.
        pet.decayOverTime(1000);
        pet.decayOverTime(1000);
        assertEquals(0.0, value(pet, "experience"));
        assertEquals(1, value(pet, "deaths"));
    }

    @Test
    public void lossSlowsDownAcrossALevelDrop() {
        Pet pet = new Pet();
        // Level 3 (300 to 600) loses 2.5 an hour: 50 down to 300, the other 20 hours at level 2's 1.25
        assertEquals(275.0, pet.reduceExperience(350, 3, 40), 1e-9);
        // Zero hours take nothing, so the result equals the input exactly.
        assertEquals(350.0, pet.reduceExperience(350, 3, 0), 0);
    }

    @Test
    public void processActivitiesCountsCalisthenicsWithTheGapsBetweenThem() {
        CalisthenicsRoutine routine = new CalisthenicsRoutine(3, 3, 3, 3, 3, 0, 1, 4, true, false, false, false, true, false, false).generate();
        CalisthenicsSession first = new CalisthenicsSession(routine);
        first.startTime = 1000;
        CalisthenicsSession second = new CalisthenicsSession(routine);
        second.startTime = 1000 + 24 * 3600;
        ArrayList<WorkoutSession> sessions = new ArrayList<>();
        sessions.add(first);
        // A running activity sits between the two calisthenics sessions.
        sessions.add(new RunningActivity());
        sessions.add(second);

        Pet pet = new Pet();
        // processActivities returns 7.5 for this list, and the birthday comes from the first
        // session's start time.
        assertEquals(7.5, pet.processActivities(sessions, false), 1e-9);
        assertEquals(1000L, value(pet, "birthday"));
        // The gap is measured from the first calisthenics session, one day earlier, not from the
        // running activity listed between them.
        assertEquals(24 * 3600, second.timeSinceLastActivity);
        // A day drains 2 of the strength shield (3 left it whole) but all the cardio shield and
        // cardio experience (0.75 each)
        assertEquals(4.0, second.petShieldStrength, 1e-9);
        assertEquals(6.0, second.petStrengthExperience, 1e-9);
        assertEquals(0.75, second.petCardioExperience, 1e-9);

        // A sync without calisthenics decays only the hour since the pet's last activity
        HashMap<String, Object> stored = new HashMap<>(pet.toMap());
        // Moves the stored last activity time to one hour before now, so the synced pet has
        // exactly one hour to decay.
        stored.put("last_time_activity", System.currentTimeMillis() / 1000 - 3600);
        Pet synced = new Pet(stored);
        synced.processActivities(new ArrayList<>(List.of(new RunningActivity())), true);
        assertEquals(0, value(synced, "deaths"));
        // That hour costs no experience, so the synced pet's total equals the original pet's.
        assertEquals((double) value(pet, "experience"), (double) value(synced, "experience"), 1e-9);
    }

    @Test
    public void imagesFollowTheShields() {
        // The first image in the list follows the pet's state: the boolean constructor and a new
        // pet give different pictures, and a new pet given 3 and 3 gets a third one.
        assertEquals(R.drawable.pet_strong1, (int) new Pet(true).getPetImages().get(0));
        assertEquals(R.drawable.pet_sobrepeso00, (int) new Pet().getPetImages().get(0));
        Pet pet = new Pet();
        pet.recordActivity(3, 3, 1000);
        assertEquals(R.drawable.pet_normal01, (int) pet.getPetImages().get(0));
    }
}
