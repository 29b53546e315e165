/*
 * Full-screen callback for interstitial ads shown over TestActivity. Dismissal and showing are not
 * handled, and a failure to show only reads the error's code and message.
 */
package com.solrivex.app;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class InterstitialContentCallback2 extends FullScreenContentCallback {
    final TestActivity activity;

    InterstitialContentCallback2(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        error.getCode();
        error.getMessage();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
