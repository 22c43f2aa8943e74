package com.daldenor.rocksfit.Models;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context for the classes that read resources outside a screen.
 */
public class App extends Application {
    /**
     * This is null until onCreate runs, and getAppContext returns null before then.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }
}
