/*
 * Holds one exercise entry of a workout and converts it to and from a string-keyed map with
 * snake_case keys, the form Workout nests in a program document. The map constructor fills missing
 * keys with empty strings, zeros or the NONE and UNDEFINED enum constants. toMap writes back the
 * same keys except max_value, so a round trip through maps loses maxValue as well as the fields
 * that are never mapped. formatDuration renders duration, counted as seconds, as clock text.
 */
package training;

import android.util.Log;

import app.util.ValueParser;

import java.util.HashMap;
import java.util.Map;

public class Exercise {

    public String name,description,alias;
    public int value,mediaRes,duration,timerTime,imageRes,reps,rest,maxValue;
    public boolean mirrored;
    public long startTime,lastTimeResumed,finishTime;
    public Exercise.ExerciseType type;
    public double strengthExp, cardioExp;

    public TimerType timerType;

    /**
     * Field-by-field setup is left to the caller; only mirrored is set.
     */
    public Exercise(){
        mirrored = false;
    }

    /**
     * Stored by name under timer_type: toMap writes name() and the map constructor reads it back
     * with valueOf, so renaming a constant stops stored values from loading.
     */
    public enum TimerType{NONE,CHRONOMETER,TEMPO}

    /**
     * Stored under type with toString(), which for these constants equals the name, so valueOf can
     * read it back. Workout also reads this field to choose CalisthenicExercise for STREETWORKOUT.
     */
    public enum ExerciseType{UNDEFINED,REST,STREETWORKOUT,VALRIVEL,STRETCHING,CARDIO,WARMUP}






    /**
     * Leaves duration, the time stamps, maxValue and both exp values at zero; timeSec goes into
     * timerTime, not duration.
     */
    public Exercise(String name, ExerciseType type, int value, String description, int mediaRes, TimerType timerType, int timeSec){
        this.name = name;
        this.type = type;
        this.value = value;
        this.description = description;
        this.mediaRes = mediaRes;
        mirrored = false;
        this.timerType = timerType;
        this.timerTime = timeSec;
    }

    public Exercise(Map<String,Object> map) {
        mirrored = false;
        Log.d("Exercise","Exercise: name:"+name);
        this.name = map.get("name") != null?(String)map.get("name"): "";
        this.value = ValueParser.toInt(map.get("value"),0);
        this.description = map.get("description") != null?(String)map.get("description"): "";
        // valueOf throws IllegalArgumentException when the stored string is not a TimerType
        // constant, and the String cast throws ClassCastException when the value is not a string.
        this.timerType = TimerType.valueOf(map.get("timer_type") != null?(String)map.get("timer_type"): "NONE");
        this.timerTime = ValueParser.toInt(map.get("timer_time"),0);
        this.duration = ValueParser.toInt(map.get("duration"),0);
        this.startTime= ValueParser.toInt(map.get("start_time"),0);
        this.lastTimeResumed = ValueParser.toInt(map.get("last_time_resumed"),0);
        this.finishTime = ValueParser.toInt(map.get("finish_time"),0);
        this.maxValue = ValueParser.toInt(map.get("max_value"),0);
        // The same valueOf rule applies to type: an unknown name throws instead of falling back to
        // UNDEFINED.
        this.type = ExerciseType.valueOf(map.get("type") != null?(String)map.get("type"): "UNDEFINED");

        if(name == null)
            Log.d("Exercise","Exercise: error1");

        this.strengthExp = ValueParser.toDouble(map.get("strength_exp"),0.0);
        this.cardioExp = ValueParser.toDouble(map.get("cardio_exp"),0.0);
    }

    /**
     * Writes every persisted field except alias, mediaRes, imageRes, reps, rest and max_value.
     * timerType and type must be non-null or this throws NullPointerException.
     */
    public Map<String,Object> toMap(){
        Map<String,Object> map = new HashMap<>();

        map.put("name",name);
        map.put("value",value);
        map.put("description",description);
        map.put("timer_type",timerType.name());
        map.put("timer_time",timerTime);
        map.put("duration",duration);
        map.put("start_time",startTime);
        map.put("last_time_resumed",lastTimeResumed);
        map.put("finish_time",finishTime);
        map.put("type",type.toString());
        map.put("strength_exp",strengthExp);
        map.put("cardio_exp",cardioExp);
        return map;
    }

    /**
     * Minutes and seconds, led by the hours from one hour on: 3725 seconds gives "1:02:05".
     */
    public String formatDuration(){
        int hours = duration / 3600;
        int minutes = (duration % 3600) / 60;
        int seconds = duration % 60;
        String m = minutes < 10 ? ("0" + String.valueOf(minutes)) : String.valueOf(minutes);
        String s = seconds < 10 ? ("0" + String.valueOf(seconds)) : String.valueOf(seconds);
        // Under an hour the hours part is omitted and minutes stay padded: a duration of 65 gives
        // "01:05".
        return  (hours > 0 ? hours + ":" : "") + m+ ":" + s;
    }
}
