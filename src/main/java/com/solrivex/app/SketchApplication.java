/*
 * Stores the application context statically and installs CrashHandler as the default
 * uncaught-exception handler.
 */
package com.solrivex.app;

import android.app.Application;
import android.content.Context;

public class SketchApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        context = getApplicationContext();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        super.onCreate();
    }
}
