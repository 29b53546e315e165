/*
 * Runs when ad SDK initialization completes and starts two native ad loads. The compact ad is
 * filled by MediaNativeAdBinder, and if it fails DualFrameAdListener hides both failure frames.
 * The landscape ad is filled by FullNativeAdBinder, and if it fails SingleFrameAdListener hides
 * its container. The landscape loader is always built, but its request is sent only when
 * skipLandscapeAdLoad is false. Every view and ad-holder array comes in through the constructor,
 * and the binders reach the activity through this object's home field.
 */
package com.solrivex.app;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

class NativeAdInitListener implements OnInitializationCompleteListener {

    final HomeActivity home;

    /**
     * When true, the landscape request is never sent, so adContainer keeps its current visibility
     * and firstAds keeps whatever it held.
     */
    private final boolean skipLandscapeAdLoad;

    /**
     * Index 0 holds the current full ad, and FullNativeAdBinder destroys the old one there before
     * storing a new one.
     */
    private final NativeAd[] firstAds;

    private final TextView headline;

    private final NativeAdView adView;

    private final MediaView mediaView;

    private final ImageView iconView;

    private final TextView advertiser;

    private final TextView body;

    private final Button callToAction;

    private final FrameLayout adContainer;

    /**
     * Index 0 holds the current compact ad, which MediaNativeAdBinder replaces the same way.
     */
    private final NativeAd[] secondAds;

    private final NativeAdView secondAdView;

    private final MediaView secondMediaView;

    private final TextView secondHeadline;

    private final ImageView secondIcon;

    private final TextView secondAdvertiser;

    private final Button secondCallToAction;

    private final LinearLayout secondLayout;

    private final NativeAdBinder onLoaded;

    /**
     * Both failure frames are hidden when the compact ad fails to load, and secondFailFrame may be
     * null.
     */
    private final FrameLayout failFrame;

    private final FrameLayout secondFailFrame;



    NativeAdInitListener(HomeActivity home, boolean skipLandscapeAdLoad, NativeAd[] firstAds, TextView headline,

                         NativeAdView adView, MediaView mediaView, ImageView iconView, TextView advertiser,

                         TextView body, Button callToAction, FrameLayout adContainer, NativeAd[] secondAds,

                         NativeAdView secondAdView, MediaView secondMediaView, TextView secondHeadline,

                         ImageView secondIcon, TextView secondAdvertiser, Button secondCallToAction,

                         LinearLayout secondLayout, NativeAdBinder onLoaded, FrameLayout failFrame,

                         FrameLayout secondFailFrame) {

        this.home               = home;

        this.skipLandscapeAdLoad = skipLandscapeAdLoad;

        this.firstAds           = firstAds;

        this.headline           = headline;

        this.adView             = adView;

        this.mediaView          = mediaView;

        this.iconView           = iconView;

        this.advertiser         = advertiser;

        this.body               = body;

        this.callToAction       = callToAction;

        this.adContainer        = adContainer;

        this.secondAds          = secondAds;

        this.secondAdView       = secondAdView;

        this.secondMediaView    = secondMediaView;

        this.secondHeadline     = secondHeadline;

        this.secondIcon         = secondIcon;

        this.secondAdvertiser   = secondAdvertiser;

        this.secondCallToAction = secondCallToAction;

        this.secondLayout       = secondLayout;

        this.onLoaded           = onLoaded;

        this.failFrame          = failFrame;

        this.secondFailFrame    = secondFailFrame;

    }

    @Override

    public void onInitializationComplete(InitializationStatus initializationStatus) {

        // This request is sent unconditionally and is built and fired in a single chain, so no
        // loader reference is kept. If it fails, failFrame and secondFailFrame are hidden.
        new AdLoader.Builder(this.home, StringDecoder.decode("")).forNativeAd(new MediaNativeAdBinder(this, secondAds, secondAdView, secondMediaView, secondHeadline, secondIcon, secondAdvertiser, secondCallToAction, secondLayout, onLoaded)).withAdListener(new DualFrameAdListener(this, failFrame, secondFailFrame)).build().loadAd(new AdRequest.Builder().build());

        // This loader asks for landscape media for the full layout, and its failure hides only
        // adContainer.
        AdLoader adLoader = new AdLoader.Builder(this.home, StringDecoder.decode("")).forNativeAd(new FullNativeAdBinder(this, firstAds, headline, adView, mediaView, iconView, advertiser, body, callToAction, adContainer)).withAdListener(new SingleFrameAdListener(this, adContainer)).withNativeAdOptions(new NativeAdOptions.Builder().setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE).build()).build();

        // The landscape ad is only requested when not skipped.

        if (!skipLandscapeAdLoad) {

            adLoader.loadAd(new AdRequest.Builder().build());

        }

    }

}
