// Stand-in for Firebase Performance's Timer (not served on Maven Central): it keeps the time it
// was made, in microseconds of the wall clock.
package com.google.firebase.perf.util;

public class Timer {
    public final long wallClockMicros;

    public Timer() {
        wallClockMicros = System.currentTimeMillis() * 1000L;
    }
}
