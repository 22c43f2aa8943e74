/*
 * Setup page where the user adjusts a level for each included body part, shown as a number, an
 * exercise name and an animation. Each row's displayed level is the setup level minus an offset
 * set by the training goal, floored at 1. The highest level it can reach is the user profile's
 * level for that part minus the same offset, also floored at 1. The plus and minus listeners
 * change the local copy and the host PSMain's shared level, then call updateSelection, which
 * recomputes the local values from the setup, so the setup field is the real state. Rows start
 * hidden, and updateSelection shows those the setup includes.
 */
package app.program.configuration;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.fitness.user.UserProfile;
import training.Exercise;
import workout2.CalisthenicExercise;

import com.daldenor.rocksfit.Models.App;
import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.Programs.Setup.PSMain;

public class ExerciseLevelFragment extends SetupFragment {

    /**
     * Row containers, one per body part, each hidden or shown as a whole.
     */
    ConstraintLayout coreLevelLayout;
    ConstraintLayout legsLevelLayout;
    ConstraintLayout pullupsLevelLayout;
    ConstraintLayout pushupsLevelLayout;

    ImageView coreImage;
    ImageView squatsImage;
    ImageView pullupsImage;
    ImageView pushupsImage;

    TextView coreName;
    TextView squatsName;
    TextView pullupsName;
    TextView pushupsName;

    TextView coreLevelText;
    TextView legsLevelText;
    TextView pullupsLevelText;
    TextView pushupsLevelText;

    ImageButton increaseCoreButton;
    ImageButton increaseSquatButton;
    ImageButton increasePullupsButton;
    ImageButton increasePushupsButton;

    ImageButton decreaseCoreButton;
    ImageButton decreaseSquatButton;
    ImageButton decreasePullupsButton;
    ImageButton decreasePushupsButton;

    private PSMain setup;

    /**
     * Highest displayed level each part may reach, recomputed from the user profile in
     * updateSelection; the increase listeners refuse with a toast at or above it.
     */
    int coreLevelLimit = 1;
    int squatLevelLimit = 1;
    int pullupsLevelLimit = 1;
    int pushupsLevelLimit = 1;

    /**
     * Displayed levels start at 1 and are overwritten from the setup levels on every
     * updateSelection.
     */
    int coreLevel = 1;
    int squatLevel = 1;
    int pullupsLevel = 1;
    int pushupsLevel = 1;

    /**
     * Subtracted from both the profile and setup levels: 0 for strength, 1 for hypertrophy, 2 for
     * endurance. It is a field, so if no goal flag is set the previous value stays.
     */
    int levelOffset = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Resources resources = App.getAppContext().getResources();
        View v = inflater.inflate(R.layout.ch_program_configuration_exercises_level,container, false);

        coreLevelLayout = v.findViewById(R.id.coreLevelCL);
        legsLevelLayout = v.findViewById(R.id.legsLevelCL);
        pullupsLevelLayout = v.findViewById(R.id.pullupsLevelCL);
        pushupsLevelLayout = v.findViewById(R.id.pushupsLevelCL);

        coreName = v.findViewById(R.id.nameCoreTV);
        squatsName = v.findViewById(R.id.nameSquatsTV);
        pullupsName = v.findViewById(R.id.namePullupsTV);
        pushupsName = v.findViewById(R.id.namePushupsTV);

        coreLevelText = v.findViewById(R.id.levelCoreTV);
        legsLevelText = v.findViewById(R.id.levelLegsTV);
        pullupsLevelText = v.findViewById(R.id.levelPullupsTV);
        pushupsLevelText = v.findViewById(R.id.levelPushupsTV);

        coreLevelText = v.findViewById(R.id.levelCoreTV);
        legsLevelText = v.findViewById(R.id.levelLegsTV);
        pullupsLevelText = v.findViewById(R.id.levelPullupsTV);
        pushupsLevelText = v.findViewById(R.id.levelPushupsTV);

        coreImage = v.findViewById(R.id.imageCoreIV);
        squatsImage = v.findViewById(R.id.imageSquatsIV);
        pullupsImage = v.findViewById(R.id.imagePullupsIV);
        pushupsImage = v.findViewById(R.id.imagePushupsIV);

        increaseCoreButton = v.findViewById(R.id.increaseCoreBtn);
        increasePullupsButton = v.findViewById(R.id.increasePullupsBtn);
        increasePushupsButton = v.findViewById(R.id.increasePushupsBtn);
        increaseSquatButton = v.findViewById(R.id.increaseSquatBtn);

        decreaseCoreButton = v.findViewById(R.id.decreaseCoreBtn);
        decreasePullupsButton = v.findViewById(R.id.decreasePullupsBtn);
        decreasePushupsButton = v.findViewById(R.id.decreasePushupsBtn);
        decreaseSquatButton = v.findViewById(R.id.decreaseSquatBtn);

        // A selected increase button marks that raising is still allowed; updateSelection clears
        // that state once a part reaches its limit.
        increaseCoreButton.setSelected(true);
        increasePullupsButton.setSelected(true);
        increasePushupsButton.setSelected(true);
        increaseSquatButton.setSelected(true);

        decreaseCoreButton.setSelected(true);
        decreasePullupsButton.setSelected(true);
        decreasePushupsButton.setSelected(true);
        decreaseSquatButton.setSelected(true);

        UserProfile.Companion.getInstance();

        // Assigned before any listener can fire, since each listener reads and writes the shared
        // levels on it.
        setup = (PSMain)requireActivity();

        increaseCoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the limit the level stays unchanged and a toast says the level is locked;
                // otherwise the shared setup level rises by one and the page is redrawn from it.
                if (coreLevel>=coreLevelLimit){
                    Toast.makeText(getContext(), resources.getString(R.string.program_configuration_level_levellocked), Toast.LENGTH_LONG).show();
                } else {
                    coreLevel++;
                    setup.coreLevel++;
                    updateSelection();
                }
            }
        });

        decreaseCoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus acts only above displayed level 1, which means the setup level is at least
                // the offset plus 2, so one decrement keeps it at 1 or more.
                if (coreLevel>1){
                    coreLevel--;
                    setup.coreLevel--;
                    updateSelection();
                }
            }
        });

        increaseSquatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (squatLevel>=squatLevelLimit){
                    Toast.makeText(getContext(), resources.getString(R.string.program_configuration_level_levellocked), Toast.LENGTH_LONG).show();
                } else {
                    squatLevelLimit++;
                    setup.legsLevel++;
                    updateSelection();
                }
            }
        });

        decreaseSquatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (squatLevel>1){
                    squatLevel--;
                    setup.legsLevel--;
                    updateSelection();
                }
            }
        });

        // Pull-up and push-up rows repeat the core pattern, each against its own local level,
        // limit and setup field.
        increasePullupsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pullupsLevel>=pullupsLevelLimit){
                    Toast.makeText(getContext(), resources.getString(R.string.program_configuration_level_levellocked), Toast.LENGTH_LONG).show();
                } else {
                    pullupsLevel++;
                    setup.pullupsLevel++;
                    updateSelection();
                }
            }
        });

        decreasePullupsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pullupsLevel>1){
                    pullupsLevel--;
                    setup.pullupsLevel--;
                    updateSelection();
                }
            }
        });

        increasePushupsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pushupsLevel>=pushupsLevelLimit){
                    Toast.makeText(getContext(), resources.getString(R.string.program_configuration_level_levellocked), Toast.LENGTH_LONG).show();
                } else {
                    pushupsLevel++;
                    setup.pushupsLevel++;
                    updateSelection();
                }
            }
        });

        decreasePushupsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pushupsLevel>1){
                    pushupsLevel--;
                    setup.pushupsLevel--;
                    updateSelection();
                }
            }
        });

        // All rows start hidden, so a row appears only once updateSelection finds its part
        // included.
        coreLevelLayout.setVisibility(View.GONE);
        legsLevelLayout.setVisibility(View.GONE);
        pullupsLevelLayout.setVisibility(View.GONE);
        pushupsLevelLayout.setVisibility(View.GONE);

        setup  = (PSMain)requireActivity();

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

        // Runs last, after every view and listener exists, because updateSelection touches them
        // all.
        updateSelection();

        return v;
    }

    /**
     * Also called from the pager's getItemPosition; requires onCreateView to have run, because
     * setup and the views are assigned there.
     */
    @Override
    public void updateSelection(){
        UserProfile user = UserProfile.Companion.getInstance();
        Resources resources = App.getAppContext().getResources();

        // Later checks overwrite earlier ones, so when several goal flags are set, endurance
        // decides the offset.
        if (setup.strengthGoal){
            levelOffset = 0;
        }

        if (setup.hypertrophyGoal){
            levelOffset = 1;
        }

        if (setup.enduranceGoal){
            levelOffset = 2;
        }

        // Worked example: profile abs level 5 with the endurance goal gives offset 2 and limit
        // max(5 - 2, 1) = 3. A setup core level of 4 then displays as 2; pressing plus raises the
        // setup level to 5, the row redisplays 3, and plus is no longer selected.
        coreLevelLimit = Math.max(user.getAbsLevel() - levelOffset, 1);
        squatLevelLimit = Math.max(user.getLegsLevel() - levelOffset, 1);
        pullupsLevelLimit = Math.max(user.getPullupsLevel() - levelOffset, 1);
        pushupsLevelLimit = Math.max(user.getPushupsLevel() - levelOffset, 1);

        // Displayed levels are rebuilt from the setup on each refresh, so the listeners' local
        // increments last only until this point.
        coreLevel = Math.max(setup.coreLevel-levelOffset,1);
        squatLevel = Math.max(setup.legsLevel-levelOffset,1);
        pullupsLevel = Math.max(setup.pullupsLevel-levelOffset,1);
        pushupsLevel = Math.max(setup.pushupsLevel-levelOffset,1);

        // The example exercise's goal starts as force training; hypertrophy is checked last, so it
        // wins over endurance when both are set, unlike the offset order above.
        CalisthenicExercise.Goal goal = CalisthenicExercise.Goal.FORCE_TRAINING;
        if (setup.enduranceGoal){
            goal = CalisthenicExercise.Goal.ENDURANCE_TRAINING;
        }
        if(setup.hypertrophyGoal){
            goal = CalisthenicExercise.Goal.MUSCLESIZE_TRAINING;
        }

        if(setup.includeCore){
            // Increase stays selected only while below the limit; at level 1 decrease becomes
            // INVISIBLE, which keeps its space in the layout.
            if (coreLevel>=coreLevelLimit){
                increaseCoreButton.setSelected(false);
            } else {
                increaseCoreButton.setSelected(true);
            }

            if (coreLevel<=1){
                decreaseCoreButton.setVisibility(View.INVISIBLE);
            } else {
                decreaseCoreButton.setVisibility(View.VISIBLE);
            }

            coreLevelLayout.setVisibility(View.VISIBLE);
            coreLevelText.setText(Integer.toString(coreLevel));

            // The example exercise takes the raw setup level, not the offset-adjusted displayed
            // level, to pick the name and animation.
            Exercise example = new CalisthenicExercise(setup.coreLevel, CalisthenicExercise.BodyType.CORE, goal, 1);
            coreName.setText(example.alias);
            Drawable drawable = resources.getDrawable(example.mediaRes);
            coreImage.setImageDrawable(drawable);
            // The cast requires mediaRes to be an animation drawable, otherwise it throws
            // ClassCastException; the animation restarts on every refresh.
            final AnimationDrawable coreAnimation = (AnimationDrawable) coreImage.getDrawable();
            coreAnimation.start();
        }
        // Legs, pull-ups and push-ups repeat the core block with their own fields and body types.
        if(setup.includeLegs){
            if (squatLevel>=squatLevelLimit){
                increaseSquatButton.setSelected(false);
            } else {
                increaseSquatButton.setSelected(true);
            }

            // Displayed levels are floored at 1, so this equality check behaves like the core
            // row's <= check.
            if (squatLevel==1){
                decreaseSquatButton.setVisibility(View.INVISIBLE);
            } else {
                decreaseSquatButton.setVisibility(View.VISIBLE);
            }

            legsLevelLayout.setVisibility(View.VISIBLE);
            legsLevelText.setText(Integer.toString(squatLevel));
            Exercise example = new CalisthenicExercise(setup.legsLevel, CalisthenicExercise.BodyType.SQUATS, goal, 1);
            squatsName.setText(example.alias);
            Drawable drawable = resources.getDrawable(example.mediaRes);
            squatsImage.setImageDrawable(drawable);
            final AnimationDrawable squatAnimation = (AnimationDrawable) squatsImage.getDrawable();
            squatAnimation.start();
        }
        if(setup.includePullups){
            if (pullupsLevel>=pullupsLevelLimit){
                increasePullupsButton.setSelected(false);
            } else {
                increasePullupsButton.setSelected(true);
            }

            if (pullupsLevel==1){
                decreasePullupsButton.setVisibility(View.INVISIBLE);
            } else {
                decreasePullupsButton.setVisibility(View.VISIBLE);
            }

            pullupsLevelLayout.setVisibility(View.VISIBLE);
            pullupsLevelText.setText(Integer.toString(pullupsLevel));
            Exercise example = new CalisthenicExercise(setup.pullupsLevel, CalisthenicExercise.BodyType.PULLUPS, goal, 1);
            pullupsName.setText(example.alias);
            Drawable drawable = resources.getDrawable(example.mediaRes);
            pullupsImage.setImageDrawable(drawable);
            final AnimationDrawable pullupsAnimation = (AnimationDrawable) pullupsImage.getDrawable();
            pullupsAnimation.start();
        }
        if (setup.includePushups){
            if (pushupsLevel>=pushupsLevelLimit){
                increasePushupsButton.setSelected(false);
            } else {
                increasePushupsButton.setSelected(true);
            }

            if (pushupsLevel==1){
                decreasePushupsButton.setVisibility(View.INVISIBLE);
            } else {
                decreasePushupsButton.setVisibility(View.VISIBLE);
            }

            pushupsLevelLayout.setVisibility(View.VISIBLE);
            pushupsLevelText.setText(Integer.toString(pushupsLevel));
            Exercise example = new CalisthenicExercise(setup.pushupsLevel, CalisthenicExercise.BodyType.PUSHUPS, goal, 1);
            pushupsName.setText(example.alias);
            Drawable drawable = resources.getDrawable(example.mediaRes);
            pushupsImage.setImageDrawable(drawable);
            final AnimationDrawable pushupsAnimation = (AnimationDrawable) pushupsImage.getDrawable();
            pushupsAnimation.start();
        }
    }

}
