/*
 * Returns the rewarded-ad section to its idle state. It clears the in-progress, loaded and error
 * flags held in shared one-element arrays, drops the held ad, hides the loading and ready panels
 * and shows layoutRewardedReady.
 */
package com.solrivex.app;

import android.widget.LinearLayout;

import com.google.android.gms.ads.rewarded.RewardedAd;

class ResetAdViewsRunnable implements Runnable {
    final RewardsActivity activity;
    private final boolean[] isRewardedAdInProgress;
    private final LinearLayout adRewardedLoading;
    private final LinearLayout adRewardedReady;
    private final LinearLayout layoutRewardedReady;
    private final RewardedAd[] rewardedAd;
    private final boolean[] isRewardedAdLoaded;
    private final boolean[] rewardedAdErrorRecorded;

    ResetAdViewsRunnable(RewardsActivity activity, boolean[] isRewardedAdInProgress, LinearLayout adRewardedLoading, LinearLayout adRewardedReady, LinearLayout layoutRewardedReady, RewardedAd[] rewardedAd, boolean[] isRewardedAdLoaded, boolean[] rewardedAdErrorRecorded) {
        this.activity = activity;
        this.isRewardedAdInProgress = isRewardedAdInProgress;
        this.adRewardedLoading = adRewardedLoading;
        this.adRewardedReady = adRewardedReady;
        this.layoutRewardedReady = layoutRewardedReady;
        this.rewardedAd = rewardedAd;
        this.isRewardedAdLoaded = isRewardedAdLoaded;
        this.rewardedAdErrorRecorded = rewardedAdErrorRecorded;
    }

    @Override
    public void run() {
        // The flags and the ad slot are arrays shared with the activity, so writing index 0
        // changes state seen by the code that created this runnable.
        this.isRewardedAdInProgress[0] = false;
        this.adRewardedLoading.setVisibility(8);
        this.adRewardedReady.setVisibility(8);
        this.layoutRewardedReady.setVisibility(0);
        // Nulling the slot together with the loaded flag leaves no ad recorded as available.
        this.rewardedAd[0] = null;
        this.isRewardedAdLoaded[0] = false;
        this.rewardedAdErrorRecorded[0] = false;
    }
}
