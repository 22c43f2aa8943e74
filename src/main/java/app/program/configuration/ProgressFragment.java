package app.program.configuration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.Programs.Setup.PSMain;

/**
 * Setup page between the muscles and the levels for choosing the goal: strength, muscle size or
 * endurance. ExerciseLevelFragment lowers the levels by the goal set here.
 */
public class ProgressFragment extends SetupFragment implements View.OnClickListener {

    private PSMain setup;

    private Button strengthButton;
    private Button hypertrophyButton;
    private Button enduranceButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached here because the fragment manager attaches it.
        View view = inflater.inflate(R.layout.ch_program_configuration_goal, container, false);

        // This fragment only works inside PSMain; in any other activity the cast throws.
        setup = (PSMain) requireActivity();

        strengthButton = view.findViewById(R.id.strengthBtn);
        // Each button starts from the stored choice, so coming back to this page shows the goal
        // already picked.
        strengthButton.setSelected(setup.strengthGoal);
        strengthButton.setOnClickListener(this);

        hypertrophyButton = view.findViewById(R.id.hypertrophyBtn);
        hypertrophyButton.setSelected(setup.hypertrophyGoal);
        hypertrophyButton.setOnClickListener(this);

        enduranceButton = view.findViewById(R.id.enduranceBtn);
        enduranceButton.setSelected(setup.enduranceGoal);
        enduranceButton.setOnClickListener(this);

        ImageButton nextButton = view.findViewById(R.id.nextBtn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The level page is already built, so the pages re-read the goal.
                setup.goToNextOrSave();
                setup.adapter.refresh();
            }
        });

        ImageButton backButton = view.findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PSMain moves the pager one page back.
                setup.goToPreviousPage();
            }
        });

        return view;
    }

    /**
     * The goals are exclusive: only the clicked one is selected and set.
     */
    @Override
    public void onClick(View v) {
        // Exactly one button ends up selected. The three flags are copied from the buttons, so the
        // flags and the buttons always agree.
        strengthButton.setSelected(v == strengthButton);
        hypertrophyButton.setSelected(v == hypertrophyButton);
        enduranceButton.setSelected(v == enduranceButton);
        setup.strengthGoal = strengthButton.isSelected();
        setup.hypertrophyGoal = hypertrophyButton.isSelected();
        setup.enduranceGoal = enduranceButton.isSelected();
    }
}
