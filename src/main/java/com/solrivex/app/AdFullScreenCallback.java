/*
 * Handles the shown ad's lifecycle events by clearing shared state and handing control to the
 * finish action. Dismissal and failure to show end the same way: the ad reference is dropped, the
 * showing flag is cleared, the finished flag is set, and then the shared finish runnable runs. A
 * successful show only defers to the superclass.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class AdFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    final com.solrivex.app.AdShowTask owner;
    private final com.google.android.gms.ads.appopen.AppOpenAd[] adHolder;
    private final boolean[] adShowing;
    private final boolean[] adFinished;
    private final java.lang.Runnable[] onFinished;

    AdFullScreenCallback(com.solrivex.app.AdShowTask adShowTask, com.google.android.gms.ads.appopen.AppOpenAd[] adHolder, boolean[] adShowing, boolean[] adFinished, java.lang.Runnable[] onFinished) {
        super();
        this.owner = adShowTask;
        this.adHolder = adHolder;
        this.adShowing = adShowing;
        this.adFinished = adFinished;
        this.onFinished = onFinished;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The holder and flags are updated before the finish action runs, so that action and any
        // task checking these arrays afterwards see the ad as spent.
        this.adHolder[0] = null;
        this.adShowing[0] = false;
        this.adFinished[0] = true;
        this.onFinished[0].run();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.adHolder[0] = null;
        this.adShowing[0] = false;
        this.adFinished[0] = true;
        android.util.Log.e(StringDecoder.decode(""), adError.toString());
        this.onFinished[0].run();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
