/*
 * Receives the result of an app-open ad load and stores either the ad or null in the shared
 * holder, then runs the load-done action. Success and failure both mark loading as finished, and
 * the show step reads these shared arrays later.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class AdLoadCallback extends com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback {
    final com.solrivex.app.SplashHost host;
    private final boolean[] loadFinished;
    private final com.google.android.gms.ads.appopen.AppOpenAd[] adHolder;
    private final java.lang.Runnable[] onLoadDone;
    private final boolean[] blocked;
    private final boolean[] cancelled;

    AdLoadCallback(com.solrivex.app.SplashHost splashHost, boolean[] flagArr, com.google.android.gms.ads.appopen.AppOpenAd[] appOpenAdArr, java.lang.Runnable[] runnableArr, boolean[] flagArr2, boolean[] flagArr3) {
        super();
        this.host = splashHost;
        this.loadFinished = flagArr;
        this.adHolder = appOpenAdArr;
        this.onLoadDone = runnableArr;
        this.blocked = flagArr2;
        this.cancelled = flagArr3;
    }

    /**
     * Decides whether a loaded ad is kept. A blocked or cancelled flow, or a finishing or
     * destroyed activity, leaves the holder as it was. In that case the load-done action is not
     * run; only the ad's callback is cleared.
     */
    public void handleLoadedAd(com.google.android.gms.ads.appopen.AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        // Set first on every path, so later steps treat loading as over even when the ad is
        // dropped.
        this.loadFinished[0] = true;
        // A stored timestamp in the future suppresses the ad
        if (this.host.parent.activity.getSharedPreferences(StringDecoder.decode(""), 0).getLong(StringDecoder.decode(""), 0L) > java.lang.System.currentTimeMillis()) {
            this.adHolder[0] = null;
            this.onLoadDone[0].run();
            return;
        }
        if (!this.blocked[0] && !this.cancelled[0] && !this.host.parent.activity.isFinishing() && !this.host.parent.activity.isDestroyed()) {
            this.adHolder[0] = appOpenAd;
            this.onLoadDone[0].run();
            return;
        }
        // Reached only when the ad is not kept. Any exception from clearing its callback is
        // ignored.
        try {
            appOpenAd.setFullScreenContentCallback(null);
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        this.adHolder[0] = null;
        this.loadFinished[0] = true;
        android.util.Log.e(StringDecoder.decode(""), loadAdError.toString());
        this.onLoadDone[0].run();
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd appOpenAd) {
        handleLoadedAd(appOpenAd);
    }
}
