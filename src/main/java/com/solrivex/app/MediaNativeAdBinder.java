/*
 * Binds a loaded native ad into a compact layout and replaces the ad held at index 0 of the shared
 * array. The media view is shown when the ad has media content, and the icon only when media is
 * hidden. After attaching the ad to the NativeAdView, it asks the NativeAdBinder for a large or
 * small arrangement depending on whether the given layout is visible.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

class MediaNativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    final NativeAdInitListener parent;

    private final NativeAd[] refs;

    private final NativeAdView adView;

    private final MediaView mediaView;

    private final TextView headline;

    private final ImageView iconView;

    private final TextView advertiser;

    private final Button callToAction;

    private final LinearLayout layout;

    private final NativeAdBinder onLoaded;



    MediaNativeAdBinder(NativeAdInitListener parent, NativeAd[] refs, NativeAdView adView, MediaView mediaView,

                      TextView headline, ImageView iconView, TextView advertiser, Button callToAction, LinearLayout layout, NativeAdBinder onLoaded) {

        this.parent       = parent;

        this.refs         = refs;

        this.adView       = adView;

        this.mediaView    = mediaView;

        this.headline     = headline;

        this.iconView     = iconView;

        this.advertiser   = advertiser;

        this.callToAction = callToAction;

        this.layout       = layout;

        this.onLoaded     = onLoaded;

    }

    @Override

    public void onNativeAdLoaded(NativeAd loadedAd) {

        // While the activity is finishing, nothing is bound: the new ad is destroyed and the held
        // one is kept.
        if (this.parent.home.isFinishing()) { loadedAd.destroy(); return; }

        // The previous ad is destroyed before being replaced, ignoring any failure, so the slot
        // never holds on to an older ad.
        if (refs[0] != null) {

            try {

                refs[0].destroy();

            } catch (Exception e) {

            }

        }

        refs[0] = loadedAd;



        // Bind the MediaView; hide it when there is no media content

        adView.setMediaView(mediaView);

        // Any error while reading or setting media content falls back to hiding the media view,
        // the same as the no-content case.
        try {

            if (loadedAd.getMediaContent() != null) {

                mediaView.setMediaContent(loadedAd.getMediaContent());

                mediaView.setVisibility(View.VISIBLE);

            } else {

                mediaView.setVisibility(View.GONE);

            }

        } catch (Exception e) {

            mediaView.setVisibility(View.GONE);

        }



        // Headline

        headline.setText(loadedAd.getHeadline()); adView.setHeadlineView(headline);



        // Icon (shown only when the media view is hidden)

        if (mediaView.getVisibility() == View.VISIBLE || loadedAd.getIcon() == null) {

            // The icon is also hidden when the ad has none, so an ad with neither media nor icon
            // shows neither.
            iconView.setVisibility(View.GONE);

        } else {

            iconView.setImageDrawable(loadedAd.getIcon().getDrawable());

            iconView.setVisibility(View.VISIBLE); adView.setIconView(iconView);

        }



        // Advertiser

        if (loadedAd.getAdvertiser() != null && !loadedAd.getAdvertiser().trim().equals("")) {

            advertiser.setText(loadedAd.getAdvertiser()); advertiser.setVisibility(View.VISIBLE); adView.setAdvertiserView(advertiser);

        } else {

            advertiser.setVisibility(View.GONE);

        }



        // Call to action

        if (loadedAd.getCallToAction() != null && !loadedAd.getCallToAction().trim().equals("")) {

            callToAction.setText(loadedAd.getCallToAction()); callToAction.setVisibility(View.VISIBLE); adView.setCallToActionView(callToAction);

        } else {

            callToAction.setVisibility(View.GONE);

        }



        adView.setNativeAd(loadedAd);

        // The layout's current visibility picks the arrangement: visible gives layoutLarge, while
        // invisible or gone gives layoutSmall.
        if (layout.getVisibility() == View.VISIBLE) {

            onLoaded.layoutLarge();

        } else {

            onLoaded.layoutSmall();

        }

    }  

}
