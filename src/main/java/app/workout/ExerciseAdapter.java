/*
 * Binds each exercise of a Workout to one row of a list widget. getCount and getItem pass straight
 * through to the workout, and each row's position doubles as its id. getView reuses or inflates a
 * row layout, then fills it with the exercise's name, an icon chosen by type (or by body part for
 * street-workout exercises), the formatted duration and whole-number experience values. The
 * Workout is read afresh on every call, so rows always reflect whatever workout the field holds at
 * that moment.
 */
package app.workout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldenor.rocksfit.R;

import training.Exercise;
import training.Workout;

import workout2.CalisthenicExercise;

/**
 * list of exercises
 */
public class ExerciseAdapter extends BaseAdapter {

    // region variables

    private Context context;
    /**
     * Public and read on every call; assigning a different Workout here changes what the next
     * redraw shows.
     */
    public Workout exercises;

    // endregion

    // region constructor and core methods

    public ExerciseAdapter(Context context, Workout exercises) {
        this.context = context;
        this.exercises = exercises;
    }

    @Override
    public int getCount() {
        return exercises.exerciseCount();
    }

    @Override
    public Object getItem(int position) {
        return exercises.getExercise(position);
    }

    @Override
    public long getItemId(int position) {
        // Because the id is only the position, ids move with the rows if the workout's order
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        /*get view*/
        if (convertView == null){
            // Inflation only happens when the list has no recycled row to hand over.
            LayoutInflater inflater = LayoutInflater.from(context);
            // attachToRoot is false because the list view adds the returned row to its parent
            // itself.
            convertView = inflater.inflate(R.layout.activitydetail_streetworkout_exerciseitem, parent, false);
        }
        /*set data*/
        Exercise exercise = exercises.getExercise(position);

        /*set name*/
        String name = exercise.name;
        TextView nameTVo = convertView.findViewById(R.id.nameTV);
        nameTVo.setText(name);

        /*set exercise icon*/
        int iconResId;
        ImageView imageView = convertView.findViewById(R.id.imageActionIcon);
        // Types not listed here, including STREETWORKOUT, leave the image untouched at this point;
        // STREETWORKOUT gets its icon from the body-type switch below.
        switch (exercise.type) {
            case VALRIVEL:
                iconResId = R.drawable.ic_valrivel;
                imageView.setImageResource(iconResId);
                break;
            case STRETCHING:
                iconResId = R.drawable.ic_estretching;
                imageView.setImageResource(iconResId);
                break;
            case REST:
                iconResId = R.drawable.ic_rest;
                imageView.setImageResource(iconResId);
                break;
        }

        if (exercise.type == Exercise.ExerciseType.STREETWORKOUT) {
            // The cast relies on every STREETWORKOUT exercise being a CalisthenicExercise; any
            // other subclass would throw ClassCastException here.
            CalisthenicExercise calisthenicExercise = (CalisthenicExercise) exercise;
            switch (calisthenicExercise.bodyType){
                case PULLUPS:
                    iconResId = R.drawable.icon_pullups;
                    imageView.setImageResource(iconResId);
                    break;
                case PUSHUPS:
                    iconResId = R.drawable.icon_pushups;
                    imageView.setImageResource(iconResId);
                    break;
                case SQUATS:
                    iconResId = R.drawable.icon_squats;
                    imageView.setImageResource(iconResId);
                    break;
                case CORE:
                    iconResId = R.drawable.icon_abdominales;
                    imageView.setImageResource(iconResId);
                    break;
            }
        }




        /*duration*/
        String time = exercise.formatDuration();
        TextView durationTVo = convertView.findViewById(R.id.durationTV);
        durationTVo.setText(time);

        /*set exp*/
        /*create strings to display*/
        double expCardio = exercise.cardioExp;
        // intValue truncates toward zero, so a cardio value of 12.9 is shown as "+12 Exp".
        String cardioExpString = "+" + Double.valueOf(expCardio).intValue() + " Exp"; //code as int

        double expStrength = exercise.strengthExp;
        String strengthExpString = "+" + Double.valueOf(expStrength).intValue() + " Exp"; //code as int

        // The total adds the truncated parts, so 12.9 and 3.6 display as +12, +3 and +15 rather
        // than +16, which keeps the three labels consistent with each other.
        int expTotal = Double.valueOf(expCardio).intValue() + Double.valueOf(expStrength).intValue();
        String expTotalString = "+" + expTotal + " Exp"; //sum of the int values

        TextView cardioExpTVo = convertView.findViewById(R.id.expCardioTV3);
        cardioExpTVo.setText(cardioExpString);

        TextView strengthExpTVo = convertView.findViewById(R.id.expStrengthTV3);
        strengthExpTVo.setText(strengthExpString);

        TextView expTotalTVo = convertView.findViewById(R.id.expTotalTV2);
        expTotalTVo.setText(expTotalString);

        /*return view*/
        return convertView;
    }

    // endregion



}
