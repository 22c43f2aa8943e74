/*
 * Turns the current user's workout sessions into list rows for a ListView. getView takes the
 * session at a position from the shared UserProfile activity list, switches on its type string and
 * hands it to one of five bind methods. Each bind method reuses the passed row only when its tag
 * matches that type, fills text views and progress bars from the session, and tags the row for
 * later reuse. getCount reads the same list, so rows and sessions line up by index.
 */
package activitylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.fitness.user.UserProfile;

import com.daldenor.rocksfit.R;

import cycling.CyclingSkill;

import valrivel.ValriVelActivity;

import running.RunningActivity;

import extra.ExtraSession;

import app.experience.ExperienceCalculator;

import training.WorkoutSession;

import workout2.CalisthenicsSession;

public class ActivityListAdapter extends BaseAdapter {

    /**
     * Static, so it holds whichever inflater the latest constructor call passed in, and every
     * instance inflates with it.
     */
    private static LayoutInflater inflater = null;

    public ActivityListAdapter(LayoutInflater inflater) {
        ActivityListAdapter.inflater = inflater;
    }

    /**
     * Fills a cycling row with date, speed, duration, distance and snapshot id. A null row, or a
     * recycled row whose tag differs from cs.type (for example one tagged for running), is
     * replaced by a freshly inflated cycling layout.
     */
    public View bindCyclingItem(View result, CyclingSkill cs) {
        if (result == null || !result.getTag().equals(cs.type))
            result = inflater.inflate(R.layout.cyclism_item_activitylist, null);
        // Set on both reused and new rows so the tag check above works when this view is recycled
        // again.
        result.setTag(cs.type);

        String dateText = cs.getDate();
        ((TextView) result.findViewById(R.id.dateTV)).setText(dateText);

        String speedText = cs.getSpeedText();
        ((TextView) result.findViewById(R.id.numberTV)).setText(speedText);

        String durationText = cs.getDuration();
        ((TextView) result.findViewById(R.id.durationTV)).setText(durationText);

        String distanceText = cs.getDistanceText();
        ((TextView) result.findViewById(R.id.tvDistance)).setText(distanceText);

        // Stays empty when the session has no snapshot, so a recycled row never keeps a previous
        // session's id.
        String idText = "";
        if (cs.snapshot != null) idText += cs.snapshot.getId();

        ((TextView) result.findViewById(R.id.tvID)).setText(idText);
        return result;
    }

    /**
     * Same reuse and tagging scheme as the cycling row, with the jump count in the number field
     * and no distance.
     */
    public View bindValrivelItem(View result, ValriVelActivity re) {
        if (result == null || !result.getTag().equals(re.type))
            result = inflater.inflate(R.layout.valrivel_item_activitylist, null);
        result.setTag(re.type);

        String dateText = re.getDate();
        ((TextView) result.findViewById(R.id.dateTV)).setText(dateText);

        String durationText = re.getDuration();
        ((TextView) result.findViewById(R.id.durationTV)).setText(durationText);

        String numberText = re.getJumpCountText();
        ((TextView) result.findViewById(R.id.numberTV)).setText(numberText);

        String idText = "";
        if (re.snapshot != null) idText += re.snapshot.getId();

        ((TextView) result.findViewById(R.id.tvID)).setText(idText);
        return result;
    }

    /**
     * Same scheme again; the running row shows pace in the number field, plus distance.
     */
    public View bindRunningItem(View result, RunningActivity re) {
        if (result == null || !result.getTag().equals(re.type))
            result = inflater.inflate(R.layout.runing_item_activitylist, null);
        result.setTag(re.type);

        String dateText = re.getDate();
        ((TextView) result.findViewById(R.id.dateTV)).setText(dateText);

        String numberText = re.getPaceText();
        ((TextView) result.findViewById(R.id.numberTV)).setText(numberText);

        String durationText = re.getDuration();
        ((TextView) result.findViewById(R.id.durationTV)).setText(durationText);

        String distanceText = re.getDistanceText();
        ((TextView) result.findViewById(R.id.tvDistance)).setText(distanceText);

        String idText = "";
        if (re.snapshot != null) idText += re.snapshot.getId();

        ((TextView) result.findViewById(R.id.tvID)).setText(idText);
        return result;
    }

    /**
     * Fills the calisthenics row: experience gained this session, a debug block of the pet's
     * totals and shields, then a level, an experience bar and a shield bar for cardio and for
     * strength, all taken from the shared level curve.
     */
    public View bindCalisthenicsItem(View result, CalisthenicsSession cs) {
        if (result == null || !result.getTag().equals(cs.type))
            result = inflater.inflate(R.layout.calisthenics_item_activitylist, null);
        result.setTag(cs.type);

        String dateText = cs.getDate();
        ((TextView) result.findViewById(R.id.dateTV)).setText(dateText);

        String durationText = cs.getDuration();
        ((TextView) result.findViewById(R.id.durationTV)).setText(durationText);

        // The cast drops the fraction, and the total below adds the truncated values: 2.6 cardio
        // and 3.6 strength show +2, +3 and a total of +5.
        int cardioExpGained = (int) cs.cardioExperience;
        ((TextView) result.findViewById(R.id.expCardioTV)).setText("+" + cardioExpGained + " Exp");

        int strengthExpGained = (int) cs.strengthExperience;
        ((TextView) result.findViewById(R.id.expStrengthTV)).setText("+" + strengthExpGained + " Exp");

        int totalExpGained = (cardioExpGained + strengthExpGained);
        ((TextView) result.findViewById(R.id.expTotalTV)).setText("+" + totalExpGained + " Exp");

        // With debug fixed at false the section is always hidden, though its fields below are
        // still filled.
        boolean debug = false;
        ConstraintLayout debugSection = result.findViewById(R.id.debucPetCL);
        if (!debug) debugSection.setVisibility(View.GONE);

        int strengthExpTotal = (int) cs.petStrengthExperience;
        ((TextView) result.findViewById(R.id.strengthExpTotalTV)).setText("Str total: " + strengthExpTotal);

        int cardioExpTotal = (int) cs.petCardioExperience;
        ((TextView) result.findViewById(R.id.cardioExpTotalTV)).setText("Cardio Total: " + cardioExpTotal);

        int timeSinceLast = (int) cs.timeSinceLastActivity;
        ((TextView) result.findViewById(R.id.timeSinceLasttimeActivityTV)).setText(timeSinceLast / 3600 + "");

        int strengthShield = (int) cs.petShieldStrength;
        ((TextView) result.findViewById(R.id.strengthShieldTV)).setText("Str Shield: " + strengthShield);

        int cardioShield = (int) cs.petShieldCardio;
        ((TextView) result.findViewById(R.id.cardioShieldTV)).setText("Cardio Shield: " + cardioShield);

        // cardio
        ExperienceCalculator.LevelCurve curve = ExperienceCalculator.curve;
        // Level comes from the pet's cardio total through the shared curve; the bar then draws
        // progress(total) against rank(level) as its maximum, and the label repeats both as
        // progress/max.
        int cardioLevel = curve.levelOf(cardioExpTotal);
        ((TextView) result.findViewById(R.id.levelCardioAcTV)).setText(cardioLevel + "");

        int cardioActualExp = (int) curve.progress(cardioExpTotal);
        int cardioMaxExp = curve.rank(cardioLevel);

        ProgressBar cardioPB = result.findViewById(R.id.cardioExpPB);
        // The maximum is set before the progress because a ProgressBar clamps progress to its
        // current maximum.
        cardioPB.setMax(cardioMaxExp);
        cardioPB.setProgress(cardioActualExp);

        ((TextView) result.findViewById(R.id.cardioExpTV)).setText(cardioActualExp + "/" + cardioMaxExp);

        int cardioActualShield = (int) cs.petShieldCardio;
        // The shield bar uses the same level, with capFor giving its maximum; the label shows
        // current/maximum.
        int cardioMaxShield = curve.capFor(cardioLevel);

        ProgressBar cardioShieldPB = result.findViewById(R.id.cardioShieldPB);
        cardioShieldPB.setMax((cardioMaxShield));
        cardioShieldPB.setProgress(cardioActualShield);

        ((TextView) result.findViewById(R.id.cardioShiedTV)).setText(cardioActualShield + "/" + cardioMaxShield);

        // strength
        int strengthLevel = curve.levelOf(strengthExpTotal);
        ((TextView) result.findViewById(R.id.levelStrengthACTV)).setText(strengthLevel + "");

        // Strength repeats the cardio steps with the pet's strength total and shield.
        int strengthActualExp = (int) curve.progress(strengthExpTotal);
        int strengthMaxExp = curve.rank(strengthLevel);

        ProgressBar strengthExpBar = result.findViewById(R.id.strengthExpPB);
        strengthExpBar.setMax(strengthMaxExp);
        strengthExpBar.setProgress(strengthActualExp);

        ((TextView) result.findViewById(R.id.strengthExpTV)).setText(strengthActualExp + "/" + strengthMaxExp);

        int strengthActualShield = (int) cs.petShieldStrength;
        int strengthMaxShield = curve.capFor(strengthLevel);

        ProgressBar strengthShieldPB = result.findViewById(R.id.strengthShieldPB);
        strengthShieldPB.setMax((strengthMaxShield));
        strengthShieldPB.setProgress(strengthActualShield);

        ((TextView) result.findViewById(R.id.strengthShiedTV)).setText(strengthActualShield + "/" + strengthMaxShield);

        String idText = "";
        if (cs.snapshot != null) idText += cs.snapshot.getId();

        ((TextView) result.findViewById(R.id.tvID)).setText(idText);
        return result;
    }

    /**
     * Stretching rows show only date, duration and snapshot id.
     */
    public View bindStretchingItem(View result, ExtraSession ex) {
        if (result == null || !result.getTag().equals(ex.type))
            result = inflater.inflate(R.layout.stretching_item_activitylist, null);
        result.setTag(ex.type);

        String dateText = ex.getDate();
        ((TextView) result.findViewById(R.id.dateTV)).setText(dateText);

        String durationText = ex.getDuration();
        ((TextView) result.findViewById(R.id.durationTV)).setText(durationText);

        String idText = "";
        if (ex.snapshot != null) idText += ex.snapshot.getId();

        ((TextView) result.findViewById(R.id.tvID)).setText(idText);
        return result;
    }

    @Override
    public int getCount() {
        // A null activity list counts as empty, so no rows are shown before activities are loaded.
        UserProfile userProfile = UserProfile.Companion.getInstance();
        if (userProfile.getActivities() == null) return 0;
        return userProfile.getActivities().size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not a session; sessions are looked up in UserProfile by
        // this index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View result = null;

        // Indexes the same list getCount measured, so i is in range while the list stays unchanged
        // between the two calls.
        WorkoutSession workoutSession = UserProfile.Companion.getInstance().getActivities().get(i);
        // Each case casts to the subclass matching the type string; the strings must match the
        // sessions' spelling exactly, such as "calistenics" and "runing".
        switch (workoutSession.type) {
            case "cycling":
                result = bindCyclingItem(view, (CyclingSkill) workoutSession);
                break;
            case "valrivel":
                result = bindValrivelItem(view, (ValriVelActivity) workoutSession);
                break;
            case "calistenics":
                result = bindCalisthenicsItem(view, (CalisthenicsSession) workoutSession);
                break;
            case "runing":
                result = bindRunningItem(view, (RunningActivity) workoutSession);
                break;
            case "stretching":
                result = bindStretchingItem(view, (ExtraSession) workoutSession);
                break;
        }
        return result;
    }
}
