package com.daldenor.rocksfit.UI.MainViews.Programs.Setup.CalculateLevel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.daldenor.rocksfit.R;

import app.fitness.user.UserProfile;
import app.program.configuration.ExerciseFragment;
import app.testing.TestPagerAdapter;

import workout2.CalisthenicExercise.BodyType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Level test: one page for each exercise group, each reporting a count; the last page turns the
 * counts into the profile's levels and saves them.
 */
public class CLMain extends AppCompatActivity implements ExerciseFragment.ExerciseListener {

    private ViewPager pager;
    private TestPagerAdapter adapter;
    /**
     * This holds only the groups whose page reported a count. A group that never reported stays at
     * level 1. Iteration follows the enum order.
     */
    private final EnumMap<BodyType, Integer> counts = new EnumMap<>(BodyType.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.program_setup);

        adapter = new TestPagerAdapter(getSupportFragmentManager());
        adapter.calculateLevel = this;
        adapter.buildTests();

        pager = findViewById(R.id.setupVP);
        pager.setAdapter(adapter);
    }

    @Override
    public void onPushupsChanged(int value) {
        counts.put(BodyType.PUSHUPS, value);
    }

    @Override
    public void onSquatsChanged(int value) {
        counts.put(BodyType.SQUATS, value);
    }

    @Override
    public void onPullupsChanged(int value) {
        counts.put(BodyType.PULLUPS, value);
    }

    @Override
    public void onCoreChanged(int value) {
        counts.put(BodyType.CORE, value);
    }

    @Override
    public void onNextClicked() {
        // Pages before the last one only move forward; scoring happens on the last page alone.
        if (pager.getCurrentItem() < adapter.getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            return;
        }

        UserProfile profile = UserProfile.Companion.getInstance();
        // All four levels go back to 1 first, so a retest replaces the old levels instead of
        // adding to them.
        profile.setAbsLevel(1);
        profile.setLegsLevel(1);
        profile.setPushupsLevel(1);
        profile.setPullupsLevel(1);
        // One level more for every five repetitions; increaseLevel stops at the profile's maximum.
        for (Map.Entry<BodyType, Integer> count : counts.entrySet()) {
            // For example, 12 repetitions reach 5 and 10, giving two increases and level 3. Four
            // or fewer repetitions leave the level at 1.
            for (int reps = 5; reps <= count.getValue(); reps += 5) {
                profile.increaseLevel(count.getKey());
            }
        }
        // Without a signed-in user there is no document to save to; the levels stay in memory.
        if (UserProfile.Companion.getUserId() != null) {
            profile.saveProfile(null);
        }
        finish();
    }

    @Override
    public void onBackClicked() {
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }
}
