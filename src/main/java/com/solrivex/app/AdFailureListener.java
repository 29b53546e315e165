/*
 * Hides a native ad's container when the ad fails to load, so no empty ad placeholder stays on
 * screen.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class AdFailureListener extends AdListener {
    private final FrameLayout container;

    AdFailureListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.container.setVisibility(View.GONE);
    }
}
