/*
 * Holds the signed-in user's fitness profile as one shared instance and keeps it in step with
 * Firestore and Firebase Auth. loadProfile reads the document under users/<uid>, filling absent
 * fields with defaults; when no stats map is stored it calls refreshProfile, which loads the
 * activity history, recomputes experience and level from it and saves the result. saveProfile
 * writes the tracked fields back, and its outcome travels through SaveSuccessHandler or
 * SaveFailureHandler to the caller's listener. increaseLevel and addExperience change only local
 * state until saveProfile runs.
 */
package app.fitness.user;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import cycling.CyclingSkill;
import app.experience.ExperienceCalculator;
import valrivel.ValriVelActivity;
import app.pet.Pet;
import running.RunningActivity;
import extra.ExtraSession;
import training.WorkoutSession;
import workout2.CalisthenicExercise;
import workout2.CalisthenicsRoutine;
import workout2.CalisthenicsSession;

public final class UserProfile {

    /**
     * Shared helper for user id lookup, sign-out and swapping the instance; it holds no state of
     * its own.
     */
    public static final Companion Companion = new Companion();

    private int absLevel;
    private double userExp;
    private double weight;
    private int legsLevel;
    /**
     * Caps checked by increaseLevel: pushups stop at 10, the other three body types at 9.
     */
    private int pullupsMax = 9;
    private int pullupsLevel;
    private int pushupsMax = 10;
    private int pushupsLevel;
    private String name;
    /**
     * Pet-based statistics, saved as a nested map and replaced through setStats, which notifies
     * the stats listener.
     */
    private Pet stats;
    private int userLevel;
    private int coreMax = 9;
    private int squatsMax = 9;
    private double height;

    /**
     * Activity history, null until loadActivities first runs, then filled newest first to match
     * the descending start_time query.
     */
    private ArrayList<WorkoutSession> activities;
    private OnStatsChangedListener statsListener;

    /**
     * Created eagerly; signOut swaps in a fresh default profile, and setInstance lets other code
     * install a different one.
     */
    private static UserProfile instance = new UserProfile();

    /**
     * Starts with an empty name, every level at 1 and fresh stats; experience, weight and height
     * stay 0.
     */
    public UserProfile() {
        this.name = "";
        absLevel = pushupsLevel = pullupsLevel = legsLevel = userLevel = 1;
        stats = new Pet();
    }

    public final static UserProfile getInstance() {
        return instance;
    }

    public final static void setInstance(final UserProfile profile) {
        instance = profile;
    }

    public final Pet getStats() {
        return this.stats;
    }

    public final void setStats(final Pet stats) {
        // Every replacement, including those made by loadProfile, notifies the registered listener
        // with true.
        this.stats = stats;
        if (statsListener != null) statsListener.onStatsChanged(true);
    }

    public final void setOnStatsChangedListener(final OnStatsChangedListener listener) {
        this.statsListener = listener;
    }

    public final double getUserExp() {
        return this.userExp;
    }

    public final void setUserExp(final double userExp) {
        this.userExp = userExp;
    }

    /**
     * SQUATS reads legsLevel and CORE reads absLevel; a null or unmatched body type yields 0.
     */
    public final int getLevel(CalisthenicExercise.BodyType bodyType) {
        if (bodyType != null)
            switch (bodyType) {
                case CORE:
                    return this.absLevel;
                case PULLUPS:
                    return this.pullupsLevel;
                case PUSHUPS:
                    return this.pushupsLevel;
                case SQUATS:
                    return this.legsLevel;
            }
        return 0;
    }

    public final int getUserLevel() {
        return this.userLevel;
    }

    public final void setUserLevel(final int userLevel) {
        this.userLevel = userLevel;
    }

    public final double getWeight() {
        return this.weight;
    }

    public final void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Raises the chosen body type's level by one only while it is below its cap, so at the cap
     * nothing changes: pushupsLevel 10 with pushupsMax 10 stays 10.
     */
    public final void increaseLevel(CalisthenicExercise.BodyType bodyType) {
        if (bodyType == CalisthenicExercise.BodyType.CORE &&
                this.absLevel < this.coreMax) {
            ++this.absLevel;
        }

        if (bodyType == CalisthenicExercise.BodyType.SQUATS &&
                this.legsLevel < this.squatsMax) {
            ++this.legsLevel;
        }

        if (bodyType == CalisthenicExercise.BodyType.PUSHUPS &&
                this.pushupsLevel < this.pushupsMax) {
            ++this.pushupsLevel;
        }

        if (bodyType == CalisthenicExercise.BodyType.PULLUPS &&
                this.pullupsLevel < this.pullupsMax) {
            ++this.pullupsLevel;
        }
    }

    /**
     * Writes the fields below into users/<uid> with set, which replaces the whole document, so any
     * field not listed here is dropped. The listener may be null; both handlers check it.
     */
    public final void saveProfile(final SaveListener listener) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        CollectionReference colRef = db.collection("users");
        Map<String, Object> user = new HashMap<>();
        user.put("name", this.name);
        user.put("weight", this.weight);
        user.put("height", this.height);
        user.put("abs_level", this.absLevel);
        user.put("pullups_level", this.pullupsLevel);
        user.put("pushups_level", this.pushupsLevel);
        user.put("legs_level", this.legsLevel);
        user.put("user_level", this.userLevel);
        user.put("user_exp", this.userExp);
        // Stats go in as a nested map under the same key loadProfile reads to decide whether stats
        // exist.
        user.put("", this.stats.toMap());
        String uid = UserProfile.Companion.getUserId();
        colRef.document(uid)
                .set(user)
                .addOnSuccessListener(new SaveSuccessHandler(listener))
                .addOnFailureListener(new SaveFailureHandler(listener));
    }

    /**
     * Moves each body type at most one step toward the routine per call: a routine at pushups 5
     * with the user at 2 leaves the user at 3, still subject to the caps.
     */
    public final void applyDisciplineLevels(final CalisthenicsRoutine programDiscipline) {
        if (programDiscipline.pushupsLevel > this.pushupsLevel) {
            this.increaseLevel(CalisthenicExercise.BodyType.PUSHUPS);
        }

        if (programDiscipline.pullupsLevel > this.pullupsLevel) {
            this.increaseLevel(CalisthenicExercise.BodyType.PULLUPS);
        }

        if (programDiscipline.coreLevel > this.absLevel) {
            this.increaseLevel(CalisthenicExercise.BodyType.CORE);
        }

        if (programDiscipline.squatsLevel > this.legsLevel) {
            this.increaseLevel(CalisthenicExercise.BodyType.SQUATS);
        }
    }

    /**
     * Saves the whole profile without a listener and updates the Auth display name; the two remote
     * writes run independently and neither result reaches the caller.
     */
    public final void rename(final String name) {
        this.name = name;
        this.saveProfile(null);
        this.updateDisplayName(name);
    }

    /**
     * Sends the new display name to the currently signed-in Firebase user; the outcome is only
     * logged.
     */
    public final void updateDisplayName(final String displayName) {
        UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                .setDisplayName(displayName)
                .build();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        FirebaseUser user = auth.getCurrentUser();
        user.updateProfile(profileUpdates)
                .addOnCompleteListener(new ProfileUpdateSuccessHandler())
                .addOnFailureListener(new ProfileUpdateFailureHandler());
    }

    /**
     * Adds both parts to the total, records them in the stats, then recomputes the level: 100
     * experience plus 20 strength and 30 cardio gives 150 before recalculation.
     */
    public final void addExperience(double strengthExp, double cardioExp, long timeInSeconds) {
        this.userExp += strengthExp + cardioExp;
        this.stats.recordActivity(strengthExp, cardioExp, timeInSeconds);
        this.userLevel = ExperienceCalculator.Companion.calculateLevel(this.userExp);
    }

    /**
     * The listener gets false when loading activities fails, otherwise the save result through
     * SaveCallbackForwarder.
     */
    public final void refreshProfile(final UpdateListener listener) {
        this.loadActivities((success) -> {
            if (!success) {
                Log.e("User", "onUpdateFinished: cant bring activities info");
                listener.onComplete(false);
                return;
            }

            // The query returns newest first, so the list is reversed to give the stats the oldest
            // session first; the total they return then replaces, not adds to, the stored
            // experience.
            ArrayList<WorkoutSession> list = this.getActivitiesReversed();
            this.setUserExp(this.getStats().processActivities(list, false));
            this.setUserLevel(ExperienceCalculator.Companion.calculateLevel(this.getUserExp()));
            this.saveProfile(new SaveCallbackForwarder(listener));
        });
    }

    /**
     * Builds a new reversed list without altering activities: sessions held as C, B, A come back
     * as A, B, C. loadActivities must have run first, since activities starts null.
     */
    public final ArrayList<WorkoutSession> getActivitiesReversed() {
        ArrayList<WorkoutSession> reversedActivities = new ArrayList<>();
        int activitiesCount = this.activities.size();

        for (int i = 0; i < activitiesCount; ++i) {
            reversedActivities.add(this.activities.get(this.activities.size() - i - 1));
        }

        return reversedActivities;
    }

    public final void loadActivities(final SyncListener listener) {
        // Reset before the query, so getActivities returns an empty list until it completes, and
        // repeated calls never append duplicates.
        this.activities = new ArrayList<>();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        Task<QuerySnapshot> task = db.collection("users/" + UserProfile.Companion.getUserId() + "/activities")
                .orderBy("start_time", Query.Direction.DESCENDING)
                .get();

        task.addOnSuccessListener(snapshot -> {
            WorkoutSession pushedActivity;
            if (!snapshot.isEmpty()) {
                List<DocumentSnapshot> list = snapshot.getDocuments();
                Iterator<DocumentSnapshot> iterator = list.iterator();

                while (iterator.hasNext()) {
                    DocumentSnapshot snap = iterator.next();
                    // Documents without a type, or with a type not matched below, are skipped; the
                    // strings must equal the stored values exactly.
                    String type = (String) snap.get("type");
                    if (type != null) {
                        switch (type) {
                            case "runing":
                                pushedActivity = new RunningActivity(snap);
                                break;
                            case "stretching":
                                pushedActivity = new ExtraSession(snap);
                                break;
                            case "calistenics":
                                pushedActivity = new CalisthenicsSession(snap);
                                break;
                            case "valrivel":
                                pushedActivity = new ValriVelActivity(snap);
                                break;
                            case "cycling":
                                pushedActivity = new CyclingSkill(snap, null);
                                break;
                            default:
                                continue;
                        }
                        this.activities.add(pushedActivity);
                        Log.d("Event key", snap.getId());
                    }
                }
            }

            // Reports success even when the user has no activities, leaving the list empty.
            listener.onSynced(true);
        }).addOnFailureListener(e -> {
            Log.e("User", "syncFitActivities: cant get activities", e);
            listener.onSynced(false);
        });
    }

    public final ArrayList<WorkoutSession> getActivities() {
        return this.activities;
    }

    /**
     * Copies each field of users/<uid> into this profile with defaults for absent ones: empty
     * name, 0 weight and height, level 1 per body type and 1.0 experience. The user level is
     * recomputed from experience rather than read.
     */
    public final void loadProfile(final ProfileLoadListener listener) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        Companion companion = UserProfile.Companion;
        companion.getUserId();
        CollectionReference colRef = db.collection("users/");
        String uid = companion.getUserId();
        DocumentReference docRef = colRef.document(uid);
        docRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    Log.d("User", "DocumentSnapshot data: " + document.getData());
                    UserProfile.this.setName(document.get("name") != null ? document.getString("name") : "");
                    UserProfile.this.setWeight(document.get("weight") != null ? document.getDouble("weight") : 0.0);
                    UserProfile.this.setHeight(document.get("height") != null ? document.getDouble("height") : 0.0);
                    // Firestore returns whole numbers as Long, so each level is narrowed to int.
                    UserProfile.this.setAbsLevel(document.get("abs_level") != null ? (int) document.getLong("abs_level").longValue() : 1);
                    UserProfile.this.setPushupsLevel(document.get("pushups_level") != null ? (int) document.getLong("pushups_level").longValue() : 1);
                    UserProfile.this.setPullupsLevel(document.get("pullups_level") != null ? (int) document.getLong("pullups_level").longValue() : 1);
                    UserProfile.this.setLegsLevel(document.get("legs_level") != null ? (int) document.getLong("legs_level").longValue() : 1);
                    UserProfile.this.setUserExp(document.get("user_exp") != null ? document.getDouble("user_exp") : 1.0);
                    UserProfile.this.setUserLevel(ExperienceCalculator.Companion.calculateLevel(UserProfile.this.getUserExp()));
                    // Without stored stats the listener completes only after refreshProfile's
                    // save, through ProfileLoadForwarder and SaveCallbackForwarder.
                    Object storedStats = document.get("");
                    if (storedStats == null) {
                        // No stored stats: rebuild them from the activity history
                        UserProfile.this.setStats(new Pet());
                        UserProfile.this.refreshProfile(new ProfileLoadForwarder(listener));
                    } else {
                        UserProfile.this.setStats(new Pet((HashMap) storedStats));
                        listener.onComplete(true);
                    }
                } else {
                    // A failed read reports false and leaves every field of the profile as it was.
                    listener.onComplete(false);
                    Log.e("User", "get failed with ", task.getException());
                }

            }
        });
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final int getAbsLevel() {
        return this.absLevel;
    }

    public final void setAbsLevel(final int absLevel) {
        this.absLevel = absLevel;
    }

    public final int getLegsLevel() {
        return this.legsLevel;
    }

    public final void setLegsLevel(final int legsLevel) {
        this.legsLevel = legsLevel;
    }

    public final int getPullupsLevel() {
        return this.pullupsLevel;
    }

    public final void setPullupsLevel(final int pullupsLevel) {
        this.pullupsLevel = pullupsLevel;
    }

    public final int getPushupsLevel() {
        return this.pushupsLevel;
    }

    public final void setPushupsLevel(final int pushupsLevel) {
        this.pushupsLevel = pushupsLevel;
    }

    public final double getHeight() {
        return this.height;
    }

    public final void setHeight(final double height) {
        this.height = height;
    }

    public static final class Companion {

        private Companion() {

        }

        /**
         * Returns the current Firebase user's uid, or null when nobody is signed in.
         */
        public final String getUserId() {
            FirebaseAuth auth = FirebaseAuth.getInstance();
            FirebaseUser user = auth.getCurrentUser();
            return user != null ? user.getUid() : null;
        }

        public final UserProfile getInstance() {
            return UserProfile.getInstance();
        }

        /**
         * After signing out, later getInstance calls see a new default profile.
         */
        public final void signOut() {
            FirebaseAuth auth = FirebaseAuth.getInstance();
            auth.signOut();
            setInstance(new UserProfile());
        }

        public final void setInstance(final UserProfile profile) {
            UserProfile.setInstance(profile);
        }
    }

    /**
     * ProfileLoadForwarder and SaveCallbackForwarder adapt between these callbacks so results can
     * be chained through load, refresh and save.
     */
    public interface SaveListener {
        void onComplete(boolean success);
    }

    public interface UpdateListener {
        void onComplete(boolean success);
    }

    public interface SyncListener {
        void onSynced(boolean success);
    }

    public interface ProfileLoadListener {
        void onComplete(boolean success);
    }

    public interface OnStatsChangedListener {
        void onStatsChanged(boolean changed);
    }
}
