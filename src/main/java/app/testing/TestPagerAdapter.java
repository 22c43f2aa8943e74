/*
 * Feeds a fragment pager from a public list of fragments. buildTests fills that list with four
 * exercise tests: pull-ups, push-ups, squats and core. Each test gets a max value and the
 * calculateLevel listener. calculateLevel is copied into each fragment at build time, so it must
 * be set before buildTests. Until buildTests runs, the list is empty and the pager shows nothing.
 */
package app.testing;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.program.configuration.ExerciseFragment;

import com.daldenor.rocksfit.Models.App;
import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.Programs.Setup.CalculateLevel.CLMain;

import training.Exercise;

import workout2.CalisthenicExercise;

import java.util.ArrayList;

public class TestPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Fragment> fragments;
    /**
     * Receives events from every test fragment built by buildTests; setting it later does not
     * reach fragments that already exist.
     */
    public CLMain calculateLevel;


    public TestPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragments = new ArrayList<>();
    }

    @Override
    public int getItemPosition(Object object) {
        // Fragments that are no longer in the list get POSITION_NONE, so the pager removes them
        // when it rechecks positions after the list changes. Fragments that are still there report
        // their current index.
        int index = fragments.indexOf (object);

        if (index >= 0) {
            return index;
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public Fragment getItem(int position) {
        App.getAppContext().getResources();
        // position must be from 0 to getCount() - 1; any other value makes the list throw.
        return fragments.get(position);
    }

    public void buildTests() {
        // The list is replaced, not appended to, so calling this again gives four fresh fragments
        // and no duplicates.
        fragments = new ArrayList<>();
        final Resources res = App.getAppContext().getResources();
        ExerciseFragment pullups = new ExerciseFragment();
        CalisthenicExercise exercise = new CalisthenicExercise(res.getString(R.string.test_pullups_title),
                CalisthenicExercise.BodyType.PULLUPS, CalisthenicExercise.Goal.FORCE_TRAINING, 0,
                res.getString(R.string.test_pullups_description), R.drawable.animation_pullups_test, Exercise.TimerType.NONE, 0);
        // Each test's ceiling is set after construction: 40 for pull-ups and squats, 60 for
        // push-ups and core.
        exercise.maxValue = 40;
        pullups.calisthenicExercise = exercise;
        pullups.listener = calculateLevel;

        fragments.add(pullups);

        ExerciseFragment pushups = new ExerciseFragment();
        exercise = new CalisthenicExercise(res.getString(R.string.test_pushups_title), CalisthenicExercise.BodyType.PUSHUPS,
                CalisthenicExercise.Goal.FORCE_TRAINING, 0, res.getString(R.string.test_pushups_description),
                R.drawable.animation_pushups_test, Exercise.TimerType.NONE, 0);
        exercise.maxValue = 60;
        pushups.calisthenicExercise = exercise;
        pushups.listener = calculateLevel;

        fragments.add(pushups);

        ExerciseFragment legs = new ExerciseFragment();
        exercise = new CalisthenicExercise(res.getString(R.string.test_legs_title), CalisthenicExercise.BodyType.SQUATS,
                CalisthenicExercise.Goal.FORCE_TRAINING, 0, res.getString(R.string.test_legs_description),
                R.drawable.animation_legs_test, Exercise.TimerType.NONE, 0);
        exercise.maxValue = 40;
        legs.calisthenicExercise = exercise;
        legs.listener = calculateLevel;

        fragments.add(legs);

        ExerciseFragment core = new ExerciseFragment();
        exercise = new CalisthenicExercise(res.getString(R.string.test_core_title), CalisthenicExercise.BodyType.CORE,
                CalisthenicExercise.Goal.FORCE_TRAINING, 0, res.getString(R.string.test_core_title),
                R.drawable.animation_core_test, Exercise.TimerType.NONE, 0);
        exercise.maxValue = 60;
        core.calisthenicExercise = exercise;
        core.listener = calculateLevel;
        // Only the core test starts out marked completed; the other three keep the fragment's
        // default.
        core.completed = true;

        fragments.add(core);

    }

    @Override
    public int getCount() {
        // The count follows the current list, so it is 0 before buildTests and 4 after.
        return fragments.size();
    }
}
