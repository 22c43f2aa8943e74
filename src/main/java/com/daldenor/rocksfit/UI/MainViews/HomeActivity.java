/*
 * The home screen logs that it opened and loads the signed-in user's profile. It wires each button
 * either to a separate activity (program setup, level test, program progress) or to showFragment.
 * showFragment hides the button panel and pushes a fragment onto the back stack, and a back-stack
 * listener shows the panel again once the stack is empty. Permission results that reach this
 * activity are handed on to every fragment the manager holds.
 */
package com.daldenor.rocksfit.UI.MainViews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.Programs.Setup.CalculateLevel.CLMain;
import com.daldenor.rocksfit.UI.MainViews.Programs.Setup.PSMain;
import com.daldenor.rocksfit.UI.MainViews.Programs.Workouts.ProgramProgressActivity;

import activitylist.ActivityListFragment;
import app.analytics.AnalyticsEvents;
import app.fitness.user.UserProfile;
import pet.ui.PetFragment;

import app.cycling.CyclingRecordFragment;
import ui.RunningRecordRouteFragment;
import training.Program;
import valrivel.ValriVelFragment;

/**
 * The launcher: one button for each top-level screen, and a container for the screens that are
 * fragments.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        AnalyticsEvents.logMainOpened();
        // Without a user id nothing is loaded; the empty callback ignores whether loading
        // succeeded.
        if (UserProfile.Companion.getUserId() != null)
            UserProfile.getInstance().loadProfile(success -> { });
        // Back pops the fragment that showFragment pushed; when the count drops to 0 the buttons
        // return, and while any entry remains they stay hidden.
        getSupportFragmentManager().addOnBackStackChangedListener(() ->
                findViewById(R.id.homeButtons).setVisibility(
                        getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));
        // The "calistenics" spelling must match the value PSMain compares programType with to
        // build a calisthenics routine; any other type gets a plain Program.
        findViewById(R.id.homeCalisthenicsBtn).setOnClickListener(v -> startActivity(new Intent(this, PSMain.class).putExtra("program_type", "calistenics")));
        findViewById(R.id.homeStretchingBtn).setOnClickListener(v -> startActivity(new Intent(this, PSMain.class).putExtra("program_type", "stretching")));
        findViewById(R.id.homeLevelTestBtn).setOnClickListener(v -> startActivity(new Intent(this, CLMain.class)));
        findViewById(R.id.homeCyclingBtn).setOnClickListener(v -> showFragment(new CyclingRecordFragment()));
        findViewById(R.id.homeRunningBtn).setOnClickListener(v -> showFragment(new RunningRecordRouteFragment()));
        findViewById(R.id.homeJumpRopeBtn).setOnClickListener(v -> showFragment(new ValriVelFragment()));
        // Loads the programs and opens the first one; if the list is null or empty, the click does
        // nothing.
        findViewById(R.id.homeProgramBtn).setOnClickListener(v -> Program.loadPrograms(programs -> {
            if (programs != null && !programs.isEmpty()) startActivity(new Intent(this, ProgramProgressActivity.class).putExtra("program_id", programs.get(0).documentId));
        }));
        findViewById(R.id.homeActivitiesBtn).setOnClickListener(v -> showFragment(new ActivityListFragment()));
        findViewById(R.id.homePetBtn).setOnClickListener(v -> showFragment(new PetFragment()));
    }

    /** Permissions that a screen asked for through this activity go on to the screens shown. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The fragment in homeContainer receives the results of requests made through this
        // activity, such as SessionSaver's request with code 2.
        for (Fragment fragment : getSupportFragmentManager().getFragments())
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Shows a screen that is a fragment in the container, in place of the buttons; back returns. */
    private void showFragment(Fragment fragment) {
        // Hidden here at once as well, since the listener runs only after the commit has changed
        // the back stack.
        findViewById(R.id.homeButtons).setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.homeContainer, fragment)
                .addToBackStack(null)
                .commit();
    }
}
