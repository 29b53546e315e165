/*
 * Starts loading one native ad into the activity's native ad layout. NativeAdBinder2 fills the
 * views on success and AdFailureListener hides the container on failure. currentNativeAd is shared
 * with the binder, which destroys the previous ad on each new load.
 */
package com.solrivex.app;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoader {

    /**
     * Static and shared across calls, so each newly loaded ad can release the one before it.
     */
    static NativeAd currentNativeAd;

    public static void loadNativeAd(Activity activity) {
        if (activity == null || activity.isFinishing()) return;

        FrameLayout adContainer = activity.findViewById(R.id.native_ad_container);
        NativeAdView nativeAdView = activity.findViewById(R.id.native_ad_view);
        MediaView nativeAdMedia = activity.findViewById(R.id.native_ad_media);
        TextView nativeAdHeadline = activity.findViewById(R.id.native_ad_headline);
        TextView nativeAdAdvertiser = activity.findViewById(R.id.native_ad_advertiser);
        TextView nativeAdBody = activity.findViewById(R.id.native_ad_body);
        Button nativeAdCta = activity.findViewById(R.id.native_ad_cta);

        // A null view means the activity's current layout lacks that part of the ad slot, so
        // loading is skipped quietly.
        if (adContainer == null || nativeAdView == null || nativeAdMedia == null || nativeAdHeadline == null
                || nativeAdAdvertiser == null || nativeAdBody == null || nativeAdCta == null) {
            return;
        }

        // The container is hidden first and only becomes visible after the binder has bound a
        // loaded ad.
        adContainer.setVisibility(View.GONE);
        nativeAdCta.setClickable(true);
        nativeAdCta.setFocusable(true);
        nativeAdCta.setFocusableInTouchMode(false);

        try {
            MobileAds.initialize(activity);

            AdLoader nativeAdLoader = new AdLoader.Builder(activity, StringDecoder.decode(""))
                    .forNativeAd(new NativeAdBinder2(activity, nativeAdHeadline, nativeAdView, nativeAdMedia,
                            nativeAdAdvertiser, nativeAdBody, nativeAdCta, adContainer))
                    .withAdListener(new AdFailureListener(adContainer))
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setMediaAspectRatio(4)
                            .build())
                    .build();

            nativeAdLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception ignored) {
            // If initialization or loader setup throws, the container stays hidden and the
            // exception does not reach the caller.
            adContainer.setVisibility(View.GONE);
        }
    }
}
