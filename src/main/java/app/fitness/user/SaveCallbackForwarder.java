/*
 * Bridges a save result to an update listener: it logs an error when the save failed, then
 * forwards the same success flag, so the caller is notified either way.
 */
package app.fitness.user;

import android.util.Log;

/**
 * Receives save callback to UpdateListener for refresh functions etc.
 *
 */

public final class SaveCallbackForwarder implements UserProfile.SaveListener {
    final UserProfile.UpdateListener listener;

     SaveCallbackForwarder(UserProfile.UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete(boolean success) {
        if (!success) {
            Log.e("User", "onUpdateFinished: cant update user info");
        }

        this.listener.onComplete(success);
    }
}
