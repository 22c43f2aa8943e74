/*
 * Setup page where the user picks 2, 3 or 6 training days per week. Each of the three buttons
 * carries its day count as a view tag. One shared click handler selects the tapped button, writes
 * its tag into the host PSMain's daysPerWeek, and asks the host to update its description. When
 * the view is built, the initial selection is read back from daysPerWeek. Next and back clicks are
 * handed to the host activity.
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

import com.daldenor.rocksfit.Models.App;
import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.Programs.Setup.PSMain;

public class DaysPerWeekFragment extends SetupFragment implements View.OnClickListener {

    /**
     * The hosting activity, whose public fields and paging methods this page reads and writes
     * directly.
     */
    private PSMain setupMain;

    private Button twoDaysButton;
    private Button threeDaysButton;
    private Button sixDaysButton;

    public boolean changed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ch_program_configuration_daysweek, container, false);

        // Throws ClassCastException if the fragment is hosted by any activity other than PSMain.
        setupMain = (PSMain) requireActivity();
        Resources resources = App.getAppContext().getResources();

        //Instancio los botones de 2,3 y 6 días a la semana
        twoDaysButton = view.findViewById(R.id.twoDaysBtn);
        // The boxed Integer 2 is what onClick later unboxes into daysPerWeek.
        twoDaysButton.setTag(2);
        // Mirrors the stored choice, so returning to this page shows the earlier pick. If
        // daysPerWeek is none of 2, 3 or 6, no button starts selected.
        twoDaysButton.setSelected(setupMain.daysPerWeek == 2);
        twoDaysButton.setOnClickListener(this);

        String line1 = resources.getString(R.string.program_configuration_daysweek_2workouts_line1);
        String line2 = resources.getString(R.string.program_configuration_daysweek_2workouts_line2);
        // Only line1 is displayed on the two- and three-day buttons. The six-day button shows
        // line1 followed by line2.
        SpannableString formatedStr2 = new SpannableString(line1);
        twoDaysButton.setText(formatedStr2);

        threeDaysButton = view.findViewById(R.id.threeDaysBtn);
        threeDaysButton.setOnClickListener(this);
        threeDaysButton.setSelected(setupMain.daysPerWeek == 3);
        threeDaysButton.setTag(3);

        line1 = resources.getString(R.string.program_configuration_daysweek_3workouts_line1);
        line2 = resources.getString(R.string.program_configuration_daysweek_3workouts_line2);
        SpannableString formatedStr3 = new SpannableString(line1);
        threeDaysButton.setText(formatedStr3);

        sixDaysButton = view.findViewById(R.id.sixDaysBtn);
        sixDaysButton.setOnClickListener(this);
        sixDaysButton.setTag(6);
        sixDaysButton.setSelected(setupMain.daysPerWeek == 6);

        line1 = resources.getString(R.string.program_configuration_daysweek_6workouts_line1);
        line2 = resources.getString(R.string.program_configuration_daysweek_6workouts_line2);
        SpannableString formatedStr6 = new SpannableString(line1 + line2);
        sixDaysButton.setText(formatedStr6);


        //Instancio el boton NEXT y le asigno un listener
        ImageButton nextButton = view.findViewById(R.id.nextBtn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances or saves first, then refreshes the host adapter so the pages reflect
                // the new state.
                setupMain.goToNextOrSave();
                setupMain.adapter.refresh();
            }
        });

        //Instancio el boton BACK y le asigno un listener
        ImageButton backButton = view.findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupMain.goToPreviousPage();
            }
        });

        return view;
    }

    @Override
    public void onClick(View v) {
          // Clears all three buttons before selecting the tapped one, so exactly one stays
          // selected, like a radio group.
          twoDaysButton.setSelected(false);
          threeDaysButton.setSelected(false);
          sixDaysButton.setSelected(false);
          v.setSelected(true);

          // The unboxing cast works because every tag was set from an int literal. For example,
          // tapping the six-day button stores 6.
          setupMain.daysPerWeek = (int)v.getTag();

          setupMain.updateDescription();
    }
}
