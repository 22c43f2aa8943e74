/*
 * A list adapter with one row per day of the assigned program, using getTotalSets rows. Days
 * before currentDay show a ticked box, the current day shows an empty box that can be tapped only
 * on a training day, and later days hide the box. A tap advances the program and saves it with
 * this adapter as callback. onSaved warns and reloads on failure, then redraws the rows either
 * way.
 */
package workout3;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.Programs.Workouts.ProgramProgressActivity;

import training.Program;

public class WorkoutDayAdapter extends BaseAdapter implements View.OnClickListener,
        Program.SaveCallback {
    private AppCompatActivity activity;
    public Program program = null;

    @Override
    public void onSaved(boolean success) {
        if (!success) {
            // The day was not stored: the user is told and the stored program is shown again.
            Toast.makeText(activity, "Progress could not be saved", Toast.LENGTH_SHORT).show();
            ((ProgramProgressActivity) activity).reloadProgram();
        }
        // This runs for both outcomes, so the rows are redrawn against whatever currentDay the
        // program now holds.
        notifyDataSetChanged();
    }

    public WorkoutDayAdapter(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null program gives an empty list, so getView never runs before one is assigned.
        if (program == null) return 0;
        return program.getTotalSets();
    }

    @Override
    public Object getItem(int position) {
        // Rows are built from their position alone, so no item objects or stable ids are given.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so each branch below sets visibility and checked state again.
        if (convertView == null) convertView = LayoutInflater.from(activity).inflate(R.layout.program_workout_item, parent, false);
        CheckBox checkCB = convertView.findViewById(R.id.checkWorkoutCB);

        // position starts at 0 and the day count runs across the whole program. Position 9 gives
        // "Day 10 Week 2", and positions 0 to 6 are week 1.
        int week = position/7 + 1;
        int day = position+1;
        int dayNumberPosition = position+1;

        String text = "Day " + day + " Week " + week;

        // This is reset first because a recycled row may have been the tappable current day, and
        // only the current training day turns it back on.
        checkCB.setClickable(false);

        String dayName = program.dayName(dayNumberPosition);


        // The current day's row gets a faint, mostly transparent tint (alpha 0x11) instead of
        // white.
        int backgroundColor = dayNumberPosition == program.currentDay? 0x11111111: Color.WHITE;
        convertView.setBackgroundColor(backgroundColor);

        ((TextView)convertView.findViewById(R.id.workoutDayTV)).setText(text);
        ((TextView)convertView.findViewById(R.id.workoutDayNumberTV)).setText(dayName);

        // The 1-based day number is compared with currentDay, so currentDay is read here as
        // 1-based too.
        if (dayNumberPosition < program.currentDay) {
            checkCB.setVisibility(View.VISIBLE);
            checkCB.setChecked(true);
        }
        else if (dayNumberPosition == program.currentDay) {
            checkCB.setVisibility(View.VISIBLE);
            checkCB.setChecked(false);
            if (program.isTrainingDay(dayNumberPosition)) {
                checkCB.setClickable(true);
                checkCB.setOnClickListener(this);
            }
        }
        else {
            checkCB.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Advances the program to its next training day and saves; onSaved then refreshes the
        // list once the save reports back.
        program.moveToNextDay();
        program.save(false, this);
        // The box is disabled so a second tap on it doesn't advance the program again before the
        // rows are redrawn.
        v.setClickable(false);
        ((ProgramProgressActivity)activity).showProgram();
    }
}
