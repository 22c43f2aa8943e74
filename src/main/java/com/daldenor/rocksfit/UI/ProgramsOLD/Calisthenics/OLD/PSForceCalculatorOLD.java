/*
 * Runs a single fitness test screen. Which test runs is chosen by an integer "test_exercise"
 * extra. onCreate builds the matching CalisthenicExercise with its own title, description, media
 * resource and maximum. It then binds a slider to the exercise's value and shows either a frame
 * animation or a looping video. The next button calls finishWithResult, which reads the same index
 * again and returns the slider value under a key chosen for that test. The slider listener and
 * finishWithResult share the exercise field: the last slider position is the value that gets
 * returned.
 */
package com.daldenor.rocksfit.UI.ProgramsOLD.Calisthenics.OLD;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.daldenor.rocksfit.Models.App;
import com.daldenor.rocksfit.R;

import training.Exercise;

import workout2.CalisthenicExercise;

public class PSForceCalculatorOLD extends AppCompatActivity {

    /**
     * Built in onCreate from the test index; its value field holds the slider position that
     * finishWithResult sends back.
     */
    private CalisthenicExercise exercise;
    private ImageView animationView;
    private VideoView videoView;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_program_configuration_force_calculator);

        Resources res = App.getAppContext().getResources();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();

        // The extra is read as a boxed integer and unboxed; indexes 0 to 3 select pull-ups,
        // push-ups, legs and core, each with its own slider maximum.
        if (extras.get("test_exercise") != null) {
            int testIndex = (int)extras.get("test_exercise");
            switch (testIndex) {
                case 0:
                    this.exercise = new CalisthenicExercise(res.getString(R.string.test_pullups_title), CalisthenicExercise.BodyType.PULLUPS, CalisthenicExercise.Goal.FORCE_TRAINING, 0, res.getString(R.string.test_pullups_description), R.drawable.animation_pullups_test, Exercise.TimerType.NONE, 0);
                    this.exercise.maxValue = 40;
                    break;
                case 1:
                    this.exercise = new CalisthenicExercise(res.getString(R.string.test_pushups_title), CalisthenicExercise.BodyType.PUSHUPS, CalisthenicExercise.Goal.FORCE_TRAINING, 0, res.getString(R.string.test_pushups_description), R.drawable.animation_pushups_test, Exercise.TimerType.NONE, 0);
                    this.exercise.maxValue = 60;
                    break;
                case 2:
                    this.exercise = new CalisthenicExercise(res.getString(R.string.test_legs_title), CalisthenicExercise.BodyType.SQUATS, CalisthenicExercise.Goal.FORCE_TRAINING, 0, res.getString(R.string.test_legs_description), R.drawable.animation_legs_test, Exercise.TimerType.NONE, 0);

                    this.exercise.maxValue = 40;
                    break;
                case 3:
                    this.exercise = new CalisthenicExercise(res.getString(R.string.test_core_title), CalisthenicExercise.BodyType.CORE, CalisthenicExercise.Goal.FORCE_TRAINING, 0, res.getString(R.string.test_core_title), R.drawable.animation_core_test, Exercise.TimerType.NONE, 0);

                    this.exercise.maxValue = 60;
                    break;
            }
        }

        String title = this.exercise.name;
        String description = this.exercise.description;
        // maxValue becomes the slider's upper bound, so the user can pick from 0 up to 40 or 60
        // depending on the test.
        int maxRepetitions = this.exercise.maxValue;

        TextView titleTV = findViewById(R.id.titleExerciseTV);
        titleTV.setText(title);

        this.videoView = findViewById(R.id.videoExercise);
        // The video player loops once prepared, so a video shown by showAnimation repeats until
        // the screen closes.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
            }
        });

        this.animationView = findViewById(R.id.testAnimationIV);

        TextView descriptionTV = findViewById(R.id.descriptionExerciseTV);
        descriptionTV.setText(description);

        final TextView valueText = findViewById(R.id.valueExerciseTV);
        // Shows the exercise's starting value before the slider is touched.
        valueText.setText("" + this.exercise.value);

        SeekBar seekBar = findViewById(R.id.seekBarExercise);
        seekBar.setProgress(this.exercise.value);
        // Bounds the slider to 0..maxRepetitions; for the push-up test that is 0..60.
        seekBar.setMax(maxRepetitions);


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every slider move is written back to the exercise, so finishWithResult always
                // returns the latest position.
                exercise.value = progress;
                valueText.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ImageButton nextButton = findViewById(R.id.nextBtn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithResult();
            }
        });

        // Runs after the views are looked up because it writes to both animationView and
        // videoView.
        showAnimation();
    }

    /**
     * mediaRes is a drawable resource id; 0 means there is nothing to show.
     */
    public void showAnimation() {
        if (this.exercise == null || this.exercise.mediaRes == 0) return;

        // The media id is first loaded as a drawable to decide how to show it: a frame animation
        // goes to the image view, anything else goes to the video view.
        Drawable animation = this.getResources().getDrawable(this.exercise.mediaRes);
        // A missing drawable, or any drawable that is not exactly an AnimationDrawable, is treated
        // as a raw video with the same resource id and played through an android.resource URI.
        if (animation == null || !animation.getClass().equals(AnimationDrawable.class)) {
            videoView.setVisibility(View.VISIBLE);
            Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + this.exercise.mediaRes);
            videoView.setVideoURI(video);
            videoView.start();
            return;
        }

        animationView.setVisibility(View.VISIBLE);
        // A value of -1 mirrors the animation horizontally for a mirrored exercise.
        animationView.setScaleX(this.exercise.mirrored ? -1.0f : 1.0f);
        // Setting the background from the id creates the animation drawable that getBackground
        // returns next, and that drawable is then started.
        animationView.setBackgroundResource(this.exercise.mediaRes);

        AnimationDrawable recordAnimacion = (AnimationDrawable) animationView.getBackground();

        if (recordAnimacion != null) {
            recordAnimacion.start();
        }
    }


    public void finishWithResult() {
        // The test index is read again from the launching intent instead of from a field, so it
        // matches the one used in onCreate.
        Bundle extras = getIntent().getExtras();

        if (extras.get("test_exercise") != null) {

            int testIndex = (int)extras.get("test_exercise");
            String key = "pullups_speed";

            Intent resultIntent = new Intent();
            // Maps the index to a result key: 0 gives pullups_speed, 1 pushups_speed, 2
            // squats_speed and 3 abs_speed; any other index still sets RESULT_OK but with no value
            // attached.
            switch (testIndex) {
                case 0:
                    key = "pullups_speed";
                    resultIntent.putExtra(key, this.exercise.value);
                    break;
                case 1:
                    key = "pushups_speed";
                    resultIntent.putExtra(key, this.exercise.value);
                    break;
                case 2:
                    key = "squats_speed";
                    resultIntent.putExtra(key, this.exercise.value);
                    break;
                case 3:
                    key = "abs_speed";
                    resultIntent.putExtra(key, this.exercise.value);
                    break;
            }
            setResult(Activity.RESULT_OK, resultIntent);
        }

        // Without a test_exercise extra no result is set, so the caller receives Android's default
        // RESULT_CANCELED.
        finish();
    }

}
