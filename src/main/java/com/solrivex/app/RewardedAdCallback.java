/*
 * Tracks the full-screen lifecycle of one shown rewarded ad and keeps the shared holder arrays in
 * step with it. On show it drops the cached ad. Dismissal and show failure both clear the showing
 * flag and re-enable the button only while the activity is alive. Dismissal also refreshes the UI
 * and preloads the next ad once a stored timestamp has passed. Failure also logs the error, shows
 * a toast and starts a new load.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.strings.codec.runtime.util.StringDecoder;

class RewardedAdCallback extends FullScreenContentCallback {
    final RewardButtonClickListener listener;
    private final RewardedAd[] rewardedAd;
    private final boolean[] showingAd;
    private final boolean[] activityAlive;
    private final Button watchButton;
    private final Runnable[] refreshUi;
    private final SharedPreferences preferences;
    private final Runnable[] loadAd;
    private final boolean[] rtl;

    RewardedAdCallback(final RewardButtonClickListener listener, final RewardedAd[] rewardedAd, final boolean[] showingAd, final boolean[] activityAlive, final Button watchButton, final Runnable[] refreshUi, final SharedPreferences preferences, final Runnable[] loadAd, final boolean[] rtl) {
        super();
        this.listener = listener;
        this.rewardedAd = rewardedAd;
        this.showingAd = showingAd;
        this.activityAlive = activityAlive;
        this.watchButton = watchButton;
        this.refreshUi = refreshUi;
        this.preferences = preferences;
        this.loadAd = loadAd;
        this.rtl = rtl;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared even when the activity is gone, so the flag never stays stuck and blocks later
        // taps.
        showingAd[0] = false;
        if (activityAlive[0]) {
            watchButton.setEnabled(true);
            refreshUi[0].run();
            // Preloads only once the stored time is not in the future; a missing key reads as 0,
            // so a load starts. While the time is still ahead, nothing is fetched here.
            if (System.currentTimeMillis() >= preferences.getLong(StringDecoder.decode(""), 0L)) {
                loadAd[0].run();
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError adError) {
        showingAd[0] = false;
        // The failed ad is discarded so the next tap requests a fresh one rather than retrying
        // this object.
        rewardedAd[0] = null;
        if (activityAlive[0]) {
            watchButton.setEnabled(true);
        }
        Log.e(StringDecoder.decode(""), adError.toString());
        if (activityAlive[0]) {
            Toast.makeText(listener.activity.getApplicationContext(), rtl[0] ? StringDecoder.decode("") : StringDecoder.decode(""), 0).show();
            loadAd[0].run();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // A rewarded ad object can be shown once, so clearing it here means a later tap finds null
        // and loads a new ad instead of reshowing this one.
        rewardedAd[0] = null;
    }
}
