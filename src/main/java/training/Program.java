/*
 * Models a user's training program, stored as one document in users/<uid>/programs in Firestore
 * with its workouts embedded as a list of maps. The static loaders query that collection and turn
 * each document into a subclass through fromSnapshot, which chooses by the type field. The
 * snapshot constructor reads the fields with defaults and builds Workout objects from the workouts
 * array. toMap and save write the fields back, adding a new document when documentId is empty and
 * updating the existing one otherwise. Day tracking uses currentDay, getTotalDays and
 * moveToNextDay; in this class isTrainingDay is always true and dayName is always "Rest Day".
 */
package training;

import android.util.Log;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import app.fitness.user.UserProfile;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import general.GeneralRoutine;

import extra.ExtraRoutine;

import workout2.CalisthenicsRoutine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Program {

    private static final String TAG = "SkillEvent";

    public String name;
    public String type;
    public long startTime;
    public long finishTime;
    /**
     * Days are counted from 1, and the snapshot constructor also falls back to 1 when current_day
     * is absent.
     */
    public long currentDay = 1;
    public int weeks;
    public int duration;
    public int workoutDaysPerWeek;
    /**
     * Read only by getTotalSets; this field is never loaded from or written to the document.
     */
    public int daysPerWeek = 7;
    public int setsPerWorkout;
    /**
     * Both constructors replace this null with an empty list, so every constructed Program has a
     * non-null workouts list.
     */
    public ArrayList<Workout> workouts = null;
    /**
     * Stays null when no user id is available at construction; save then writes nothing and never
     * calls its callback.
     */
    CollectionReference programsCollection;
    public DocumentSnapshot snapshot;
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
     * Returns only unfinished programs (finish_time equal to 0), newest start_time first. An
     * equality filter combined with orderBy on another field needs a composite Firestore index.
     */
    public static void  loadPrograms(ProgramsCallback callback){
        String collection = "users/"+ UserProfile.Companion.getUserId()+"/programs";
        CollectionReference ref =FirebaseFirestore.getInstance().collection(collection);

        ref.whereEqualTo("finish_time",0).orderBy("start_time", Query.Direction.DESCENDING).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

                ArrayList<Program> programs = new ArrayList<>();

                // An empty result still reaches the callback as an empty list; null is passed only
                // when the query fails.
                if(!queryDocumentSnapshots.isEmpty()){
                    for(DocumentSnapshot doc:queryDocumentSnapshots.getDocuments())
                        programs.add(Program.fromSnapshot(doc));

                }

                callback.onProgramsLoaded(programs);

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                callback.onProgramsLoaded(null);
                Log.w(TAG, "Error getting document", e);
            }
        });
    }

    /**
     * Passes null to the callback only when the get fails; a successful get always hands its
     * snapshot to fromSnapshot.
     */
    public static void  loadProgram(String id,ProgramCallback callback){
        String collection = "users/"+ UserProfile.Companion.getUserId()+"/programs/";
        CollectionReference ref = FirebaseFirestore.getInstance().collection(collection);
        DocumentReference doc = ref.document(id);
        doc.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    Program program = Program.fromSnapshot(task.getResult());
                    callback.onProgramLoaded(program);
                } else {
                    callback.onProgramLoaded(null);
                }
            }
        });
    }

    /**
     * For an update() the success result is null, so only the callback fires and nothing is
     * logged; for add() the new document's id is logged.
     */
    private static void notifySaved(SaveCallback mSaveCallback,DocumentReference reference){
        if(mSaveCallback != null)
            mSaveCallback.onSaved(true);
        if(reference != null)
            Log.d(TAG,"DocumentSnapshot added with ID: "+reference.getId());
    }

    private SaveCallback mSaveCallback;

    /**
     * Builds an unsaved program with no documentId, so its first save adds a new document with a
     * generated id.
     */
    public Program(){
        super();

        FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();
        UserProfile.Companion userProfile = UserProfile.Companion;
        if(userProfile.getUserId() != null) {
            programsCollection = mFirestore.collection("users").document(userProfile.getUserId()).collection("programs");
        }
        workouts = new ArrayList<>();
    }

    /**
     * Reads each field with a default when it is absent: name empty, type custom, start and finish
     * 0, current day 1, two workout days, duration 0, one set, one week. Number fields are cast as
     * Long, the type Firestore uses for integers.
     */
    public Program(DocumentSnapshot doc){
        super();
        FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();

        UserProfile.Companion userProfile = UserProfile.Companion;
        if(userProfile.getUserId() != null) {
            programsCollection = mFirestore.collection("users").document(userProfile.getUserId()).collection("programs");
        }

        snapshot = doc;

        this.documentId = snapshot.getId();

        this.name = snapshot.get("name") != null ? snapshot.getString("name") : "";
        this.type = snapshot.get("type") != null ? snapshot.getString("type") : "custom";
        this.startTime = snapshot.get("start_time") != null ? (long)snapshot.get("start_time") : 0;
        this.finishTime = snapshot.get("finish_time") != null ? (long)snapshot.get("finish_time") : 0;
        this.currentDay = snapshot.get("current_day") != null ? (long)snapshot.get("current_day") : 1;
        this.workoutDaysPerWeek = snapshot.get("days_week") != null ? ((Long)snapshot.get("days_week")).intValue() : 2;
        this.duration = snapshot.get("duration") != null ? ((Long)snapshot.get("duration")).intValue() : 0;
        this.setsPerWorkout = snapshot.get("sets_workout") != null ? ((Long)snapshot.get("sets_workout")).intValue() : 1;
        this.weeks = snapshot.get("weeks") != null ? ((Long)snapshot.get("weeks")).intValue() : 1;

        workouts = new ArrayList<>();

        // Each entry in the workouts array is a map parsed by Workout, which in turn builds
        // Exercise or CalisthenicExercise objects.
        ArrayList<Map<String,Object>> workoutMaps = (ArrayList<Map<String, Object>>)snapshot.get("workouts");

        if(workoutMaps != null) {
            for (Map<String, Object> workoutMap : workoutMaps)
                this.workouts.add(new Workout(workoutMap));
        }

    }

    /**
     * Maps "calistenics" to CalisthenicsRoutine, "stretching" to ExtraRoutine and any other string
     * to GeneralRoutine. A switch on a null String throws NullPointerException, so the document
     * needs a type field.
     */
    public static Program fromSnapshot(DocumentSnapshot snapshot){

        String type = (String)snapshot.get("type");

        switch (type){
            case "calistenics":
                return new CalisthenicsRoutine(snapshot);
            case "stretching":
                return new ExtraRoutine(snapshot);
        }

        return new GeneralRoutine(snapshot);
    }

    /**
     * Has a side effect: a zero startTime is set to the current time before writing, so an
     * unstarted program records its first save time as its start.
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


        // Workouts are written through workoutMaps, which keeps every exercise; workoutMaps never
        // returns null, so the null check never skips the key.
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
     * For 2, 3 and 6 workout days per week, subtracts 3, 2 and 1 days from the full weeks; for
     * example, 4 weeks at 3 days gives 28 - 2 = 26. Any other count uses whole weeks.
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

    /**
     * Because this version is always true, moveToNextDay advances exactly one day per call unless
     * a subclass overrides it.
     */
    public boolean isTrainingDay(int day){
        return true;
    }

    /**
     * Moves the program on to its next training day, passing the rest days between, which can be
     * neither checked off nor opened.
     */
    public void moveToNextDay(){
        // The do-while always advances at least once. It stops at the first training day or once
        // currentDay reaches getTotalDays, so it can stop on a last day that is not a training
        // day.
        do {
            currentDay += 1;
        } while (!isTrainingDay((int) currentDay) && currentDay < getTotalDays());
    }

    /**
     * Counts every calendar day, unlike getTotalDays: 4 weeks at the default 7 days gives 28.
     */
    public int getTotalSets(){
        return daysPerWeek*weeks;
    }

    /**
     * The result arrives later through the callback as true or false. When programsCollection is
     * null, nothing is written and the callback is never called.
     */
    public void save(boolean toSaveWorkouts,SaveCallback mSaveCallback){
        this.mSaveCallback = mSaveCallback;

        Map<String, Object> programMap = toMap(toSaveWorkouts);

        // Declared as a raw OnSuccessListener so the same listener fits both the add task and the
        // update task.
        OnSuccessListener onSuccessListener = (OnSuccessListener<DocumentReference>) documentReference -> notifySaved(mSaveCallback,documentReference);

        OnFailureListener onFailureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if(mSaveCallback != null)
                    mSaveCallback.onSaved(false);
                Log.w(TAG, "Error adding document", e);
            }
        };

        if(programsCollection != null){

            // New programs get a generated id, existing ones get the fields of the map updated
            Task task;
            if(this.documentId == null || this.documentId.isEmpty())
                task = programsCollection.add(programMap);
            else
                task = programsCollection.document(this.documentId).update(programMap);

            task.addOnSuccessListener(onSuccessListener).addOnFailureListener(onFailureListener);
        }
    }

    /**
     * Both stamps are in seconds, the unit of the start_time and finish_time fields that
     * loadPrograms filters and sorts on.
     */
    public void markStarted(){
        startTime = currentTimeSeconds();
    }
    public void markFinished(){
        finishTime = currentTimeSeconds();
    }

    /**
     * Integer division drops the milliseconds: 12345 ms gives 12.
     */
    public long currentTimeSeconds(){
        return System.currentTimeMillis() / 1000;
    }

}
