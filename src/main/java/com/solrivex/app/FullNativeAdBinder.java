/*
 * Fills a full native ad layout when an ad arrives and replaces the ad held at index 0 of the
 * shared array. It copies the headline, media, icon, advertiser, body and call to action into
 * their views and registers each shown view with the NativeAdView. It then attaches the ad and
 * reveals the container. Optional parts that are null or blank are hidden and not registered.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

class FullNativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    final NativeAdInitListener parent;

    private final NativeAd[] refs;

    private final TextView headline;

    private final NativeAdView adView;

    private final MediaView mediaView;

    private final ImageView iconView;

    private final TextView advertiser;

    private final TextView body;

    private final Button callToAction;

    private final FrameLayout container;

    FullNativeAdBinder(NativeAdInitListener parent, NativeAd[] refs, TextView headline, NativeAdView adView,

                      MediaView mediaView, ImageView iconView, TextView advertiser, TextView body, Button callToAction, FrameLayout container) {

        this.parent      = parent;

        this.refs        = refs;

        this.headline    = headline;

        this.adView      = adView;

        this.mediaView   = mediaView;

        this.iconView    = iconView;

        this.advertiser  = advertiser;

        this.body        = body;

        this.callToAction= callToAction;

        this.container   = container;

    }

    @Override

    public void onNativeAdLoaded(NativeAd loadedAd) {

        // While the activity is finishing, the new ad is destroyed at once instead of being bound,
        // and the ad already held is left as it is.
        if (this.parent.home.isFinishing()) { loadedAd.destroy(); return; }

        // The previous ad is destroyed before the slot is overwritten, and an error from destroy
        // is ignored so the new ad is still stored.
        if (refs[0] != null) { try { refs[0].destroy(); } catch (Exception e) {} }

        refs[0] = loadedAd;

        // Headline

        headline.setText(loadedAd.getHeadline());

        adView.setHeadlineView(headline);

        // Media

        adView.setMediaView(mediaView);

        // With null media content, the MediaView is still registered above but gets no content
        // from this ad.
        if (loadedAd.getMediaContent() != null) { mediaView.setMediaContent(loadedAd.getMediaContent()); }

        // Icon

        if (loadedAd.getIcon() != null) {

            iconView.setImageDrawable(loadedAd.getIcon().getDrawable());

            iconView.setVisibility(View.VISIBLE);

            adView.setIconView(iconView);

        } else {

            iconView.setVisibility(View.GONE);

        }

        // Advertiser

        if (loadedAd.getAdvertiser() != null && !loadedAd.getAdvertiser().trim().equals("")) {

            advertiser.setText(loadedAd.getAdvertiser());

            advertiser.setVisibility(View.VISIBLE);

            adView.setAdvertiserView(advertiser);

        } else {

            // This branch is taken for null or whitespace-only text, e.g. an advertiser of "  ";
            // the view is hidden and not registered.
            advertiser.setVisibility(View.GONE);

        }

        // Body (description)

        if (loadedAd.getBody() != null && !loadedAd.getBody().trim().equals("")) {

            body.setText(loadedAd.getBody());

            body.setVisibility(View.VISIBLE);

            adView.setBodyView(body);

        } else {

            body.setVisibility(View.GONE);

        }

        // Call to action

        if (loadedAd.getCallToAction() != null && !loadedAd.getCallToAction().trim().equals("")) {

            callToAction.setText(loadedAd.getCallToAction());

            callToAction.setVisibility(View.VISIBLE);

            adView.setCallToActionView(callToAction);

        } else {

            callToAction.setVisibility(View.GONE);

        }

        // The ad is attached only after every shown asset view has been registered.
        adView.setNativeAd(loadedAd);

        // The container becomes visible only here, after a complete bind.
        container.setVisibility(View.VISIBLE);

    }

}
