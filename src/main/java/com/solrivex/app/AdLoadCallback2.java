/*
 * Handles the result of an interstitial load started by AdLoadRunnable: a loaded ad is shown over
 * the loader's activity with an AdContentCallback attached, and a failed load is only logged.
 */
package com.solrivex.app;

import android.util.Log;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class AdLoadCallback2 extends InterstitialAdLoadCallback {

    final AdLoadRunnable loader;

    AdLoadCallback2(AdLoadRunnable loader) {
        this.loader = loader;
    }

    public void handleAdLoaded(InterstitialAd ad) {
        super.onAdLoaded(ad);
        // When the activity is finishing or destroyed the ad is dropped: no content callback is
        // set and show is never called.
        if (!loader.activity.isFinishing() && !loader.activity.isDestroyed()) {
            ad.setFullScreenContentCallback(new AdContentCallback(this));
            ad.show(loader.activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e(StringDecoder.decode(""), loadAdError.toString());
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        handleAdLoaded(ad);
    }
}
