/*
 * Robolectric tests of the program setup pager and the level test. Each screen is opened by
 * clicking its home button, and the test checks that the expected activity was started. Each test
 * begins signed out; tests that need an account sign up through Firebase Auth and read back what
 * the screens wrote to Firestore under users/<uid>. Pages are reached through the fragment views
 * the pager adapter holds, and every click is followed by idling the main looper so toasts, saves
 * and page changes finish before the asserts. Event names such as user_program_create are looked
 * for in the messages captured by ShadowLog.
 */
package com.daldenor.rocksfit.UI.MainViews.Programs.Setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.HomeActivity;
import com.daldenor.rocksfit.UI.MainViews.Programs.Setup.CalculateLevel.CLMain;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.fitness.user.UserProfile;
import app.pet.Pet;
import app.testing.TestPagerAdapter;

/**
 * The setup pager and the level test, each started with its home button and driven page by page.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupScreensTest {

    @Before
    public void signOut() {
        // Each test starts signed out, so tests that need a user call signIn, and the sign-up test
        // runs with no user at all.
        UserProfile.Companion.signOut();
    }

    @Test
    public void calisthenicsSetupSavesTheProgram() {
        String uid = signIn("cal@example.com");
        // The abs level is saved to the profile before setup opens, so the levels page sees it.
        UserProfile.Companion.getInstance().setAbsLevel(2);
        UserProfile.Companion.getInstance().saveProfile(null);
        PSMain setup = open(R.id.homeCalisthenicsBtn, PSMain.class);
        // A signed-in user gets six pages. The signed-out test sees seven, the last being the
        // sign-up form.
        assertEquals(6, setup.adapter.getCount());

        View muscles = page(setup, 0);
        // With no muscle group chosen, next stays disabled and the choose-one toast is shown.
        assertFalse(muscles.findViewById(R.id.nextBtn).isEnabled());
        assertEquals(setup.getString(R.string.program_configuration_message_chooseone), ShadowToast.getTextOfLatestToast());
        // At six days a week one group isn't enough: with only core chosen, the page asks for two.
        setup.daysPerWeek = 6;
        click(muscles, R.id.coreBtn);
        assertFalse(muscles.findViewById(R.id.nextBtn).isEnabled());
        assertEquals(setup.getString(R.string.program_configuration_message_choosetwo), ShadowToast.getTextOfLatestToast());
        click(muscles, R.id.legsBtn);
        assertTrue(muscles.findViewById(R.id.nextBtn).isEnabled());
        click(muscles, R.id.nextBtn);

        click(page(setup, 1), R.id.hypertrophyBtn);
        // The goal buttons exclude each other, so hypertrophy leaves the other two goals false.
        assertTrue(setup.hypertrophyGoal && !setup.strengthGoal && !setup.enduranceGoal);
        click(page(setup, 1), R.id.nextBtn);

        // The hypertrophy goal lowers the profile's cap of 2 for core to 1.
        View levels = page(setup, 2);
        assertEquals("1", ((TextView) levels.findViewById(R.id.levelCoreTV)).getText().toString());
        // Increasing core is refused with the level-locked toast.
        click(levels, R.id.increaseCoreBtn);
        assertEquals(setup.getString(R.string.program_configuration_level_levellocked), ShadowToast.getTextOfLatestToast());
        assertEquals(2, setup.coreLevel);
        // Legs was chosen, so its level row is shown.
        assertEquals(View.VISIBLE, levels.findViewById(R.id.legsLevelCL).getVisibility());
        click(levels, R.id.nextBtn);

        click(page(setup, 3), R.id.threeDaysBtn);
        assertEquals(3, setup.daysPerWeek);
        click(page(setup, 3), R.id.nextBtn);

        View duration = page(setup, 4);
        // Each duration label ends in " minutes". Stripping every non-digit leaves its number, so
        // "25 minutes" gives 25, and the three numbers must rise from low to intense.
        int[] minutes = new int[3];
        int[] ids = {R.id.lowBtn, R.id.medBtn, R.id.intenseBtn};
        for (int i = 0; i < 3; i++) {
            String text = ((TextView) duration.findViewById(ids[i])).getText().toString();
            assertTrue(text, text.endsWith(" minutes"));
            minutes[i] = Integer.parseInt(text.replaceAll("\\D", ""));
        }
        assertTrue(minutes[0] < minutes[1] && minutes[1] < minutes[2]);
        click(duration, R.id.medBtn);
        // The medium button sets an exercise count of 2.
        assertEquals(2, setup.exerciseCount);
        click(duration, R.id.nextBtn);

        click(page(setup, 5), R.id.intenseBtn);
        // With intense chosen, the summary reads 3 workouts from the days page, 2 exercises from
        // the duration page, and 8 weeks.
        assertEquals("3 workouts a week, 2 exercises a session, 8 weeks",
                ((TextView) setup.findViewById(R.id.descriptionTV)).getText().toString());
        click(page(setup, 5), R.id.nextBtn);

        assertTrue(setup.isFinishing());
        // The first document in the user's programs collection is the program just saved, holding
        // those choices.
        DocumentSnapshot program = programs(uid).get(0);
        assertEquals("calistenics", program.getString("type"));
        assertEquals(8L, (long) program.getLong("weeks"));
        assertEquals(2L, (long) program.getLong("sets_workout"));
        assertTrue(((List<?>) program.get("workouts")).size() > 0);
        // The program creation event shows up in the log captured by ShadowLog.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("user_program_create")));
    }

    @Test
    public void stretchingSetupSavesTheProgram() {
        String uid = signIn("stretch@example.com");
        PSMain setup = open(R.id.homeStretchingBtn, PSMain.class);
        // Stretching setup has a single page; choosing two days and pressing next saves the
        // program at once.
        assertEquals(1, setup.adapter.getCount());
        click(page(setup, 0), R.id.twoDaysBtn);
        click(page(setup, 0), R.id.nextBtn);

        assertTrue(setup.isFinishing());
        DocumentSnapshot program = programs(uid).get(0);
        assertEquals("stretching", program.getString("type"));
        assertEquals(2L, (long) program.getLong("days_week"));
    }

    @Test
    public void signUpEndsTheSetupOfSomeoneNotSignedIn() {
        // The signed-out profile's stats object is kept to show that sign-up replaces it.
        Pet pet = UserProfile.Companion.getInstance().getStats();
        PSMain setup = open(R.id.homeCalisthenicsBtn, PSMain.class);
        assertEquals(7, setup.adapter.getCount());
        click(page(setup, 0), R.id.pushupsBtn);
        // Presses next on pages 0 to 5, with pushups chosen and the defaults everywhere else.
        for (int i = 0; i < 6; i++) {
            click(page(setup, i), R.id.nextBtn);
        }

        View form = page(setup, 6);
        // Empty fields give the invalid toast.
        click(form, R.id.signupEmailBtn);
        assertEquals("name, email or password is invalid", ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.nameTV)).setText("Ana");
        ((TextView) form.findViewById(R.id.emailTV)).setText("not an address");
        ((TextView) form.findViewById(R.id.passwordTV)).setText("secret1");
        click(form, R.id.signupEmailBtn);
        assertEquals("not an email address", ShadowToast.getTextOfLatestToast());
        // A bad address leaves the form usable: the button stays enabled, the progress bar is gone
        // and setup stays open.
        assertTrue(form.findViewById(R.id.signupEmailBtn).isEnabled());
        assertEquals(View.GONE, form.findViewById(R.id.progressBar).getVisibility());
        assertFalse(setup.isFinishing());

        ((TextView) form.findViewById(R.id.emailTV)).setText("ana@example.com");
        // A valid address signs the user up, sets the name, gives new stats and saves the program
        // under the new user's id.
        click(form, R.id.signupEmailBtn);
        assertTrue(setup.isFinishing());
        UserProfile profile = UserProfile.Companion.getInstance();
        assertEquals("Ana", profile.getName());
        assertNotSame(pet, profile.getStats());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("user_login_registered")));
        assertEquals("calistenics", programs(UserProfile.Companion.getUserId()).get(0).getString("type"));
    }

    @Test
    public void levelTestSetsTheProfileLevels() {
        String uid = signIn("test@example.com");
        CLMain test = open(R.id.homeLevelTestBtn, CLMain.class);
        // The level test's pager holds one fragment per exercise. Each page's seek bar sets the
        // count, and its label shows the same number.
        TestPagerAdapter tests = (TestPagerAdapter) ((ViewPager) test.findViewById(R.id.setupVP)).getAdapter();
        // Pull-ups, push-ups, squats and core.
        int[] counts = {12, 60, 3, 25};
        for (int i = 0; i < 4; i++) {
            View page = tests.fragments.get(i).requireView();
            ((SeekBar) page.findViewById(R.id.seekBarExercise)).setProgress(counts[i]);
            assertEquals("" + counts[i], ((TextView) page.findViewById(R.id.valueExerciseTV)).getText().toString());
            click(page, R.id.nextBtn);
        }

        assertTrue(test.isFinishing());
        UserProfile profile = UserProfile.Companion.getInstance();
        // The counts 12, 60, 3 and 25 become pull-up, push-up, legs and abs levels of 3, 10, 1 and
        // 6.
        assertEquals(3, profile.getPullupsLevel());
        assertEquals(10, profile.getPushupsLevel());
        assertEquals(1, profile.getLegsLevel());
        assertEquals(6, profile.getAbsLevel());
        // The push-up level also reaches the user's document in Firestore.
        DocumentSnapshot saved = result(FirebaseFirestore.getInstance().collection("users").document(uid).get());
        assertEquals(10L, (long) saved.getLong("pushups_level"));
    }

    private static String signIn(String email) {
        // Signs up, then idles so the profile's user id is set before it is read.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        shadowOf(Looper.getMainLooper()).idle();
        return UserProfile.Companion.getUserId();
    }

    private static <T extends Activity> T open(int buttonId, Class<T> screen) {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(buttonId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails the test if the button started any other activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View page(PSMain setup, int index) {
        // requireView throws if the page fragment's view hasn't been created yet.
        return setup.adapter.pages.get(index).requireView();
    }

    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        // Idling after each click lets posted work, such as toasts and saves, finish before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<DocumentSnapshot> programs(String uid) {
        return result(FirebaseFirestore.getInstance().collection("users/" + uid + "/programs").get()).getDocuments();
    }

    /**
     * Idles first so the Firestore task can complete; getResult on a task that isn't complete
     * throws.
     */
    private static <T> T result(Task<T> task) {
        shadowOf(Looper.getMainLooper()).idle();
        return task.getResult();
    }
}
