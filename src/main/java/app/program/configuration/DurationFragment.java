/*
 * Setup page where the user picks one of three session lengths, and each button shows the minutes
 * a routine would take at that option. onCreateView links the buttons to the host PSMain activity,
 * selects the one whose tag equals setup.exerciseCount, and fills the labels through
 * updateSelection. updateSelection builds one CalisthenicsRoutine per option from the activity's
 * shared setup fields and reads its generated duration, so it must run after onCreateView. A click
 * writes the chosen tag back to setup.exerciseCount and asks the activity to refresh its
 * description, while the next and back buttons hand navigation to the activity.
 */
package app.program.configuration;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import workout2.CalisthenicsRoutine;

import com.daldenor.rocksfit.Models.App;
import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.Programs.Setup.PSMain;

public class DurationFragment extends SetupFragment implements View.OnClickListener {

    private Button lowButton;
    private Button mediumButton;
    private Button intenseButton;

    /**
     * Host activity, assigned in onCreateView; it holds every setup value this page reads and
     * writes, and the other setup pages share it.
     */
    private PSMain setup;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ch_program_configuration_timeworkout,container, false);

        // The cast requires the fragment to be hosted by PSMain; any other activity makes it throw
        // ClassCastException.
        setup  = (PSMain)requireActivity();

        lowButton = v.findViewById(R.id.lowBtn);
        // Tags 1, 2 and 3 are the values stored into setup.exerciseCount on click, and the initial
        // selection compares against the same numbers, so tags and checks must change together.
        lowButton.setTag(1);
        if (setup.exerciseCount==1){
            lowButton.setSelected(true);
        }else {
            lowButton.setSelected(false);
        }
        lowButton.setOnClickListener(this);

        mediumButton = v.findViewById(R.id.medBtn);
        mediumButton.setOnClickListener(this);
        mediumButton.setTag(2);
        if (setup.exerciseCount==2){
            mediumButton.setSelected(true);
        }else {
            mediumButton.setSelected(false);
        }

        intenseButton = v.findViewById(R.id.intenseBtn);
        intenseButton.setOnClickListener(this);
        if (setup.exerciseCount==3){
            intenseButton.setSelected(true);
        }else {
            intenseButton.setSelected(false);
        }
        intenseButton.setTag(3);

        // buttons set up
        final ImageButton nextButton = v.findViewById(R.id.nextBtn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setup.goToNextOrSave();
            }
        });

        final ImageButton backButton = v.findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setup.goToPreviousPage();
            }
        });

        // Labels are filled only after setup is assigned, because updateSelection reads it.
        updateSelection();

        return v;
    }

    /**
     * Requires onCreateView to have run, because setup and the three buttons are assigned there;
     * the pager's getItemPosition also calls this when the setup changes.
     */
    @Override
    public void updateSelection(){

        Resources r = App.getAppContext().getResources();
        int duration = 0;

        // The three routines use the same setup values except the seventh constructor argument,
        // which is 1, 2 or 3 as in the button tags. The generated routine's duration becomes the
        // label: a duration of 35 gives the short line, then ": 35 ", then the minutes word.
        duration = (new CalisthenicsRoutine( setup.coreLevel, setup.legsLevel, setup.pushupsLevel, setup.pullupsLevel, setup.daysPerWeek, setup.sessionDuration, 1, setup.numberOfWeeks, setup.includeCore, setup.includeLegs, setup.includePushups, setup.includePullups, setup.strengthGoal, setup.hypertrophyGoal, setup.enduranceGoal )).generate().getDuration();
        String description = r.getString(R.string.program_configuration_duration_short_line1)+ ": "+duration + " " + r.getString(R.string.general_minutes);
        SpannableString shortDurationDescription = new SpannableString(description);
        lowButton.setText(shortDurationDescription);

        duration = (new CalisthenicsRoutine( setup.coreLevel, setup.legsLevel, setup.pushupsLevel, setup.pullupsLevel, setup.daysPerWeek, setup.sessionDuration, 2, setup.numberOfWeeks, setup.includeCore, setup.includeLegs, setup.includePushups, setup.includePullups, setup.strengthGoal, setup.hypertrophyGoal, setup.enduranceGoal )).generate().getDuration();
        description = r.getString(R.string.program_configuration_duration_normal_line1)+ ": "+duration + " " + r.getString(R.string.general_minutes);
        SpannableString normalDurationDescription = new SpannableString(description);
        mediumButton.setText(normalDurationDescription);

        duration = (new CalisthenicsRoutine( setup.coreLevel, setup.legsLevel, setup.pushupsLevel, setup.pullupsLevel, setup.daysPerWeek, setup.sessionDuration, 3, setup.numberOfWeeks, setup.includeCore, setup.includeLegs, setup.includePushups, setup.includePullups, setup.strengthGoal, setup.hypertrophyGoal, setup.enduranceGoal )).generate().getDuration();
        description = r.getString(R.string.program_configuration_duration_long_line1)+ ": "+duration + " " + r.getString(R.string.general_minutes);
        SpannableString longDurationDescription = new SpannableString(description);
        intenseButton.setText(longDurationDescription);
    }

    /**
     * Only these three buttons use this listener, so the tag is always the Integer set in
     * onCreateView; clearing all three first leaves exactly one selected.
     */
    @Override
    public void onClick(View v){
        lowButton.setSelected(false);
        mediumButton.setSelected(false);
        intenseButton.setSelected(false);
        v.setSelected(true);
        setup.exerciseCount = (int) v.getTag();
        setup.updateDescription();
    }

}
