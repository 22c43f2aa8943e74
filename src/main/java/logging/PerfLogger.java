package logging;

import android.util.Log;

/**
 * The performance monitoring log: one shared instance that writes its messages to logcat.
 */
public class PerfLogger {
    private static final String TAG = "FirebasePerformance";
    private static PerfLogger instance;

    /**
     * Synchronized, so two threads calling this first cannot create two instances.
     */
    public static synchronized PerfLogger getInstance() {
        if (instance == null) {
            instance = new PerfLogger();
        }
        return instance;
    }

    public void log(String message) {
        Log.d(TAG, message);
    }
}
