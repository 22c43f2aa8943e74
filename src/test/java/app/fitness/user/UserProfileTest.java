/*
 * Checks the user profile in four parts: saving and reloading for a new signed-in user, rebuilding
 * pet stats from stored activities when no profile exists, the limits on discipline levels, and
 * sign-out. The shared helper load builds an empty profile, loads it, and idles the main looper so
 * the load callback runs. It fails unless that callback reported success.
 */
package app.fitness.user;

import static org.junit.Assert.*;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import workout2.CalisthenicExercise.BodyType;
import workout2.CalisthenicsRoutine;
import workout2.CalisthenicsSession;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    @Before
    public void signIn() {
        // A unique address per test gives each test a new user with no stored profile or
        // activities.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("u" + System.nanoTime() + "@example.com", "secret1");
    }

    private static UserProfile load() {
        UserProfile profile = new UserProfile();
        // A one-element array, so the lambda can write the result.
        boolean[] loaded = {false};
        profile.loadProfile(ok -> loaded[0] = ok);
        ShadowLooper.idleMainLooper();
        assertTrue(loaded[0]);
        return profile;
    }

    @Test
    public void savedProfileLoadsWithItsPetStats() {
        UserProfile profile = new UserProfile();
        profile.setWeight(70.5);
        profile.setPushupsLevel(4);
        // The first two amounts add up to 200 experience, which the test expects to be level 2.
        profile.addExperience(150, 50, 1000);
        assertEquals(200, profile.getUserExp(), 0);
        assertEquals(2, profile.getUserLevel());
        // No other save is called, so the reload below depends on rename storing the whole
        // profile, including weight, levels and stats; idling lets that write finish.
        profile.rename("Ana");
        ShadowLooper.idleMainLooper();

        UserProfile back = load();
        assertEquals("Ana", back.getName());
        assertEquals(70.5, back.getWeight(), 0);
        assertEquals(4, back.getPushupsLevel());
        // The abs level was never set and loads as 1.
        assertEquals(1, back.getAbsLevel());
        assertEquals(2, back.getUserLevel());
        assertEquals(profile.getStats().toMap(), back.getStats().toMap());
    }

    @Test
    public void profileWithoutPetStatsIsRebuiltFromTheActivities() {
        CalisthenicsSession session = new CalisthenicsSession(
                new CalisthenicsRoutine(3, 3, 3, 3, 3, 0, 1, 4, true, false, false, false, true, false, false).generate());
        session.startTime = 1000;
        session.workout.getExercise(0).finishTime = 1010;
        // Stores one calisthenics session, started at 1000, as the new user's only activity.
        session.save(null);
        ShadowLooper.idleMainLooper();

        // A new user has no stored profile: the pet is rebuilt, and the result saved
        UserProfile profile = load();
        assertEquals(3.75, profile.getUserExp(), 0);
        // The pet's birthday is the start time of the stored session.
        assertEquals(1000L, profile.getStats().toMap().get("birthday"));
        assertEquals(1, profile.getActivities().size());
        assertEquals(3.0, profile.getActivities().get(0).petStrengthExperience, 0);
        // A second load gives the same experience, showing the rebuilt profile was saved.
        assertEquals(3.75, load().getUserExp(), 0);
    }

    @Test
    public void levelsRiseOneStepUpToTheirCaps() {
        UserProfile profile = new UserProfile();
        profile.setPushupsLevel(9);
        profile.setAbsLevel(9);
        // From 9, pushups rises to 10 and then stays at 10, while the CORE raise leaves abs at 9.
        profile.increaseLevel(BodyType.PUSHUPS);
        profile.increaseLevel(BodyType.PUSHUPS);
        profile.increaseLevel(BodyType.CORE);
        assertEquals(10, profile.getPushupsLevel());
        assertEquals(9, profile.getAbsLevel());

        CalisthenicsRoutine routine = new CalisthenicsRoutine(9, 5, 3, 1, 3, 0, 1, 4, true, true, true, true, true, false, false);
        profile.setPushupsLevel(3);
        // Pushups was set to 3 just before, and after applying the routine it is still 3, with
        // legs at 2, pullups at 1 and abs at 9.
        profile.applyDisciplineLevels(routine);
        assertEquals(3, profile.getPushupsLevel());
        assertEquals(2, profile.getLegsLevel());
        assertEquals(1, profile.getPullupsLevel());
        assertEquals(9, profile.getAbsLevel());
    }

    @Test
    public void signOutLeavesNoUserAndAFreshProfile() {
        // Before sign-out, the profile reports the auth user's uid.
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), UserProfile.Companion.getUserId());
        UserProfile.getInstance().setName("Ana");
        UserProfile.Companion.signOut();
        assertNull(UserProfile.Companion.getUserId());
        // Sign-out replaces the shared instance, so the name set before is gone and the new one is
        // empty.
        assertEquals("", UserProfile.Companion.getInstance().getName());
    }
}
