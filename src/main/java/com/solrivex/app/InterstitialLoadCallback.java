/*
 * Receives the result of an interstitial load started by InterstitialLoadRunnable and decides what
 * runs next. On success it attaches an InterstitialContentCallback and shows the ad over the
 * owner's activity. If that activity is finishing or destroyed, or show throws, it runs the
 * fallback instead. On failure it logs the error, asks the condition callable whether to take the
 * primary action, and otherwise runs the fallback.
 */
package com.solrivex.app;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.Callable;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    final InterstitialLoadRunnable owner;
    private final Runnable fallbackAction;
    private final Callable condition;
    private final Runnable primaryAction;
    private final Runnable secondaryAction;
    private final PlayerView playerView;

    InterstitialLoadCallback(InterstitialLoadRunnable owner, Runnable fallbackAction,
                             Callable condition, Runnable primaryAction, Runnable secondaryAction,
                             PlayerView playerView) {
        this.owner = owner;
        this.fallbackAction = fallbackAction;
        this.condition = condition;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.playerView = playerView;
    }

    public void showLoadedAd(InterstitialAd interstitialAd) {
        // This calls the base onAdLoaded directly, because this.onAdLoaded calls back into
        // showLoadedAd and would recurse.
        super.onAdLoaded(interstitialAd);
        if (owner.activity.isFinishing() || owner.activity.isDestroyed()) {
            fallbackAction.run();
            return;
        }
        // The content callback gets the secondary action to run when the ad shows and the fallback
        // to run on dismissal or show failure.
        interstitialAd.setFullScreenContentCallback(
                new InterstitialContentCallback(this, secondaryAction, playerView, fallbackAction));
        try {
            interstitialAd.show(owner.activity);
        } catch (Exception ignored) {
            fallbackAction.run();
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        final int adCode = loadAdError.getCode();
        Log.e(StringDecoder.decode(""), loadAdError.toString());
        boolean shouldRetryInterstitial = false;
        try {
            // If the callable throws, returns a non-Boolean (the cast fails) or returns null
            // (unboxing fails), the flag stays false.
            shouldRetryInterstitial = (boolean) condition.call();
        } catch (Exception ignored) {
        }
        // 2: network error
        final Runnable nextTarget = (adCode == 2
                && shouldRetryInterstitial)
                ? primaryAction : fallbackAction;
        // For example, code 2 with the condition true runs primaryAction; code 2 with the
        // condition false, or any other code, runs fallbackAction.
        nextTarget.run();
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        this.showLoadedAd(interstitialAd);
    }
}
