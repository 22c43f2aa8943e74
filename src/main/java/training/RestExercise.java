/*
 * Builds a rest entry from the app's string and drawable resources. The given duration becomes
 * both value and timerTime, with a TEMPO timer, and is also formatted into the description. It
 * needs App's context to be available when constructed.
 */
package training;

import android.content.res.Resources;

import com.daldenor.rocksfit.Models.App;
import com.daldenor.rocksfit.R;

public class RestExercise extends Exercise {

    public RestExercise(int duration) {
        Resources res = App.getAppContext().getResources();
        this.name = res.getString(R.string.exercises_rest);
        this.value = duration;
        this.description = String.format(res.getString(R.string.exercises_rest_seconds),duration);
        this.timerType = TimerType.TEMPO;
        this.timerTime = duration;
        this.type = ExerciseType.REST;
        this.mediaRes = R.drawable.character_descanso;
    }
}
