/*
 * An ad-load listener that hides a single frame when the request fails. Other events keep
 * AdListener's default behavior, so on success the frame's visibility is left to the binder.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class SingleFrameAdListener extends AdListener {

    final NativeAdInitListener parent;

    private final FrameLayout frame;

    SingleFrameAdListener(NativeAdInitListener parent, FrameLayout frame) {

        this.parent = parent;

        this.frame  = frame;

    }

    @Override

    public void onAdFailedToLoad(LoadAdError loadAdError) { frame.setVisibility(View.GONE); }

}
