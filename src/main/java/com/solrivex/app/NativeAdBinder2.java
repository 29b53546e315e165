/*
 * Fills a native ad layout once an ad loads, then makes its container visible. Only one loaded ad
 * is kept, in NativeAdLoader.currentNativeAd, and the previous ad is destroyed before the new one
 * replaces it. Advertiser, body and call to action are hidden when missing or blank, and each is
 * registered with the ad view only when it is shown.
 */
package com.solrivex.app;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

class NativeAdBinder2 implements NativeAd.OnNativeAdLoadedListener {
    private final Activity activity;
    private final TextView headlineView;
    private final NativeAdView adView;
    private final MediaView mediaView;
    private final TextView advertiserView;
    private final TextView bodyView;
    private final Button ctaButton;
    private final FrameLayout adContainer;

    NativeAdBinder2(Activity activity, TextView headlineView, NativeAdView adView, MediaView mediaView,
                    TextView advertiserView, TextView bodyView, Button ctaButton, FrameLayout adContainer) {
        this.activity = activity;
        this.headlineView = headlineView;
        this.adView = adView;
        this.mediaView = mediaView;
        this.advertiserView = advertiserView;
        this.bodyView = bodyView;
        this.ctaButton = ctaButton;
        this.adContainer = adContainer;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives after the activity began finishing has nowhere to appear, so it is
        // released instead of stored.
        if (this.activity.isFinishing()) {
            nativeAd.destroy();
        } else {
            if (NativeAdLoader.currentNativeAd != null) {
                // Errors while destroying the old ad are ignored, so the new ad still gets bound.
                try {
                    NativeAdLoader.currentNativeAd.destroy();
                } catch (Exception ignored) {
                }
            }
            NativeAdLoader.currentNativeAd = nativeAd;
            this.headlineView.setText(nativeAd.getHeadline());
            this.adView.setHeadlineView(this.headlineView);
            this.adView.setMediaView(this.mediaView);
            // The media view is registered even when the ad has no media content; only the content
            // assignment is skipped.
            if (nativeAd.getMediaContent() != null) {
                this.mediaView.setMediaContent(nativeAd.getMediaContent());
            }
            // A null or whitespace-only advertiser counts as missing; for example "  " trims to
            // empty and the view is hidden.
            if (nativeAd.getAdvertiser() == null || nativeAd.getAdvertiser().trim().isEmpty()) {
                this.advertiserView.setVisibility(View.GONE);
            } else {
                this.advertiserView.setText(nativeAd.getAdvertiser());
                this.advertiserView.setVisibility(View.VISIBLE);
                this.adView.setAdvertiserView(this.advertiserView);
            }
            if (nativeAd.getBody() == null || nativeAd.getBody().trim().isEmpty()) {
                this.bodyView.setVisibility(View.GONE);
            } else {
                this.bodyView.setText(nativeAd.getBody());
                this.bodyView.setVisibility(View.VISIBLE);
                this.adView.setBodyView(this.bodyView);
            }
            if (nativeAd.getCallToAction() == null || nativeAd.getCallToAction().trim().isEmpty()) {
                this.ctaButton.setVisibility(View.GONE);
            } else {
                this.ctaButton.setText(nativeAd.getCallToAction());
                this.ctaButton.setVisibility(View.VISIBLE);
                this.adView.setCallToActionView(this.ctaButton);
            }
            // setNativeAd comes after every asset view is registered, so the ad view knows all of
            // them when the ad is attached.
            this.adView.setNativeAd(nativeAd);
            this.adContainer.setVisibility(View.VISIBLE);
        }
    }
}
