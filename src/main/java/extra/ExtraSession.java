package extra;

import com.google.firebase.firestore.DocumentSnapshot;

import training.WorkoutSession;

/**
 * A stretching session; it plays the workout of its program's current day.
 */
public class ExtraSession extends WorkoutSession {

    public ExtraSession(DocumentSnapshot doc) {
        super(doc);
        // type is set after super, so it overrides whatever the document held.
        type = "stretching";
    }

    public ExtraSession(ExtraRoutine routine) {
        type = "stretching";
        name = routine.name;
        programId = routine.documentId;
        // currentDay counts from 1 and wraps over the workouts. For example, day 5 with 3 workouts
        // gives index 1.
        workout = routine.workouts.get((int) ((routine.currentDay - 1) % routine.workouts.size()));
    }
}
