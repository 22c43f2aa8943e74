package com.daldenor.rocksfit.UI.MainViews.Programs.Setup;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.daldenor.rocksfit.R;

import app.analytics.AnalyticsEvents;
import app.fitness.user.UserProfile;
import app.program.configuration.ProgramPagerAdapter;

import training.Program;

import workout2.CalisthenicsRoutine;

/**
 * Program setup: the pages of the program type in the "program_type" extra, and a sign-up page
 * at the end when nobody is signed in. The pages read and write the choices kept here.
 */
public class PSMain extends AppCompatActivity {

    /**
     * These are the defaults shown before any page changes them: 3 days a week, 4 weeks, one
     * exercise. sessionDuration starts at 0.
     */
    public int daysPerWeek = 3;
    public int numberOfWeeks = 4;
    public int exerciseCount = 1;
    public int sessionDuration;

    /**
     * Levels of core, legs, push-ups and pull-ups; they start from the profile.
     */
    public int coreLevel;
    public int legsLevel;
    public int pushupsLevel;
    public int pullupsLevel;

    /**
     * Groups to train: core, legs, push-ups and pull-ups.
     */
    public boolean includeCore;
    public boolean includeLegs;
    public boolean includePushups;
    public boolean includePullups;

    /**
     * Strength is the default goal. ProgressFragment keeps exactly one of the three goals set
     * after a click.
     */
    public boolean strengthGoal = true;
    public boolean hypertrophyGoal;
    public boolean enduranceGoal;

    public ProgramPagerAdapter adapter;

    private String programType;
    private ViewPager pager;
    private TextView descriptionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.program_setup);

        // The levels are copied as ints, so changes made during setup leave the profile's levels
        // untouched.
        UserProfile profile = UserProfile.Companion.getInstance();
        coreLevel = profile.getAbsLevel();
        legsLevel = profile.getLegsLevel();
        pushupsLevel = profile.getPushupsLevel();
        pullupsLevel = profile.getPullupsLevel();

        programType = getIntent().getStringExtra("program_type");
        // The last argument is true when nobody is signed in, which adds the sign-up page.
        adapter = new ProgramPagerAdapter(getSupportFragmentManager(), programType, UserProfile.Companion.getUserId() == null);
        adapter.setup = this;
        adapter.populatePages();

        descriptionText = findViewById(R.id.descriptionTV);
        pager = findViewById(R.id.setupVP);
        pager.setAdapter(adapter);
        // Shows the default choices once, before any page changes them.
        updateDescription();
    }

    public void goToNextOrSave() {
        // On the last page, Next saves instead of moving on.
        if (isLastPage()) {
            finishAndGoHome();
        } else {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    public void goToPreviousPage() {
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }

    public void updateDescription() {
        // The arguments must follow the order of the string's placeholders: days, exercises,
        // weeks.
        descriptionText.setText(getString(R.string.program_setup_description, daysPerWeek, exerciseCount, numberOfWeeks));
    }

    public boolean isFirstPage() {
        return pager.getCurrentItem() == 0;
    }

    public boolean isLastPage() {
        return pager.getCurrentItem() == adapter.getCount() - 1;
    }

    /**
     * Builds the program from the choices, saves it for the signed-in user (the sign-up page signs
     * one in first), logs it and goes back to the home screen that opened the setup.
     */
    public void finishAndGoHome() {
        Program program;
        // Only "calistenics" builds a program from the levels and goals. Any other type is saved
        // as a bare Program carrying only its type, days per week and weeks.
        if (programType.equals("calistenics")) {
            program = new CalisthenicsRoutine(coreLevel, legsLevel, pushupsLevel, pullupsLevel, daysPerWeek, sessionDuration, exerciseCount, numberOfWeeks, includeCore, includeLegs, includePushups, includePullups, strengthGoal, hypertrophyGoal, enduranceGoal).generate();
        } else {
            program = new Program();
            program.type = programType;
            program.workoutDaysPerWeek = daysPerWeek;
            program.weeks = numberOfWeeks;
        }
        // No callback is passed, so finish runs without waiting for the save.
        program.save(true, null);
        AnalyticsEvents.logProgramCreated(daysPerWeek, exerciseCount, numberOfWeeks, includeCore, includeLegs, includePushups, includePullups, strengthGoal, hypertrophyGoal, enduranceGoal);
        finish();
    }
}
