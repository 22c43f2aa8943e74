/*
 * Shows one stored cycling session, picked by index from the profile's activity list. Its values
 * are written into the screen's text views, and a HeartRateFragment placed in hrContainer is given
 * the same session to chart.
 */
package com.daldenor.rocksfit.UI.MainViews.Activities.DetailActivities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.fitness.user.UserProfile;
import app.heartrate.HeartRateFragment;

import com.daldenor.rocksfit.R;

import cycling.CyclingSkill;

import training.WorkoutSession;

/**
 * A stored cycling session: its texts and the chart of its heart rate.
 */
public class CyclingDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitydetail_cycling);

        // Without the extra the index is 0, the first activity; the cast below requires that entry
        // to be a CyclingSkill, or it throws ClassCastException.
        int position = getIntent().getIntExtra(WorkoutSession.EXTRA_POSITION, 0);
        CyclingSkill cs = (CyclingSkill) UserProfile.getInstance().getActivities().get(position);

        ((TextView) findViewById(R.id.dateTV)).setText(cs.getDate());
        ((TextView) findViewById(R.id.durationTV)).setText(cs.getDuration());
        ((TextView) findViewById(R.id.tvDistance)).setText(cs.getDistanceText());
        ((TextView) findViewById(R.id.numberTV)).setText(cs.getSpeedText());
        ((TextView) findViewById(R.id.caloriesValue)).setText(cs.getEnergyText());
        ((TextView) findViewById(R.id.positiveElevationValue)).setText(cs.getPositiveElevationText());
        ((TextView) findViewById(R.id.nevativeElevationValue)).setText(cs.getNegativeElevationText());

        // The chart reads its session when its view is made, so a restored one is replaced too.
        HeartRateFragment chart = HeartRateFragment.newInstance();
        chart.dataModel = cs;
        // The commit runs after onCreate returns, so the chart's view is made after dataModel is
        // set above.
        getSupportFragmentManager().beginTransaction().replace(R.id.hrContainer, chart).commit();
    }
}
