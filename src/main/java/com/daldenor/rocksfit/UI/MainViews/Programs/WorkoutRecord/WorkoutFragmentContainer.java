package com.daldenor.rocksfit.UI.MainViews.Programs.WorkoutRecord;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.AnalyticsEvents;
import app.fitness.user.UserProfile;

import training.Program;
import training.WorkoutSession;

import workout.WorkoutRoutineFragment;

/**
 * Plays the current workout of the program in "program_id" (of the type in "skill_type"); a
 * finished workout is saved, its experience goes to the profile, and the program moves on a day.
 */
public class WorkoutFragmentContainer extends AppCompatActivity implements WorkoutRoutineFragment.OnWorkoutFinishListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WorkoutRoutineFragment fragment = new WorkoutRoutineFragment();
        fragment.category = getIntent().getStringExtra("skill_type");
        fragment.routineName = getIntent().getStringExtra("program_id");
        fragment.workoutFinishListener = this;

        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    @Override
    public void onFinish(WorkoutSession session, Program routine) {
        session.save(null);

        UserProfile profile = UserProfile.getInstance();
        profile.addExperience(session.strengthExperience, session.cardioExperience, session.startTime);
        profile.saveProfile(null);

        AnalyticsEvents.logWorkoutFinished(session.startTime, session.finishTime, session.elapsedSeconds,
                session.strengthExperience + session.cardioExperience);

        // The progress screen reloads the program on RESULT_OK, so it closes once the new day is saved.
        routine.currentDay += 1;
        routine.save(false, success -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
