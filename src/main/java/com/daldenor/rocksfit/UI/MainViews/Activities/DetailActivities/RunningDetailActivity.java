/*
 * Shows one stored run, picked by index from the profile's activity list: its date, duration,
 * distance, pace and speed written into the layout's text views.
 */
package com.daldenor.rocksfit.UI.MainViews.Activities.DetailActivities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.fitness.user.UserProfile;

import com.daldenor.rocksfit.R;

import running.RunningActivity;

import training.WorkoutSession;

/**
 * A stored run: its texts.
 */
public class RunningDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitydetail_running);

        // A missing extra gives index 0, the first activity; if that entry is not a
        // RunningActivity, the cast throws ClassCastException.
        int position = getIntent().getIntExtra(WorkoutSession.EXTRA_POSITION, 0);
        RunningActivity re = (RunningActivity) UserProfile.getInstance().getActivities().get(position);

        ((TextView) findViewById(R.id.dateTV)).setText(re.getDate());
        ((TextView) findViewById(R.id.durationTV)).setText(re.getDuration());
        ((TextView) findViewById(R.id.tvDistance)).setText(re.getDistanceText());
        ((TextView) findViewById(R.id.numberTV)).setText(re.getPaceText());
        ((TextView) findViewById(R.id.speedValue)).setText(re.getSpeedText());
    }
}
