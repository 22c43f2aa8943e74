/*
 * Setup page for the program length in weeks, offering three buttons tagged 4, 6 and 8. The button
 * whose tag equals the host PSMain's numberOfWeeks starts selected. A click stores the tag there
 * and asks the activity to refresh its description. Labels come straight from string resources, so
 * updateSelection has nothing extra to recompute, and the root view is kept so setUserVisibleHint
 * can restyle the next button when the page comes into view.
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

public class WeeksFragment extends SetupFragment implements View.OnClickListener {

    private Button lowButton;
    private Button mediumButton;
    private Button intenseButton;

    private PSMain setup;
    /**
     * Assigned in onCreateView and kept so setUserVisibleHint can find the next button later.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ch_program_configuration_weekstotal,container, false);

        setup  = (PSMain)requireActivity();

        lowButton = rootView.findViewById(R.id.lowBtn);
        // Tags are the week counts themselves: 4, 6 and 8 are written to setup.numberOfWeeks on
        // click and compared with it here, so tags and checks must stay in step.
        lowButton.setTag(4);
        if (setup.numberOfWeeks == 4){
            lowButton.setSelected(true);
        } else {
            lowButton.setSelected(false);
        }
        lowButton.setOnClickListener(this);

        final Resources resources = App.getAppContext().getResources();
        String lowDescription_line1 = resources.getString(R.string.program_configuration_weeks_short_line1);
        SpannableString lowSpannable = new SpannableString(lowDescription_line1);
        lowButton.setText(lowSpannable);

        mediumButton = rootView.findViewById(R.id.medBtn);
        mediumButton.setOnClickListener(this);
        mediumButton.setTag(6);
        if (setup.numberOfWeeks == 6){
            mediumButton.setSelected(true);
        } else {
            mediumButton.setSelected(false);
        }
        String normalDescription_line1 = resources.getString(R.string.program_configuration_weeks_normal_line1);
        SpannableString normalSpannable = new SpannableString(normalDescription_line1);
        mediumButton.setText(normalSpannable);

        intenseButton = rootView.findViewById(R.id.intenseBtn);
        intenseButton.setOnClickListener(this);
        if (setup.numberOfWeeks == 8){
            intenseButton.setSelected(true);
        } else {
            intenseButton.setSelected(false);
        }
        intenseButton.setTag(8);
        String highDescription_line1 = resources.getString(R.string.program_configuration_weeks_long_line1);
        SpannableString highSpannable = new SpannableString(highDescription_line1);
        intenseButton.setText(highSpannable);

        // buttons set up
        final ImageButton nextButton = rootView.findViewById(R.id.nextBtn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setup.goToNextOrSave();
            }
        });

        final ImageButton backButton = rootView.findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setup.goToPreviousPage();
            }
        });

        return rootView;
    }

    /**
     * Runs when the page's visibility to the user changes. Before onCreateView there is no view to
     * update, so nothing happens.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && rootView != null) {
            ImageButton nextButton = rootView.findViewById(R.id.nextBtn);
            // On any page but the last, the next button gets the circle background and next icon
            // back; on the last page this method leaves it unchanged.
            if(setup.isLastPage() == false){
                nextButton.setBackgroundResource(R.drawable.shape_circle);
                nextButton.setImageResource(R.drawable.ic_next_button);
            }
        }
    }

    @Override
    public void updateSelection(){
        super.updateSelection();
    }

    @Override
    public void onClick(View v){
        lowButton.setSelected(false);
        mediumButton.setSelected(false);
        intenseButton.setSelected(false);
        v.setSelected(true);
        setup.numberOfWeeks = (int) v.getTag();
        setup.updateDescription();
    }

}
