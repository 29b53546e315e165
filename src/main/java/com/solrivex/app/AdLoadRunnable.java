/*
 * Loads one interstitial ad per run for the held WebviewActivity, using a decoded ad unit string
 * and a default request, and hands the result to an AdLoadCallback2 built around this runnable.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

class AdLoadRunnable implements Runnable {

    final WebviewActivity activity;

    AdLoadRunnable(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InterstitialAd.load(
                activity,
                StringDecoder.decode(""),
                new AdRequest.Builder().build(),
                new AdLoadCallback2(this));

    }
}
