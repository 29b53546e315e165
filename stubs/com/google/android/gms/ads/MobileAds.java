// Stand-in for the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    static volatile boolean serving;

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    /** Completes at once: the listener is called before this returns. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    /** There is no ad inspector here: the listener is told so, on the main looper. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        AdDelivery.post(() -> listener.onAdInspectorClosed(
                new AdInspectorError(0, "The ad inspector is not available in this stand-in.")));
    }

    /**
     * For tests only; app code must never call this. Not part of the real SDK.
     * By default every ad load fails with "no fill" (code 3). After serveTestAds(true), loads started
     * from then on succeed with a blank ad instead, until serveTestAds(false).
     */
    public static void serveTestAds(boolean serve) {
        serving = serve;
    }
}
