/*
 * Posted by NativeAdBinder.layoutLarge. It reads ads[0] when it runs, not when posted, so it binds
 * whichever ad is current then. A null ad or any exception is ignored.
 */
package com.solrivex.app;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

class NativeAdBindTask implements Runnable {
    private final NativeAdView adView;
    private final NativeAd[] ads;
    final NativeAdBinder owner;

    NativeAdBindTask(NativeAdBinder owner, NativeAd[] ads, NativeAdView adView) {
        this.owner = owner;
        this.ads = ads;
        this.adView = adView;
    }

    public void run() {
        try {
            NativeAd ad = ads[0];
            if (ad != null) {
                adView.setNativeAd(ad);
            }
        } catch (Exception e) {
        }
    }
}
