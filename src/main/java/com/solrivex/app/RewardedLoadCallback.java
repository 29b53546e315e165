/*
 * Receives the result of a rewarded ad load started by RewardedLoadRunnable and decides what runs
 * next. On success it attaches a RewardedContentCallback and shows the ad with a
 * RewardEarnedListener. If the activity is finishing or destroyed, or show throws, it runs the
 * fallback instead. On failure it logs the error and runs the primary action only for code 2 with
 * a true condition; otherwise it runs the fallback.
 */
package com.solrivex.app;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.Callable;

class RewardedLoadCallback extends RewardedAdLoadCallback {

    final RewardedLoadRunnable owner;
    private final Runnable fallbackAction;
    private final Callable condition;
    private final Runnable primaryAction;
    private final Runnable secondaryAction;
    private final PlayerView playerView;

    RewardedLoadCallback(RewardedLoadRunnable owner, Runnable fallbackAction,
                         Callable condition, Runnable primaryAction, Runnable secondaryAction,
                         PlayerView playerView) {
        this.owner = owner;
        this.fallbackAction = fallbackAction;
        this.condition = condition;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.playerView = playerView;
    }

    public void showLoadedAd(RewardedAd rewardedAd) {
        // This calls the base onAdLoaded directly, because this.onAdLoaded calls back into
        // showLoadedAd and would recurse.
        super.onAdLoaded(rewardedAd);
        if (owner.activity.isFinishing() || owner.activity.isDestroyed()) {
            fallbackAction.run();
            return;
        }
        rewardedAd.setFullScreenContentCallback(
                new RewardedContentCallback(this, secondaryAction, playerView, fallbackAction));
        try {
            // The reward listener only logs the reward; continuing after the ad is left to the
            // content callback.
            rewardedAd.show(owner.activity, new RewardEarnedListener(this));
        } catch (Exception ignored) {
            fallbackAction.run();
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        final int adCode = loadAdError.getCode();
        Log.e(StringDecoder.decode(""), loadAdError.toString());
        boolean shouldRetry = false;
        try {
            // If the callable throws, returns a non-Boolean or returns null, the cast or unboxing
            // fails, is caught, and shouldRetry stays false.
            shouldRetry = (boolean) condition.call();
        } catch (Exception ignored) {
        }
        // 2: network error
        final Runnable nextTarget = (adCode == 2
                && shouldRetry)
                ? primaryAction : fallbackAction;
        // For example, code 2 with the condition true runs primaryAction; code 2 with the
        // condition false, or any other code, runs fallbackAction.
        nextTarget.run();
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        this.showLoadedAd(rewardedAd);
    }
}
