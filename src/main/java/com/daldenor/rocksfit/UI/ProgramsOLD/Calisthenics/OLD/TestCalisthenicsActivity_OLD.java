/*
 * Lists four fixed fitness tests (pull-ups, push-ups, squats and crunches) so the user can enter
 * how many repetitions they managed. onCreate builds each CalisthenicExercise with a maximum. It
 * fills in a starting value from the matching "_minute" extra when present. It adds the four
 * exercises to a Workout in a fixed order, and setupViews shows that Workout through an
 * ExerciseAdapter. The save button reads the adapter's four positions and then closes the screen.
 */
package com.daldenor.rocksfit.UI.ProgramsOLD.Calisthenics.OLD;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.daldenor.rocksfit.R;

import training.Exercise;
import training.Workout;

import workout2.CalisthenicExercise;

import java.util.ArrayList;

import app.workout.ExerciseAdapter;

public class TestCalisthenicsActivity_OLD extends AppCompatActivity {

    private ListView exercisesList;
    private ExerciseAdapter exercisesAdapter;
    private Button saveButton;

    /**
     * Holds the four exercises in insertion order, and that order is what the adapter's positions
     * 0 to 3 follow.
     */
    private Workout exercises;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.calisthenics_test);

        this.exercises = new Workout();

        // Generate exercises
        CalisthenicExercise pullups = new CalisthenicExercise("PULLUPS", CalisthenicExercise.BodyType.PULLUPS, CalisthenicExercise.Goal.FORCE_TRAINING, 0, "How many Half Pullups can you do it in 30 seconds?", R.drawable.animation_pullups_test, Exercise.TimerType.NONE, 0);
        // maxValue is each test's upper limit: 40 for pull-ups, 80 for push-ups and squats, and 60
        // for crunches.
        pullups.maxValue = 40;

        CalisthenicExercise pushups = new CalisthenicExercise("PUSHUPS", CalisthenicExercise.BodyType.PUSHUPS, CalisthenicExercise.Goal.FORCE_TRAINING, 0, "How many Pushups can you do it in 1 minute?", R.drawable.animation_pushups_test, Exercise.TimerType.NONE, 0);
        pushups.maxValue = 80;
        CalisthenicExercise squats = new CalisthenicExercise("SQUATS", CalisthenicExercise.BodyType.SQUATS, CalisthenicExercise.Goal.FORCE_TRAINING, 0, "How many Squats can you do it in 1 minute?", R.drawable.animation_legs_test, Exercise.TimerType.NONE, 0);
        squats.maxValue = 80;
        CalisthenicExercise crunchs = new CalisthenicExercise("CRUNCHS", CalisthenicExercise.BodyType.CORE, CalisthenicExercise.Goal.FORCE_TRAINING, 0, "How many Crunchs can you do it in 1 minute?", R.drawable.animation_core_test, Exercise.TimerType.NONE, 0);
        crunchs.maxValue = 60;

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // Set initial values

        if (extras != null) {
            // Each starting value comes from its own extra, and a missing key gives 0; for
            // example, pushups_minute 25 starts push-ups at 25 while an absent abs_minute leaves
            // crunches at 0.
            pullups.value = extras.get("pullups_minute") != null ? (int)extras.get("pullups_minute") : 0;
            pushups.value = extras.get("pushups_minute") != null ? (int)extras.get("pushups_minute") : 0;
            squats.value = extras.get("squats_minute") != null ? (int)extras.get("squats_minute") : 0;
            crunchs.value = extras.get("abs_minute") != null ? (int)extras.get("abs_minute") : 0;
        }



        // Adding the exercises in this order fixes their list positions: pull-ups 0, push-ups 1,
        // squats 2, crunches 3.
        this.exercises.addExercise(pullups);
        this.exercises.addExercise(pushups);
        this.exercises.addExercise(squats);
        this.exercises.addExercise(crunchs);

        this.setupViews();
    }

    public void setupViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's up arrow ends in onSupportNavigateUp, which behaves like the back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.exercisesList = findViewById(R.id.exercisesTestLV);
        this.exercisesAdapter = new ExerciseAdapter(this, this.exercises);
        this.exercisesList.setAdapter(this.exercisesAdapter);

        this.saveButton = findViewById(R.id.saveBtn);
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads positions 0 to 3 in list order; the returned items are not kept, and
                // finish runs without setting a result intent.
                exercisesAdapter.getItem(0);
                exercisesAdapter.getItem(1);
                exercisesAdapter.getItem(2);
                exercisesAdapter.getItem(3);

                finish();
            }
        });

    }
}
