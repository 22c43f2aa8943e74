/*
 * Holds the ordered list of setup pages and serves them to a view pager. populatePages builds the
 * list from the program type, so it must run before the pager asks for items; until then getCount
 * is zero. Calisthenics gets six pages plus an optional account page, stretching gets a single
 * days-per-week page, and any other type leaves the list empty. When the data set changes,
 * getItemPosition makes each page re-read the shared setup.
 */
package app.program.configuration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.signup.CreateAccountFragment;

import com.daldenor.rocksfit.Models.App;
import com.daldenor.rocksfit.UI.MainViews.Programs.Setup.PSMain;

import java.util.ArrayList;

public class ProgramPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Fragment> pages = new ArrayList<Fragment>();
    public PSMain setup;
    public String programType;
    public boolean includeExtra;

    public ProgramPagerAdapter(FragmentManager fm, String programType, boolean includeExtra){

        super(fm);
        this.programType = programType;
        this.includeExtra = includeExtra;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every object passed in must be a SetupFragment, or the cast throws; refreshing here lets
        // notifyDataSetChanged update pages that already exist.
        SetupFragment page = (SetupFragment)object;
        page.updateSelection();

        int index = pages.indexOf(object);
        // A page still in the list keeps its slot; a missing one, for example after populatePages
        // replaced the list, gets POSITION_NONE so the pager removes it.
        if (index >= 0){
            return index;
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return this.pages.get(position);
    }

    public void populatePages(){
        // Starts a fresh list, so calling this again drops earlier fragment instances instead of
        // appending.
        this.pages = new ArrayList<Fragment>();
        App.getAppContext().getResources();
        // A switch on a String throws NullPointerException when programType is null.
        switch (this.programType) {
            case "calistenics": {
                this.pages.add(new MuscleSelectionFragment());
                this.pages.add(new ProgressFragment());
                this.pages.add(new ExerciseLevelFragment());
                this.pages.add(new DaysPerWeekFragment());
                this.pages.add(new DurationFragment());
                this.pages.add(new WeeksFragment());
                if (includeExtra){
                   this.pages.add(new CreateAccountFragment());
                }

                break;
            }
            case "stretching": {
                DaysPerWeekFragment stretching = new DaysPerWeekFragment();
                // The stretching page is flagged as changed before it is added.
                stretching.changed = true;
                this.pages.add(stretching);

                break;
            }
        }

    }

    /**
     * Tells the pager the setup changed, so each page re-reads it through getItemPosition.
     */
    public void refresh(){
        notifyDataSetChanged();
    }

}
