/*
 * Lists the exercises of one stored session, picked by index from the profile's activity list, by
 * giving the session's workout to an ExerciseAdapter.
 */
package com.daldenor.rocksfit.UI.MainViews.Activities.DetailActivities;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.fitness.user.UserProfile;
import app.workout.ExerciseAdapter;

import com.daldenor.rocksfit.R;

import training.WorkoutSession;

/**
 * A stored calisthenics or stretching session: the exercises of its workout.
 */
public class WorkoutExercisesDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitydetail_exercises);

        int position = getIntent().getIntExtra(WorkoutSession.EXTRA_POSITION, 0);
        // There is no cast here, so any WorkoutSession with a workout can be shown; the index
        // defaults to 0.
        WorkoutSession session = UserProfile.getInstance().getActivities().get(position);

        ListView exercisesList = findViewById(R.id.exercisesLV);
        exercisesList.setAdapter(new ExerciseAdapter(this, session.workout));
    }
}
