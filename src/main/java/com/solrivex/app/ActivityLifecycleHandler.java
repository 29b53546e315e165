/*
 * Ties the host activity's WebView and two delayed jobs to the activity lifecycle, and reacts only
 * to callbacks for the host instance. The constructor hands in one-element arrays for the state,
 * so flags such as resumed, finished or waiting are read and written in place, and any other
 * holder of the same array sees the same values. Resume restarts a one-second tick. On resumes
 * after the first, it also runs a deferred start job or re-arms a 30-second timeout. Pause cancels
 * both jobs. Destroy clears both handlers and unregisters the callbacks object stored in
 * selfCallbacks.
 */
package com.solrivex.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    final TofiAppActivity host;
    private final boolean[] resumed;
    private final boolean[] firstResume;
    private final Handler tickHandler;
    private final Runnable[] tickRunnable;
    private final boolean[] startPending;
    private final boolean[] finished;
    private final boolean[] failed;
    private final boolean[] waiting;
    private final Runnable[] startRunnable;
    private final Runnable[] timeoutRunnable;
    private final Handler timeoutHandler;
    /**
     * Holds this registered callbacks object in a one-element array, so destroy can pass the same
     * instance to unregister.
     */
    private final Application.ActivityLifecycleCallbacks[] selfCallbacks;

    ActivityLifecycleHandler(TofiAppActivity host, boolean[] resumed, boolean[] firstResume, Handler tickHandler, Runnable[] tickRunnable, boolean[] startPending, boolean[] finished, boolean[] failed, boolean[] waiting, Runnable[] startRunnable, Runnable[] timeoutRunnable, Handler timeoutHandler, Application.ActivityLifecycleCallbacks[] selfCallbacks) {
        this.host = host;
        this.resumed = resumed;
        this.firstResume = firstResume;
        this.tickHandler = tickHandler;
        this.tickRunnable = tickRunnable;
        this.startPending = startPending;
        this.finished = finished;
        this.failed = failed;
        this.waiting = waiting;
        this.startRunnable = startRunnable;
        this.timeoutRunnable = timeoutRunnable;
        this.timeoutHandler = timeoutHandler;
        this.selfCallbacks = selfCallbacks;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == host) {
            resumed[0] = true;
            // WebView errors on resume are swallowed, so the flag update and the rescheduling
            // below still happen.
            try {
                host.webView.onResume();
            } catch (Exception ignored) {
            }
            // The first resume only schedules the tick and returns, so a deferred start or a
            // waiting timeout is acted on only at a later resume.
            if (firstResume[0]) {
                firstResume[0] = false;
                tickHandler.removeCallbacks(tickRunnable[0]);
                tickHandler.postDelayed(tickRunnable[0], 1000L);
                return;
            }
            tickHandler.removeCallbacks(tickRunnable[0]);
            tickHandler.postDelayed(tickRunnable[0], 1000L);
            // A deferred start runs now only if nothing has finished, failed or is already
            // waiting. If it is waiting, the 30-second timeout starts over from zero, because
            // pause removed the old countdown.
            if (startPending[0] && !finished[0] && !failed[0] && !waiting[0]) {
                startRunnable[0].run();
            } else if (!finished[0] && !failed[0] && waiting[0] && timeoutRunnable[0] != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable[0]);
                timeoutHandler.postDelayed(timeoutRunnable[0], 30000L);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == host) {
            resumed[0] = false;
            // Cancelling here keeps the tick and the timeout from firing while the activity is in
            // the background, and resume posts them again.
            tickHandler.removeCallbacks(tickRunnable[0]);
            if (timeoutRunnable[0] != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable[0]);
            }
            try {
                host.webView.onPause();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == host) {
            // Passing null removes every pending callback and message on each handler, not only
            // the tick and timeout runnables.
            tickHandler.removeCallbacksAndMessages(null);
            timeoutHandler.removeCallbacksAndMessages(null);
            try {
                host.getApplication().unregisterActivityLifecycleCallbacks(selfCallbacks[0]);
            } catch (Exception ignored) {
            }
        }
    }
}
