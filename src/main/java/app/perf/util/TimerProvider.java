/*
 * Creates a new Firebase Timer on each call to create.
 */
package app.perf.util;

import com.google.firebase.perf.util.Timer;

public class TimerProvider {

    public Timer create() {
        return new Timer();
    }
}
