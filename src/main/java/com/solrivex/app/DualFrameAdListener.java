/*
 * An ad-load listener that hides one or two frames when a request fails. Only the failure callback
 * is overridden, so a successful load leaves their visibility alone.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class DualFrameAdListener extends AdListener {

    final NativeAdInitListener parent;

    private final FrameLayout frame;

    private final FrameLayout secondFrame;

    DualFrameAdListener(NativeAdInitListener parent, FrameLayout frame, FrameLayout secondFrame) {

        this.parent      = parent;

        this.frame       = frame;

        this.secondFrame = secondFrame;

    }

    @Override

    public void onAdFailedToLoad(LoadAdError loadAdError) {

        frame.setVisibility(View.GONE);

        // The second frame is optional, and a null one is skipped rather than hidden.
        if (secondFrame != null) {

            secondFrame.setVisibility(View.GONE);

        }

    }

}
