/*
 * Adapts a profile-load callback so it can be passed where an update callback is expected,
 * forwarding the success flag unchanged.
 */
package app.fitness.user;

/**
 * Propagate callback
 */
public final class ProfileLoadForwarder implements UserProfile.UpdateListener {
    final UserProfile.ProfileLoadListener listener;

    ProfileLoadForwarder(UserProfile.ProfileLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete(boolean success) {
        this.listener.onComplete(success);
    }
}
