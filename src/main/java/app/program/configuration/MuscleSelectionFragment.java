/*
 * Setup page where the user toggles four exercise groups: pull-ups, push-ups, core and legs. Each
 * toggle writes its selected state into the host PSMain's include flags, then updateSelection
 * recomputes the page. It enables next only when enough groups are chosen (at least two when
 * daysPerWeek is 6, at least one otherwise) and shows a toast when too few are. It also tints the
 * buttons and shows or hides the anatomy overlays for each group. updateSelection runs again on
 * resume and when the page becomes visible, so a daysPerWeek change made on another page is
 * applied on return.
 */
package app.program.configuration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.daldenor.rocksfit.Models.App;
import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.Programs.Setup.PSMain;

public class MuscleSelectionFragment extends SetupFragment {


    private PSMain setupMain;

    /**
     * Muscle overlay images. updateSelection switches each one between VISIBLE and INVISIBLE
     * according to the selected groups. The lats image belongs to both the pull-ups and the core
     * groups.
     */
    ImageView pecsImage;
    ImageView shinsImage;
    ImageView teresImage;
    ImageView trapsImage;
    ImageView absImage;
    ImageView bicepsImage;
    ImageView calvesImage;
    ImageView glutesImage;
    ImageView hamstringsImage;
    ImageView latsImage;
    ImageView quadricepsImage;
    ImageView tricepsImage;
    ImageView obliquesImage;
    ImageView rotatorCuffImage;
    ImageView serratusImage;
    ImageView antDeltoidsImage;
    ImageView posteriorDeltoidImage;
    ImageView rhomboidsImage;
    ImageView pecsMinorImage;
    ImageView hipFlexorsImage;
    ImageView flexorsImage;


    /**
     * Group toggles whose selected state is kept equal to the matching include flag on setupMain.
     */
    ImageButton pullupsButton;
    ImageButton pushupsButton;
    ImageButton coreButton;
    ImageButton legsButton;


    /**
     * Kept as fields because updateSelection enables or disables next, and onCreateView may hide
     * back.
     */
    ImageButton nextButton;
    ImageButton backButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ch_program_configuration_muscles, container, false);

        absImage = view.findViewById(R.id.ana_abs_img);
        antDeltoidsImage = view.findViewById(R.id.ana_ant_deltoids_img);
        bicepsImage = view.findViewById(R.id.ana_biceps_img);
        calvesImage = view.findViewById(R.id.ana_calves_img);
        flexorsImage = view.findViewById(R.id.ana_flexors_img);
        glutesImage = view.findViewById(R.id.ana_glutes_img);
        hamstringsImage = view.findViewById(R.id.ana_hamstrings_img);
        hipFlexorsImage = view.findViewById(R.id.ana_hipflexors_img);
        latsImage = view.findViewById(R.id.ana_lats_img);
        obliquesImage = view.findViewById(R.id.ana_obliques_img);
        pecsMinorImage = view.findViewById(R.id.ana_pecsminor_img);
        pecsImage = view.findViewById(R.id.ana_pecs_img);
        posteriorDeltoidImage = view.findViewById(R.id.ana_posteriordeltoid_img);
        quadricepsImage = view.findViewById(R.id.ana_quadriceps_img);
        rhomboidsImage = view.findViewById(R.id.ana_rhomboids_img);
        rotatorCuffImage = view.findViewById(R.id.ana_rotatorcuff_img);
        serratusImage = view.findViewById(R.id.ana_serratus_img);
        shinsImage = view.findViewById(R.id.ana_shins_img);
        teresImage = view.findViewById(R.id.ana_teres_img);
        trapsImage = view.findViewById(R.id.ana_traps_img);
        tricepsImage = view.findViewById(R.id.ana_triceps_img);


        // Must come before the setSelected calls below, which read the host's include flags.
        setupMain = (PSMain) requireActivity();

        // type buttons
        View.OnClickListener musclesButtonOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the state first, so each flag below receives the new value rather than the
                // old one.
                v.setSelected(!v.isSelected());

                // assign state to selected parts
                if (v.getId() == R.id.pullupsBtn) {
                    // The pull-ups button is stored in includePullups, push-ups in includePushups
                    // and core in includeCore.
                    setupMain.includePullups = v.isSelected();
                }

                // Stores the push-ups toggle in includePushups.
                if (v.getId() == R.id.pushupsBtn) {
                    setupMain.includePushups = v.isSelected();
                }

                // Stores the core toggle in includeCore.
                if (v.getId() == R.id.coreBtn) {
                    setupMain.includeCore = v.isSelected();
                }

                // Stores the legs toggle in includeLegs.
                if (v.getId() == R.id.legsBtn) {
                    setupMain.includeLegs = v.isSelected();
                }
                // Called after the flag is written, because the tint in updateSelection reads the
                // flags.
                updateSelection();
            }
        };


        pullupsButton = view.findViewById(R.id.pullupsBtn);
        // Restores the earlier choice from the host, so revisiting the page keeps the selection.
        pullupsButton.setSelected(setupMain.includePullups);
        pullupsButton.setOnClickListener(musclesButtonOnClickListener);

        pushupsButton = view.findViewById(R.id.pushupsBtn);
        pushupsButton.setSelected(setupMain.includePushups);
        pushupsButton.setOnClickListener(musclesButtonOnClickListener);

        coreButton = view.findViewById(R.id.coreBtn);
        coreButton.setSelected(setupMain.includeCore);
        coreButton.setOnClickListener(musclesButtonOnClickListener);

        legsButton = view.findViewById(R.id.legsBtn);
        legsButton.setSelected(setupMain.includeLegs);
        legsButton.setOnClickListener(musclesButtonOnClickListener);


        nextButton = view.findViewById(R.id.nextBtn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupMain.goToNextOrSave();
                setupMain.adapter.refresh();
            }
        });

        backButton = view.findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupMain.goToPreviousPage();
            }
        });

        // Checked once, at view creation. INVISIBLE hides the button but keeps its space in the
        // layout.
        if (setupMain.isFirstPage()) {
            backButton.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Refreshes only when the page is being shown and is resumed.
            if (isResumed()) {
                // Calls onResume directly so that updateSelection reruns when the pager shows this
                // page.
                onResume();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops here unless the fragment is added, so updateSelection does not touch views that may not be
        // set up.
        if (!isAdded()) {
            return;
        }
        // Runs on every resume, so the toast below can reappear each time while too few groups are
        // selected.
        updateSelection();
    }

    @Override
    public void updateSelection() {
        // Check if there are selected muscles

        Resources resources = App.getAppContext().getResources();
        Context context = App.getAppContext();
        int id_msg = 0;

        // Six days a week needs at least two groups. For example, with only core selected the
        // count is 1, so next is disabled and the choose-two message is shown.
        if (setupMain.daysPerWeek == 6) {
            int selectedCount = 0;


            if (pullupsButton.isSelected()) {
                selectedCount += 1;
            }
            if (pushupsButton.isSelected()) {
                selectedCount += 1;
            }
            if (coreButton.isSelected()) {
                selectedCount += 1;
            }
            if (legsButton.isSelected()) {
                selectedCount += 1;
            }

            if (selectedCount > 1) {
                nextButton.setEnabled(true);
            }
            else{
                nextButton.setEnabled(false);
                id_msg = R.string.program_configuration_message_choosetwo;
                Toast.makeText(context, resources.getString(id_msg), Toast.LENGTH_SHORT).show();

            }

        }else {
            // On any other day count, a single selected group is enough to enable next.
            if (pullupsButton.isSelected() || pushupsButton.isSelected() || coreButton.isSelected() || legsButton.isSelected()) {
                nextButton.setEnabled(true);
            }
            else{

                nextButton.setEnabled(false);
                id_msg = R.string.program_configuration_message_chooseone;
                Toast.makeText(context, resources.getString(id_msg), Toast.LENGTH_SHORT).show();
            }
        }


        // Tints white when the group is included and black when it is not. It reads the host
        // flags, which match isSelected because each click writes the flag from the new selected
        // state.
        pullupsButton.setColorFilter(setupMain.includePullups ? Color.argb(255, 255, 255, 255) : Color.argb(255, 0, 0, 0));
        pushupsButton.setColorFilter(setupMain.includePushups ? Color.argb(255, 255, 255, 255) : Color.argb(255, 0, 0, 0));
        legsButton.setColorFilter(setupMain.includeLegs ? Color.argb(255, 255, 255, 255) : Color.argb(255, 0, 0, 0));
        coreButton.setColorFilter(setupMain.includeCore ? Color.argb(255, 255, 255, 255) : Color.argb(255, 0, 0, 0));

        // Each group block sets only its own overlays, except lats, which both the pull-ups and
        // core groups touch.
        if (pullupsButton.isSelected()) {

            latsImage.setVisibility(View.VISIBLE);
            bicepsImage.setVisibility(View.VISIBLE);
            rhomboidsImage.setVisibility(View.VISIBLE);
            trapsImage.setVisibility(View.VISIBLE);
            teresImage.setVisibility(View.VISIBLE);
            pecsMinorImage.setVisibility(View.VISIBLE);
            flexorsImage.setVisibility(View.VISIBLE);
            posteriorDeltoidImage.setVisibility(View.VISIBLE);
        } else {

            latsImage.setVisibility(View.INVISIBLE);
            bicepsImage.setVisibility(View.INVISIBLE);
            rhomboidsImage.setVisibility(View.INVISIBLE);
            trapsImage.setVisibility(View.INVISIBLE);
            teresImage.setVisibility(View.INVISIBLE);
            pecsMinorImage.setVisibility(View.INVISIBLE);
            flexorsImage.setVisibility(View.INVISIBLE);
            posteriorDeltoidImage.setVisibility(View.INVISIBLE);

        }

        if (pushupsButton.isSelected()) {

            pecsImage.setVisibility(View.VISIBLE);
            rotatorCuffImage.setVisibility(View.VISIBLE);
            tricepsImage.setVisibility(View.VISIBLE);
            antDeltoidsImage.setVisibility(View.VISIBLE);
        } else {

            pecsImage.setVisibility(View.INVISIBLE);
            rotatorCuffImage.setVisibility(View.INVISIBLE);
            tricepsImage.setVisibility(View.INVISIBLE);
            antDeltoidsImage.setVisibility(View.INVISIBLE);

        }

        if (coreButton.isSelected()) {
            absImage.setVisibility(View.VISIBLE);
            serratusImage.setVisibility(View.VISIBLE);
            obliquesImage.setVisibility(View.VISIBLE);
            // Core also shows lats, regardless of the pull-ups state.
            latsImage.setVisibility(View.VISIBLE);

        } else {
            absImage.setVisibility(View.INVISIBLE);
            serratusImage.setVisibility(View.INVISIBLE);
            obliquesImage.setVisibility(View.INVISIBLE);
            // lats are shared with the pull-ups group
            if (!pullupsButton.isSelected()) {
                // Without this check, turning core off would hide lats even while pull-ups still
                // need them. For example, with pull-ups on and core off, lats stay visible. The
                // core block runs after the pull-ups block, so it has the final say on lats.
                latsImage.setVisibility(View.INVISIBLE);
            }

        }

        // The legs overlays belong to this group alone, so the else branch can hide all of them
        // directly.
        if (legsButton.isSelected()) {
            glutesImage.setVisibility(View.VISIBLE);
            quadricepsImage.setVisibility(View.VISIBLE);
            hamstringsImage.setVisibility(View.VISIBLE);
            calvesImage.setVisibility(View.VISIBLE);
            shinsImage.setVisibility(View.VISIBLE);
            hipFlexorsImage.setVisibility(View.VISIBLE);
        } else {
            glutesImage.setVisibility(View.INVISIBLE);
            quadricepsImage.setVisibility(View.INVISIBLE);
            hamstringsImage.setVisibility(View.INVISIBLE);
            calvesImage.setVisibility(View.INVISIBLE);
            shinsImage.setVisibility(View.INVISIBLE);
            hipFlexorsImage.setVisibility(View.INVISIBLE);
        }
    }

}
