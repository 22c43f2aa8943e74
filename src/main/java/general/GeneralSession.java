package general;

import training.WorkoutSession;

/**
 * A session of a general program, of the program's type; it plays the workout of the current day.
 */
public class GeneralSession extends WorkoutSession {

    public GeneralSession(GeneralRoutine routine) {
        type = routine.type;
        name = routine.name;
        programId = routine.documentId;
        // Days count from 1. Day 1 takes the first workout; with three workouts, day 5 takes index
        // 1.
        workout = routine.workouts.get((int) ((routine.currentDay - 1) % routine.workouts.size()));
    }
}
