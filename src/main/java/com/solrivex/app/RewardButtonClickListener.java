/*
 * Handles taps on the watch-ad button. A tap is ignored if the activity is no longer alive. It is
 * refused with a toast while a stored timestamp lies in the future. When no ad is cached, it
 * starts a load instead. Otherwise it shows the cached rewarded ad. All mutable state lives in
 * one-element arrays shared with the code that built this listener, so writes here to showingAd
 * and rewardedAd are seen by the callbacks it creates. Before showing, it attaches a
 * RewardedAdCallback for full-screen events and passes a RewardEarnedListener2 for the reward.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.strings.codec.runtime.util.StringDecoder;

class RewardButtonClickListener implements View.OnClickListener {
    final RewardsActivity activity;
    /**
     * Each array field is a one-element holder read and written at index 0, so values changed
     * elsewhere are picked up on the next click.
     */
    private final boolean[] activityAlive;
    private final SharedPreferences preferences;
    private final boolean[] rtl;
    private final RewardedAd[] rewardedAd;
    private final Runnable[] loadAd;
    private final boolean[] showingAd;
    private final Button watchButton;
    private final Runnable[] refreshUi;
    private final int[] dailyLimit;
    private final long[] cooldownMillis;
    private final ImageView statusImage;
    private final int[] earnedPoints;

    RewardButtonClickListener(final RewardsActivity activity, final boolean[] activityAlive, final SharedPreferences preferences, final boolean[] rtl, final RewardedAd[] rewardedAd, final Runnable[] loadAd, final boolean[] showingAd, final Button watchButton, final Runnable[] refreshUi, final int[] dailyLimit, final long[] cooldownMillis, final ImageView statusImage, final int[] earnedPoints) {
        this.activity = activity;
        this.activityAlive = activityAlive;
        this.preferences = preferences;
        this.rtl = rtl;
        this.rewardedAd = rewardedAd;
        this.loadAd = loadAd;
        this.showingAd = showingAd;
        this.watchButton = watchButton;
        this.refreshUi = refreshUi;
        this.dailyLimit = dailyLimit;
        this.cooldownMillis = cooldownMillis;
        this.statusImage = statusImage;
        this.earnedPoints = earnedPoints;
    }

    @Override
    public void onClick(final View view) {
        // Taps that arrive once the alive flag is false are dropped, so no toast or ad show runs
        // against that activity.
        if (!activityAlive[0]) {
            return;
        }
        // A missing key reads as 0, which is always in the past, so the first tap passes; if the
        // stored value is now plus 60000, taps get a toast for the next minute.
        final long cooldownUntil = this.preferences.getLong(StringDecoder.decode(""), 0L);
        if (System.currentTimeMillis() < cooldownUntil) {
            Toast.makeText(activity.getApplicationContext(), rtl[0] ? StringDecoder.decode("") : StringDecoder.decode(""), 0).show();
            return;
        }
        // With no cached ad, the tap only reports this and starts a load; it does not wait for the
        // ad or show it.
        if (rewardedAd[0] == null) {
            Toast.makeText(activity.getApplicationContext(), rtl[0] ? StringDecoder.decode("") : StringDecoder.decode(""), 0).show();
            loadAd[0].run();
            return;
        }
        // A second tap while an ad is on screen returns here.
        if (showingAd[0]) {
            return;
        }
        // The flag is set and the button disabled before show(), so a repeat tap cannot show the
        // ad twice; RewardedAdCallback clears both on dismiss or failure.
        showingAd[0] = true;
        watchButton.setEnabled(false);
        final RewardedAd ad = rewardedAd[0];
        // The callback is attached before show() so the dismiss and failure events for this show
        // reach it.
        ad.setFullScreenContentCallback(new RewardedAdCallback(this, rewardedAd, showingAd, activityAlive, watchButton, refreshUi, preferences, loadAd, rtl));
        try {
            // Each show gets its own fresh one-element flag array, not shared with earlier or
            // later shows.
            ad.show(activity, new RewardEarnedListener2(this, new boolean[1], preferences, dailyLimit, cooldownMillis, statusImage, rtl, earnedPoints, refreshUi));
        }
        catch (Exception ex) {
            // A thrown exception is handled like a show failure: the ad is dropped, the flag
            // cleared, and the button re-enabled and a new load started only while the activity is
            // alive.
            showingAd[0] = false;
            rewardedAd[0] = null;
            if (activityAlive[0]) {
                watchButton.setEnabled(true);
            }
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), ex);
            if (activityAlive[0]) {
                loadAd[0].run();
            }
        }
    }
}
