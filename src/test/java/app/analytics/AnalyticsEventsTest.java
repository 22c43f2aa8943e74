/*
 * Calls each of the eight analytics logging methods once and checks the log lines Robolectric
 * captures under the tag "FA". Every event name and the chosen parameter values must appear in
 * that log.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {

    @Test
    public void eachEventReachesAnalyticsWithItsValues() {
        // Clearing first keeps lines from earlier tests out of the count.
        ShadowLog.clear();
        AnalyticsEvents.logLoginAccess("email");
        AnalyticsEvents.logProgramCreated(3, 2, 4, true, false, true, false, true, false, false);
        AnalyticsEvents.logWorkoutFinished(100, 200, 90, 12.5);
        AnalyticsEvents.logLoginAccessOpened();
        AnalyticsEvents.logMainOpened();
        AnalyticsEvents.logRegisterOpened();
        AnalyticsEvents.logRecoverPasswordOpened();
        AnalyticsEvents.logLoginRegistered("google");
        String log = ShadowLog.getLogsForTag("FA").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        // One line per call, so eight calls must give eight lines.
        assertEquals(8, log.split("\n").length);
        // The trailing comma after user_open_login_acces pins the end of that event name, so a
        // longer name with the same start would not match.
        for (String expected : new String[]{"user_login_access, params=Bundle[{option=email}]", "daysXweek=3",
                "factor_duration_workout=2", "zone_pushups_training=true", "type_force_training=true", "weeks=4",
                "user_workout_doit", "duration=90", "points_gained=12.5", "finish_time=200", "user_open_login_acces,",
                "user_open_login_main", "user_open_login_register", "user_login_recoverpassword",
                "user_login_registered, params=Bundle[{option=google}]"})
            assertTrue(expected, log.contains(expected));
    }
}
