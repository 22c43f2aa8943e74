/*
 * Logs a debug message only when the display-name change task completes successfully; an
 * unsuccessful completion logs nothing here.
 */
package app.fitness.user;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Log the success of profile update
 */
public final class ProfileUpdateSuccessHandler implements OnCompleteListener<Void> {

    ProfileUpdateSuccessHandler(){

    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.d("User", "User profile updated.");
        }

    }
}
