// Stand-in for the Google Mobile Ads SDK, which is not served here.
// Not an SDK class: how the stand-in reports load results and plays a blank full-screen ad.
// Every result is posted to the main looper, never delivered inside the caller's own call.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdDelivery {
    private AdDelivery() {
    }

    /** Posts served if MobileAds.serveTestAds(true) is in force now, else failed. */
    public static void load(Runnable served, Runnable failed) {
        post(MobileAds.serving ? served : failed);
    }

    /** The error every load reports by default: no fill (code 3). */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    /** Shown, then reward (if any), then dismissed. */
    public static void show(FullScreenContentCallback callback, Runnable reward) {
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
