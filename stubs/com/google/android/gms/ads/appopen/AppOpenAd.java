// Stand-in for the Google Mobile Ads SDK, which is not served here.
// The app's code never loads an app-open ad (it only names the type), so there is no load here
// and no instance is ever made; show() behaves like the other full-screen ads.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import com.google.android.gms.ads.AdDelivery;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAd {
    private FullScreenContentCallback callback;

    private AppOpenAd() {
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AdDelivery.show(callback, null);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
