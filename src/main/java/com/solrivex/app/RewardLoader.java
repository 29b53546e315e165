/*
 * Starts a reward-status refresh from the UI thread. If the activity is still alive, it shows the
 * loading layout, hides the result and error layouts, disables the claim button, and launches
 * RewardFetchTask on a new thread. All preferences and one-element arrays are passed by reference,
 * so the fetch and the UI update it posts read and write the same elements the caller passed in.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

class RewardLoader implements Runnable {
    /**
     * RewardFetchTask reaches this activity to call runOnUiThread.
     */
    final RewardsActivity activity;

    private final LinearLayout loadingLayout;
    private final LinearLayout resultLayout;
    private final LinearLayout errorLayout;
    private final Button claimButton;
    private final String keyParam;
    private final String valueParam;
    private final SharedPreferences settings;
    private final SharedPreferences rewardPrefs;
    private final boolean[] claimedFlag;
    private final boolean[] readyFlag;
    private final int[] maxCount;
    private final int[] limitHours;
    private final Runnable[] onSuccess;
    private final Runnable[] onFailure;

    RewardLoader(RewardsActivity activity, LinearLayout loadingLayout, LinearLayout resultLayout, LinearLayout errorLayout, Button claimButton, String keyParam, String valueParam, SharedPreferences settings, SharedPreferences rewardPrefs, boolean[] claimedFlag, int[] maxCount, int[] limitHours, Runnable[] onSuccess, Runnable[] onFailure, boolean[] readyFlag){
        this.activity = activity;
        this.loadingLayout = loadingLayout;
        this.resultLayout = resultLayout;
        this.errorLayout = errorLayout;
        this.claimButton = claimButton;
        this.keyParam = keyParam;
        this.valueParam = valueParam;
        this.settings = settings;
        this.rewardPrefs = rewardPrefs;
        this.claimedFlag = claimedFlag;
        this.maxCount = maxCount;
        this.limitHours = limitHours;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.readyFlag = readyFlag;
    }

    @Override
    public void run() {
        // A finishing or destroyed activity gets no view changes and no network request.
        if(activity.isFinishing() || activity.isDestroyed()) return;
        loadingLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        // The button is disabled before the thread starts, so no claim can start while the status
        // is loading.
        claimButton.setEnabled(false);
        // Each call to run starts a separate thread, so running this twice issues two fetches that
        // both post results.
        new Thread(new RewardFetchTask(this, keyParam, valueParam, settings, claimButton, rewardPrefs, claimedFlag, maxCount, limitHours, onSuccess, onFailure, readyFlag)).start();
    }
}
