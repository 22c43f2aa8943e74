/*
 * Drives a workout screen whose start, pause and stop buttons control a chronometer, a
 * ValriVelActivity session and a ValriVelCounter that reports counts through onUpdate. Start reads
 * the threshold and debounce from two text fields, then resumes the clock, session and counter;
 * pause halts all three. Stop halts the clock and session and opens a dialog to save, discard or
 * cancel. Saving or discarding resets the counter, finishes the session and replaces it with a new
 * one, and updateButtonVisibility keeps the buttons in line with the session's active flag.
 */
package valrivel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daldenor.rocksfit.R;

import valrivel.ValriVelActivity;
import sensors.ValriVelCounter;

public class ValriVelFragment extends Fragment implements ValriVelCounter.CounterListener {

    /**
     * workoutTracker is the current session; it is replaced after each save or discard, so other
     * code must read it through this field.
     */
    private ValriVelCounter valriVelCounter; private ValriVelActivity workoutTracker;
    private ImageButton startButton, stopButton, pauseButton;
    private Chronometer durationChronometer;
    private TextView
            jumpCounterText, stepCounterText, stepDetectorText;
    private EditText gravityEditText, timeEditText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.valrivel_main_fragment, container, false);

        workoutTracker = new ValriVelActivity();
        durationChronometer = root.findViewById(R.id.durationCh);
        jumpCounterText = root.findViewById(R.id.jumpCounterTV);
        stepCounterText = root.findViewById(R.id.stepCounterTV);
        stepDetectorText = root.findViewById(R.id.stepDetectorTV);
        startButton = root.findViewById(R.id.startBtn);
        stopButton = root.findViewById(R.id.stopBtn);
        pauseButton = root.findViewById(R.id.pauseBtn);
        gravityEditText = root.findViewById(R.id.gravityET);
        timeEditText = root.findViewById(R.id.timeET);
        // The fragment passes itself as listener, so counter updates arrive in onUpdate.
        valriVelCounter = new ValriVelCounter(getContext(), this);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are parsed on every start.
                try {
                    // A bad gravity value throws before the time is parsed, so neither setting
                    // changes; a bad time after a valid gravity still updates the threshold.
                    valriVelCounter.threshold = Double.parseDouble(gravityEditText.getText().toString());
                    // Milliseconds to nanoseconds, e.g. 300 ms gives 300000000.
                    valriVelCounter.debounceNanos = Integer.parseInt(timeEditText.getText().toString()) * 1000000L;
                } catch (NumberFormatException e) {
                    // The counter keeps the setting it had.
                }

                // The displayed duration goes on from the time the session has already run, so a
                // start after pause resumes it.
                durationChronometer.setBase(SystemClock.elapsedRealtime() - workoutTracker.elapsedSeconds * 1000L);
                durationChronometer.start();
                workoutTracker.start();
                // updateButtonVisibility reads workoutTracker.active, so it runs after
                // workoutTracker.start.
                updateButtonVisibility();
                // The counter starts last, after the new threshold and debounce have been
                // assigned.
                valriVelCounter.start();
            }
        });

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the clock and session halt here; the counter is stopped by stopAndReset
                // under Yes or No, and Cancel leaves it as it is.
                durationChronometer.stop();
                workoutTracker.pause();
                showSaveDialog();
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike stop, no dialog opens and nothing is reset, so a later start resumes from
                // the session's elapsed time.
                workoutTracker.pause();
                durationChronometer.stop();
                valriVelCounter.stop();
                updateButtonVisibility();
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The sensors are let go with the screen that shows their counts.
        valriVelCounter.stop();
    }

    @Override
    public void onUpdate(int stepDetector, int stepCounter, int jumpCounter) {
        // Concatenating with an empty string makes each count text, since setText with a bare int
        // is read as a resource id.
        jumpCounterText.setText(jumpCounter + "");
        stepCounterText.setText(stepCounter + "");
        stepDetectorText.setText(stepDetector + "");
    }

    public void refreshDisplay() {
        // Setting the base to now makes the clock read zero; the fields then show the counter's
        // jumpCount, offset and stepCount, which callers have just reset.
        durationChronometer.setBase(SystemClock.elapsedRealtime());
        jumpCounterText.setText(valriVelCounter.jumpCount + "");
        stepCounterText.setText(valriVelCounter.offset + "");
        stepDetectorText.setText(valriVelCounter.stepCount + "");
    }

    public void showSaveDialog() {

        // getContext() is used, so this must run while the fragment is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        builder.setTitle("Save Activity");
        builder.setMessage("Do you want to save this entry?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The jumps go to the session before the reset; reset comes before refreshDisplay
                // so the cleared counts are displayed; finish comes before save, and the next
                // start records a new session.
                workoutTracker.jumpCount = valriVelCounter.jumpCount;
                valriVelCounter.stopAndReset();
                refreshDisplay();
                workoutTracker.finish();
                workoutTracker.save(null);
                workoutTracker = new ValriVelActivity();
                updateButtonVisibility();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Discarding takes the same reset, refresh and finish steps as saving, but copies
                // no jumps and does not save.
                valriVelCounter.stopAndReset();
                refreshDisplay();
                workoutTracker.finish();
                workoutTracker = new ValriVelActivity();
                updateButtonVisibility();
            }
        });

        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel restores the running state so the stop and pause buttons return, and the
                // chronometer goes on from the time run.
                durationChronometer.setBase(SystemClock.elapsedRealtime() - workoutTracker.elapsedSeconds * 1000L);
                durationChronometer.start();
                workoutTracker.start();
                updateButtonVisibility();
            }
        });


        builder.setIcon(android.R.drawable.ic_dialog_alert);
        // The listeners above run later, when a button is pressed, after this method has returned.
        builder.show();
    }

    public void updateButtonVisibility()
    {
        // Either start alone or stop and pause together are visible; INVISIBLE keeps the hidden
        // buttons' layout space.
        if (workoutTracker.active) {
            stopButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.VISIBLE);

            startButton.setVisibility(View.INVISIBLE);
        } else {
            stopButton.setVisibility(View.INVISIBLE);
            pauseButton.setVisibility(View.INVISIBLE);
            startButton.setVisibility(View.VISIBLE);
        }
    }
}
