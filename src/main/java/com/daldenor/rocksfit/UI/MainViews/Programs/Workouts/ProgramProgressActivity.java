/*
 * Shows the days of one training program as a scrolling list and lets the user open the current
 * day's workout or the program settings. onCreate reads the program id from the launching intent
 * and passes it to Program.loadProgram; the callback stores the loaded Program, hides the progress
 * bar and calls showProgram, which hands it to the list adapter and scrolls near the current day.
 * Both child screens are started for a result, and onActivityResult either reloads the program
 * through the same callback path or closes this screen. Clicks and the settings button read the
 * stored program, so they depend on a load having completed.
 */
package com.daldenor.rocksfit.UI.MainViews.Programs.Workouts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.Programs.Setup.PSConfiguration;
import com.daldenor.rocksfit.UI.MainViews.Programs.WorkoutRecord.WorkoutFragmentContainer;

import training.Program;

import workout3.WorkoutDayAdapter;

public class ProgramProgressActivity extends AppCompatActivity {
    private ListView workoutList;
    private WorkoutDayAdapter programAdapter;
    private ProgressBar progressBar;
    private ImageButton settingsButton;

    /**
     * Taken from the "program_id" extra in onCreate; stays null when the intent has no extras, in
     * which case reloadProgram does nothing.
     */
    private String programId;
    /**
     * Null until the first load callback runs; the item click and settings handlers read it, and
     * every reload replaces it.
     */
    private Program program;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 51 is the workout screen opened from a list click; the list is reloaded only
        // when that screen reports RESULT_OK, so backing out leaves the current data in place.
        if (requestCode == 51) {
            if (resultCode == Activity.RESULT_OK) {
                this.reloadProgram();
            }
        }

        // Request 77 is the settings screen; a RESULT_ACTION of 6 closes this activity, while any
        // other value, a missing extra (read as 0) or null data reloads the program.
        if (requestCode == 77) {
            if(data != null) {
                int action = data.getIntExtra("RESULT_ACTION", 0);
                if (action == 6) {
                    this.finish();
                    return;
                }
            }
            this.reloadProgram();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.program_workout_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = findViewById(R.id.progressBar);

        workoutList = findViewById(R.id.workoutProgramLV);

        programAdapter = new WorkoutDayAdapter(this);

        workoutList.setAdapter(programAdapter);

        workoutList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions start at 0 and program days at 1, so row 0 is day 1 and row 4 is
                // day 5.
                int selectedDay = position + 1;
                if (!program.isTrainingDay(selectedDay)) return;
                // Only the current day can be opened
                if (selectedDay != program.currentDay) return;

                if (selectedDay == program.currentDay) {
                    Intent workoutScreen = new Intent(ProgramProgressActivity.this, WorkoutFragmentContainer.class);
                    // The workout screen receives the program's type and document id rather than
                    // the Program object.
                    workoutScreen.putExtra("skill_type", program.type);
                    workoutScreen.putExtra("program_id", program.documentId);
                    ProgramProgressActivity.this.startActivityForResult(workoutScreen, 51);
                }
            }
        });

        settingsButton = findViewById(R.id.settingsBtn);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent settingsScreen = new Intent(ProgramProgressActivity.this, PSConfiguration.class);
                // Before the first load completes, program is null and a tap on settings does
                // nothing.
                if (program != null) {
                    settingsScreen.putExtra("program_id", program.documentId);
                    ProgramProgressActivity.this.startActivityForResult(settingsScreen, 77);
                }
            }
        });

        // Start with program
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        if (extras != null) {

            this.programId = extras.getString("program_id");

            // Hides the progress bar, keeps the loaded program and redraws the list.
            Program.ProgramCallback programCallback = new Program.ProgramCallback() {
                @Override
                public void onProgramLoaded(Program program) {
                    progressBar.setVisibility(View.INVISIBLE);
                    ProgramProgressActivity.this.program = program;
                    showProgram();
                }

            };

            Program.loadProgram(this.programId, programCallback);
        }

    }

    public void reloadProgram() {
        if (this.programId != null) {
            // The spinner is shown again for the reload; the callback below hides it once the
            // program arrives.
            progressBar.setVisibility(View.VISIBLE);
            Program.ProgramCallback programCallback = new Program.ProgramCallback() {
                @Override
                public void onProgramLoaded(Program program) {
                    progressBar.setVisibility(View.INVISIBLE);
                    ProgramProgressActivity.this.program = program;
                    showProgram();
                }

            };

            Program.loadProgram(this.programId, programCallback);
        }
    }

    public void showProgram() {
        if (this.program != null) {

            // The adapter draws its rows from its own program field, so the field is set before
            // notifyDataSetChanged triggers the redraw.
            this.programAdapter.program = this.program;
            this.programAdapter.notifyDataSetChanged();

            // Scrolls so the day before the current one sits at the top: with currentDay 5 the
            // position is 3, which is day 4, and day 5 appears just below it.
            int scrollPosition = (int)(program.currentDay - 2L);

            workoutList.smoothScrollToPositionFromTop(scrollPosition, 0);
        }
    }
    
}
