/*
 * Receives the result of an interstitial ad load for TestActivity and shows the ad as soon as it
 * arrives. A load failure only reads the error's code and message.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    final TestActivity activity;

    InterstitialLoadCallback2(TestActivity activity) {
        this.activity = activity;
    }

    public void showAd(InterstitialAd ad) {
        // The ad is stored on the activity before anything else, so other activity code sees the
        // ad that is about to be shown.
        this.activity.interstitialAd = ad;
        // The activity's shared callback is attached before show(), so dismissal and show-failure
        // events from this ad reach it.
        this.activity.interstitialAd.setFullScreenContentCallback(this.activity.fullScreenCallback);
        if (this.activity.interstitialAd != null) {
            this.activity.interstitialAd.show(this.activity);
        } else {
            ToastUtil.showToast(this.activity.getApplicationContext(), StringDecoder.decode(""));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        error.getCode();
        error.getMessage();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.showAd(ad);
    }
}
