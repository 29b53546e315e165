/*
 * Shows a loaded app-open ad over the activity once every gate is open: loading is finished, no ad
 * is finished or showing, the flow is not blocked, and it is ready to show. It installs a
 * full-screen callback built on the same arrays, so a later dismissal or failure routes to the
 * same finish action. Every path that cannot show ends the flow by setting the finished flag and
 * running that action.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class AdShowTask implements Runnable {
    final com.solrivex.app.SplashHost host;
    private final boolean[] loadFinished;
    private final boolean[] adFinished;
    private final boolean[] adShowing;
    private final boolean[] blocked;
    private final boolean[] readyToShow;
    private final com.google.android.gms.ads.appopen.AppOpenAd[] adHolder;
    private final java.lang.Runnable[] onFinished;

    AdShowTask(com.solrivex.app.SplashHost splashHost, boolean[] loadFinished, boolean[] adFinished, boolean[] adShowing, boolean[] blocked, boolean[] readyToShow, com.google.android.gms.ads.appopen.AppOpenAd[] adHolder, java.lang.Runnable[] onFinished) {
        this.host = splashHost;
        this.loadFinished = loadFinished;
        this.adFinished = adFinished;
        this.adShowing = adShowing;
        this.blocked = blocked;
        this.readyToShow = readyToShow;
        this.adHolder = adHolder;
        this.onFinished = onFinished;
    }

    @Override
    public void run() {
        // Once showing has begun, adShowing or adFinished is set, so running this task again
        // returns without doing anything.
        if (this.loadFinished[0] && !this.adFinished[0] && !this.adShowing[0] && !this.blocked[0] && this.readyToShow[0]) {
            com.google.android.gms.ads.appopen.AppOpenAd appOpenAd = this.adHolder[0];
            if (appOpenAd == null || this.host.parent.activity.isFinishing() || this.host.parent.activity.isDestroyed()) {
                this.adFinished[0] = true;
                this.onFinished[0].run();
                return;
            }
            // Marked as showing before show() is called, so a second run during display is
            // rejected by the gate above.
            this.adShowing[0] = true;
            appOpenAd.setFullScreenContentCallback(new com.solrivex.app.AdFullScreenCallback(this, this.adHolder, this.adShowing, this.adFinished, this.onFinished));
            try {
                appOpenAd.show(this.host.parent.activity);
            } catch (Exception exception) {
                // A throw from show() is handled like a failure to show in the callback: the
                // holder is cleared, the flags are updated and the finish action runs.
                this.adHolder[0] = null;
                this.adShowing[0] = false;
                this.adFinished[0] = true;
                android.util.Log.e(StringDecoder.decode(""), StringDecoder.decode(""), exception);
                this.onFinished[0].run();
            }
        }
    }
}
