/*
 * Application-wide lifecycle callbacks that react only to the home activity. Each resume of it
 * runs the action in one shared slot, and its destruction unregisters the callbacks held in
 * another slot and shuts the executor down. The remaining callbacks are empty.
 */
package com.solrivex.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;

class HomeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    final HomeActivity home;

    private final Runnable[] resumeActions;

    private final Application.ActivityLifecycleCallbacks[] refs;

    private final ExecutorService executor;



    HomeLifecycleCallbacks(HomeActivity home, Runnable[] resumeActions, Application.ActivityLifecycleCallbacks[] refs, ExecutorService exec) {

        this.home = home;

        this.resumeActions = resumeActions;

        this.refs = refs;

        this.executor = exec;
    }

    @Override

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {



    }

    @Override

    public void onActivityStarted(Activity activity) {



    }

    @Override

    public void onActivityResumed(Activity activity) {

        // The slot is read on every resume, so its action can be set or replaced later, and an
        // empty slot does nothing.
        if (activity == home && resumeActions[0] != null) {

            resumeActions[0].run();

        }

    }

    @Override

    public void onActivityPaused(Activity activity) {



    }

    @Override

    public void onActivityStopped(Activity activity) {



    }

    @Override

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {



    }

    @Override

    public void onActivityDestroyed(Activity activity) {

        if (activity == home) {

            // Each cleanup step swallows its own exceptions, so a failed unregister never prevents
            // the executor shutdown.
            try { home.getApplication().unregisterActivityLifecycleCallbacks(refs[0]); } catch (Exception e) {}

            try { executor.shutdownNow(); } catch (Exception e) {}

        }



    }

}
