/*
 * Fills a native ad layout when an ad is delivered. It binds the headline, icon, advertiser, body
 * and call-to-action views to the ad view, fills each one from the ad and hides any part the ad
 * lacks. It then attaches the ad and shows the container. A one-element NativeAd array shared with
 * the activity holds the ad on screen, so the next ad to arrive can destroy it.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

class MoviesNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    final MoviesActivity activity;
    private final TextView advertiserView;
    /**
     * Slot 0 holds the ad now displayed, or null before the first one.
     */
    private final NativeAd[] ads;
    private final NativeAdView adView;
    private final Button callToActionButton;
    private final FrameLayout adContainer;
    private final TextView bodyView;
    private final TextView headlineView;
    private final ImageView iconView;

    MoviesNativeAdLoadedListener(MoviesActivity activity, NativeAd[] ads, NativeAdView adView, TextView headlineView, ImageView iconView, TextView advertiserView, TextView bodyView, Button callToActionButton, FrameLayout adContainer) {
        this.activity = activity;
        this.ads = ads;
        this.adView = adView;
        this.headlineView = headlineView;
        this.iconView = iconView;
        this.advertiserView = advertiserView;
        this.bodyView = bodyView;
        this.callToActionButton = callToActionButton;
        this.adContainer = adContainer;
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives after the activity has started closing is destroyed at once and not
        // shown; errors from destroy are ignored.
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            try {
                nativeAd.destroy();
            } catch (Exception ignored) {
            }
            return;
        }
        // The previous ad is destroyed before it is replaced, so only one live ad is kept.
        if (this.ads[0] != null) {
            try {
                this.ads[0].destroy();
            } catch (Exception ignored) {
            }
        }
        this.ads[0] = nativeAd;
        // Asset views are registered with the ad view before setNativeAd, so the ad view can tie
        // clicks and impressions to them.
        this.adView.setHeadlineView(this.headlineView);
        this.adView.setIconView(this.iconView);
        this.adView.setAdvertiserView(this.advertiserView);
        this.adView.setBodyView(this.bodyView);
        this.adView.setCallToActionView(this.callToActionButton);
        this.headlineView.setText(nativeAd.getHeadline());
        if (nativeAd.getIcon() != null) {
            this.iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            this.iconView.setVisibility(View.VISIBLE);
        } else {
            this.iconView.setVisibility(View.GONE);
        }
        String advertiser = nativeAd.getAdvertiser();
        // Blank text, such as spaces only, counts as missing and hides the view instead of showing
        // an empty line.
        if (advertiser == null || advertiser.trim().equals("")) {
            this.advertiserView.setVisibility(View.GONE);
        } else {
            this.advertiserView.setText(advertiser);
            this.advertiserView.setVisibility(View.VISIBLE);
        }
        String body = nativeAd.getBody();
        if (body == null || body.trim().equals("")) {
            this.bodyView.setVisibility(View.GONE);
        } else {
            this.bodyView.setText(body);
            this.bodyView.setVisibility(View.VISIBLE);
        }
        String callToAction = nativeAd.getCallToAction();
        if (callToAction == null || callToAction.trim().equals("")) {
            this.callToActionButton.setVisibility(View.GONE);
        } else {
            this.callToActionButton.setText(callToAction);
            this.callToActionButton.setVisibility(View.VISIBLE);
        }
        // setNativeAd is called only after every view is filled, and the container is shown last.
        this.adView.setNativeAd(nativeAd);
        this.adContainer.setVisibility(View.VISIBLE);
    }
}
