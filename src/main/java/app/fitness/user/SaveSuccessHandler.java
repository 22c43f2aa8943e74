/*
 * Reports a successful Firestore write by telling the save listener true, when one was given, and
 * then logging a debug line; rename passes no listener.
 */
package app.fitness.user;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Log save success and propagate result
 */

public final class SaveSuccessHandler implements OnSuccessListener<Void> {
    final UserProfile.SaveListener listener;

    SaveSuccessHandler(UserProfile.SaveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Void aVoid) {
        if (listener != null) {
            listener.onComplete(true);
        }

        Log.d("User", "DocumentSnapshot updated user");
    }
}
