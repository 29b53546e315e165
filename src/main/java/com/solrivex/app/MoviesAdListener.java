/*
 * Hides the ad container completely when an ad fails to load, so no empty space is left where the
 * ad would sit.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class MoviesAdListener extends AdListener {
    final MoviesActivity activity;
    private final FrameLayout adContainer;

    MoviesAdListener(MoviesActivity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.adContainer.setVisibility(View.GONE);
    }
}
