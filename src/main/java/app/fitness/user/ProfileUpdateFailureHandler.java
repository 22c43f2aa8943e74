/*
 * Logs a fixed debug message when a display-name change fails; the exception itself is neither
 * logged nor passed on.
 */
package app.fitness.user;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Log new name update failure.
 */
public final class ProfileUpdateFailureHandler implements OnFailureListener {
    ProfileUpdateFailureHandler(){

    }

    @Override
    public void onFailure(Exception e) {
        Log.d("User", "User profile update failed");
    }
}
