/*
 * Reports a failed Firestore write by telling the save listener false, when one was given, and
 * then logging the exception as a warning; rename passes no listener.
 */
package app.fitness.user;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Log failure on save and propagate
 */
public final class SaveFailureHandler implements OnFailureListener {
    final UserProfile.SaveListener listener;

    SaveFailureHandler(UserProfile.SaveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Exception e) {
        if (listener != null) {
            listener.onComplete(false);
        }

        Log.w("User", "Error setting document", e);
    }
}
