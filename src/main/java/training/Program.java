package training;

import android.util.Log;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a0_2;
import com.google.firebase.firestore.c_2;
import com.google.firebase.firestore.h_2;
import com.google.firebase.firestore.i_2;
import com.google.firebase.firestore.y_2;

import app.fitness.user.UserProfile;

import g6.d_2;
import g6.e_2;
import g6.f_2;

import general.GeneralRoutine;

import extra.ExtraRoutine;

import workout2.CalisthenicsRoutine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A training plan stored under users/<id>/programs and read back through fromSnapshot into a
 * subclass by type.
 */
public class Program {

    private static final String TAG = "SkillEvent";

    public String name;
    public String type;
    public long startTime;
    public long finishTime;
    /**
     * Days start at 1; the snapshot constructor uses the same default.
     */
    public long currentDay = 1;
    public int weeks;
    public int duration;
    public int workoutDaysPerWeek;
    public int daysPerWeek = 7;
    public int setsPerWorkout;
    public ArrayList<Workout> workouts = null;
    c_2 programsCollection;
    public com.google.firebase.firestore.i_2 snapshot;
    public String documentId;

    public interface ProgramsCallback{
        void onProgramsLoaded(ArrayList<Program> programs);
    }

    public interface ProgramCallback{
        void onProgramLoaded(Program program);
    }
    public interface SaveCallback{
        void onSaved(boolean success);
    }
    /**
     * Only unfinished programs (finish_time 0), newest start first. On failure the callback gets
     * null rather than an empty list.
     */
    public static void  loadPrograms(ProgramsCallback callback){
        String collection = "users/"+ UserProfile.Companion.getUserId()+"/programs";
        c_2 ref =FirebaseFirestore.e().a(collection);

        ref.s("finish_time",0).k("start_time", y_2.b_2.DESCENDING).c().i(new f_2<a0_2>() {
            @Override
            public void b(a0_2 queryDocumentSnapshots) {

                ArrayList<Program> programs = new ArrayList<>();

                if(!queryDocumentSnapshots.isEmpty()){
                    for(i_2 doc:queryDocumentSnapshots.e())
                        programs.add(Program.fromSnapshot(doc));

                }

                callback.onProgramsLoaded(programs);

            }
        }).f(new e_2() {
            @Override
            public void d(Exception e) {
                callback.onProgramsLoaded(null);
                Log.w(TAG, "Error getting document", e);
            }
        });
    }

    /**
     * Callback receives null when the read task does not succeed.
     */
    public static void  loadProgram(String id,ProgramCallback callback){
        String collection = "users/"+ UserProfile.Companion.getUserId()+"/programs/";
        c_2 ref = FirebaseFirestore.e().a(collection);
        h_2 doc = ref.w(id);
        doc.f().c(new d_2<i_2>() {
            @Override
            public void a(g6.i_2<i_2> task) {
                if (task.t()) {
                    Program program = Program.fromSnapshot(task.p());
                    callback.onProgramLoaded(program);
                } else {
                    callback.onProgramLoaded(null);
                }
            }
        });
    }

    private static void notifySaved(SaveCallback mSaveCallback,h_2 reference){
        if(mSaveCallback != null)
            mSaveCallback.onSaved(true);
        if(reference != null)
            Log.d(TAG,"DocumentSnapshot added with ID: "+reference.i());
    }

    private SaveCallback mSaveCallback;

    /**
     * Without a user id programsCollection stays null and save becomes a no-op that never calls
     * back.
     */
    public Program(){
        super();

        FirebaseFirestore mFirestore = FirebaseFirestore.e();
        UserProfile.Companion userProfile = UserProfile.Companion;
        if(userProfile.getUserId() != null) {
            programsCollection = mFirestore.a("users").w(userProfile.getUserId()).c("programs");
        }
        workouts = new ArrayList<>();
    }

    public Program(com.google.firebase.firestore.i_2 doc){
        super();
        FirebaseFirestore mFirestore = FirebaseFirestore.e();

        UserProfile.Companion userProfile = UserProfile.Companion;
        if(userProfile.getUserId() != null) {
            programsCollection = mFirestore.a("users").w(userProfile.getUserId()).c("programs");
        }

        snapshot = doc;

        this.documentId = snapshot.k();

        this.name = snapshot.f("name") != null ? snapshot.o("name") : "";
        this.type = snapshot.f("type") != null ? snapshot.o("type") : "custom";
        // Firestore returns integers as Long, hence the casts; a field stored with another type
        // would throw ClassCastException.
        this.startTime = snapshot.f("start_time") != null ? (long)snapshot.f("start_time") : 0;
        this.finishTime = snapshot.f("finish_time") != null ? (long)snapshot.f("finish_time") : 0;
        this.currentDay = snapshot.f("current_day") != null ? (long)snapshot.f("current_day") : 1;
        // Defaults to two workout days per week when days_week is absent.
        this.workoutDaysPerWeek = snapshot.f("days_week") != null ? ((Long)snapshot.f("days_week")).intValue() : 2;
        this.duration = snapshot.f("duration") != null ? ((Long)snapshot.f("duration")).intValue() : 0;
        this.setsPerWorkout = snapshot.f("sets_workout") != null ? ((Long)snapshot.f("sets_workout")).intValue() : 1;
        this.weeks = snapshot.f("weeks") != null ? ((Long)snapshot.f("weeks")).intValue() : 1;

        workouts = new ArrayList<>();

        ArrayList<Map<String,Object>> workoutMaps = (ArrayList<Map<String, Object>>)snapshot.f("workouts");

        if(workoutMaps != null) {
            for (Map<String, Object> doc2 : workoutMaps)
                this.workouts.add(new Workout(doc2));
        }

    }

    /**
     * Dispatches on the stored type string; a missing type makes the switch throw
     * NullPointerException, and unknown values fall to GeneralRoutine.
     */
    public static Program fromSnapshot(i_2 snapshot){

        String type = (String)snapshot.f("type");

        switch (type){
            case "calistenics":
                return new CalisthenicsRoutine(snapshot);
            case "stretching":
                return new ExtraRoutine(snapshot);
        }

        return new GeneralRoutine(snapshot);
    }

    /**
     * Has a side effect: an unset start time is stamped with the current time.
     */
    public Map<String,Object> toMap(boolean toSaveWorkouts){

        Map<String,Object> programMap = new HashMap<>();

        if(startTime == 0)
            startTime = currentTimeSeconds();

        programMap.put("start_time",startTime);
        programMap.put("finish_time",finishTime);

        programMap.put("type", type);
        programMap.put("name",name);
        programMap.put("current_day",currentDay);
        programMap.put("days_week",workoutDaysPerWeek);
        programMap.put("sets_workout",setsPerWorkout);
        programMap.put("weeks",weeks);
        programMap.put("duration",duration);


        if(toSaveWorkouts){
            ArrayList<Map> workoutMaps = workoutMaps();
            if(workoutMaps != null)
                programMap.put("workouts",workoutMaps);
        }

        return programMap;
    }

    public String dayName(int day){
        return "Rest Day";
    }

    public ArrayList<Map> workoutMaps(){

        ArrayList<Map> workoutsM = new ArrayList<>();

        for(Workout w:workouts)
            workoutsM.add(w.toMap(false));

        return workoutsM;
    }

    /**
     * Length in days with trailing rest days removed: 4 weeks at 3 days per week gives 28 - 2 =
     * 26.
     */
    public int getTotalDays(){
        if(workoutDaysPerWeek == 6)
            return  (weeks * 7) - 1;
        if(workoutDaysPerWeek == 2)
            return  (weeks * 7) - 3;
        if(workoutDaysPerWeek == 3)
            return  (weeks * 7) - 2;

        return weeks * 7;
    }

    public boolean isTrainingDay(int day){
        return true;
    }

    /**
     * Uses daysPerWeek (7), not workoutDaysPerWeek.
     */
    public int getTotalSets(){
        return daysPerWeek*weeks;
    }

    /**
     * Callback gets true on success and false on failure; neither fires without a programs
     * collection.
     */
    public void save(boolean toSaveWorkouts,SaveCallback mSaveCallback){
        this.mSaveCallback = mSaveCallback;

        Map<String, Object> programMap = toMap(toSaveWorkouts);

        f_2 onSuccessListener = (f_2<h_2>) documentReference -> notifySaved(mSaveCallback,documentReference);

        e_2 onFailureListener = new e_2() {
            @Override
            public void d(Exception e) {
                if(mSaveCallback != null)
                    mSaveCallback.onSaved(false);
                Log.w(TAG, "Error adding document", e);
            }
        };

        if(programsCollection != null){

            // New programs get a generated id, existing ones are overwritten
            g6.i_2 i;
            if(this.documentId == null || this.documentId.isEmpty())
                i = programsCollection.u(programMap);
            else
                i = programsCollection.w(this.documentId).r(programMap);

            i.i(onSuccessListener).f(onFailureListener);
        }
    }

    public void markStarted(){
        startTime = currentTimeSeconds();
    }
    public void markFinished(){
        finishTime = currentTimeSeconds();
    }

    /**
     * Unix time in whole seconds, matching start_time and finish_time.
     */
    public long currentTimeSeconds(){
        return System.currentTimeMillis() / 1000;
    }

}
