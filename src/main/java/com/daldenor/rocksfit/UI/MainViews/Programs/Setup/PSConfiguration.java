package com.daldenor.rocksfit.UI.MainViews.Programs.Setup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daldenor.rocksfit.R;

import training.Program;

/**
 * Settings of the program in the "program_id" extra. Ending the program marks it finished, saves
 * it and returns RESULT_ACTION 6, which closes the progress screen.
 */
public class PSConfiguration extends AppCompatActivity {

    private Program program;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.program_settings_activity);

        // program stays null until the callback runs, and it also stays null when the callback
        // gives none.
        Program.loadProgram(getIntent().getStringExtra("program_id"), loaded -> {
            program = loaded;
            if (program != null) {
                ((TextView) findViewById(R.id.programNameTV)).setText(program.name);
            }
        });

        // Does nothing until the program has loaded.
        findViewById(R.id.endProgramBtn).setOnClickListener(view -> {
            if (program != null) {
                program.markFinished();
                // The result is set only once the save answers, and whatever success says.
                program.save(false, success -> {
                    // 6 is the action on which the progress screen closes.
                    setResult(Activity.RESULT_OK, new Intent().putExtra("RESULT_ACTION", 6));
                    finish();
                });
            }
        });
    }
}
