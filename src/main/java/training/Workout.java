/*
 * Holds the ordered exercises of one workout and converts them to and from the map form nested in
 * a program document. The map constructor builds CalisthenicExercise for STREETWORKOUT entries and
 * Exercise for every other type. countFinished and countWorkingExercises skip REST and UNDEFINED
 * entries.
 */
package training;

import workout2.CalisthenicExercise;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Workout {

    public ArrayList<Exercise> exercises;

    public Workout(){
        exercises = new ArrayList<>();
    }

    /**
     * Each exercise map needs a type string: Enum.valueOf throws NullPointerException for a
     * missing type and IllegalArgumentException for an unknown one.
     */
    public Workout(Map<String, Object> map) {

        ArrayList<Map<String,Object>> exerciseMaps = (ArrayList<Map<String, Object>>)map.get("exercises");

        exercises = new ArrayList<>();

        if(exerciseMaps != null){
            for(Map<String,Object> ex:exerciseMaps)
                if(Exercise.ExerciseType.valueOf( (String)ex.get("type")) == Exercise.ExerciseType.STREETWORKOUT)
                    exercises.add(new CalisthenicExercise(ex));
                else
                    exercises.add(new Exercise(ex));
        }
    }

    public void addExercise(Exercise ex){
        exercises.add(ex);
    }

    /**
     * With onlyFinished set, entries whose finish_time is 0 are left out; Exercise.toMap stores
     * finishTime as a boxed long, so the Long cast holds.
     */
    public Map<String,Object> toMap(boolean onlyFinished){
        Map<String,Object> map = new HashMap<>();

        ArrayList<Map<String,Object>> exercisesMap = new ArrayList<>();

        for(Exercise ex:exercises){
            Map<String,Object> exMap = ex.toMap();
            if(!onlyFinished || (Long)exMap.get("finish_time") != 0)
                exercisesMap.add(exMap);
        }

        map.put("exercises",exercisesMap);

        return map;
    }

    /**
     * Sums timerTime, not duration, and rounds down: 150 seconds over all exercises gives 2.
     */
    public int getTotalMinutes(){

        int seconds = 0;

        for(Exercise ex :exercises)
            seconds += ex.timerTime;

        return seconds / 60;
    }

    public int countFinished(){

        int finished = 0;

        for(Exercise ex :exercises)
            if(ex.finishTime > 0 && ex.type != Exercise.ExerciseType.REST && ex.type != Exercise.ExerciseType.UNDEFINED)
            finished += 1;

        return finished;
    }

    public int exerciseCount(){
        return exercises.size();
    }

    public int countWorkingExercises(){

        int count = 0;

        for(Exercise ex:exercises){
            if(ex.type != Exercise.ExerciseType.REST && ex.type != Exercise.ExerciseType.UNDEFINED){
                count++;
            }
        }

        return count;
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to exerciseCount() - 1.
     */
    public Exercise getExercise(int i){
        return exercises.get(i);
    }
}
