/*
 * Sends analytics events through Firebase Analytics from static helpers, with no state kept
 * between calls. Each method fetches the FirebaseAnalytics instance through the application
 * context that App exposes, fills a new Bundle with its arguments, and logs one event under a
 * fixed name. The methods do not depend on each other and can be called in any order from any
 * screen that has an App context available.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.daldenor.rocksfit.Models.App;

public class AnalyticsEvents {

    /**
     * Stores the caller's option string under the "option" key. logLoginRegistered uses the same
     * key, so reports can group both events by the same parameter.
     */
    public static void logLoginAccess(String option){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("option",option);
        firebaseAnalytics.logEvent("user_login_access",bundle);
    }


    /**
     * Puts one bundle entry per argument, with keys matching the parameter names. The one
     * exception is daysXWeek, which is stored under "daysXweek" with a lower-case w.
     */
    public static void logProgramCreated(int daysXWeek, int factor_duration_workout,
                                         int weeks, boolean zone_core_training,
                                         boolean zone_legs_training, boolean zone_pushups_training,
                                         boolean zone_pullups_training, boolean type_force_training,
                                         boolean type_muscle_training, boolean type_endurence_training){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getAppContext());
        Bundle bundle = new Bundle();

        bundle.putInt("daysXweek",daysXWeek);
        bundle.putInt("factor_duration_workout",factor_duration_workout);
        bundle.putInt("weeks",weeks);
        bundle.putBoolean("zone_core_training",zone_core_training);
        bundle.putBoolean("zone_legs_training",zone_legs_training);
        bundle.putBoolean("zone_pushups_training",zone_pushups_training);
        bundle.putBoolean("zone_pullups_training",zone_pullups_training);
        bundle.putBoolean("type_force_training",type_force_training);
        bundle.putBoolean("type_muscle_training",type_muscle_training);
        bundle.putBoolean("type_endurence_training",type_endurence_training);

        firebaseAnalytics.logEvent("user_program_create",bundle);
    }

    public static void logWorkoutFinished(long start_time, long finish_time,
                                          int duration, double points_gained){

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getAppContext());
        Bundle bundle = new Bundle();

        bundle.putLong("start_time",start_time);
        bundle.putLong("finish_time",finish_time);
        // The int duration is widened and stored with putLong, so readers of this parameter see it
        // as a long, like start_time and finish_time.
        bundle.putLong("duration",duration);
        bundle.putDouble("points_gained",points_gained);

        firebaseAnalytics.logEvent("user_workout_doit",bundle);
    }

    /**
     * Logs an event whose bundle has no entries. The event name alone records that the screen was
     * opened.
     */
    public static void logLoginAccessOpened(){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getAppContext());
        Bundle bundle = new Bundle();

        firebaseAnalytics.logEvent("user_open_login_acces",bundle);
    }

    /**
     * Sends an empty parameter bundle, like the other screen-opened helpers.
     */
    public static void logMainOpened(){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getAppContext());
        Bundle bundle = new Bundle();

        firebaseAnalytics.logEvent("user_open_login_main",bundle);
    }

    public static void logRegisterOpened(){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getAppContext());
        Bundle bundle = new Bundle();

        firebaseAnalytics.logEvent("user_open_login_register",bundle);
    }

    public static void logRecoverPasswordOpened(){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getAppContext());
        Bundle bundle = new Bundle();

        firebaseAnalytics.logEvent("user_login_recoverpassword",bundle);
    }

    /**
     * Same shape as logLoginAccess, but logs under a different event name.
     */
    public static void logLoginRegistered(String option){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("option",option);
        firebaseAnalytics.logEvent("user_login_registered",bundle);
    }
}
