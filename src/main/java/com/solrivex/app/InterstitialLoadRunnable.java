/*
 * Starts loading an interstitial ad for the activity with a default AdRequest and a decoded ad
 * unit id. It hands the fallback, condition, primary and secondary actions and the player view to
 * a new InterstitialLoadCallback, which chooses what runs after the load. If load throws right
 * away, the error is logged and the fallback runs here instead.
 */
package com.solrivex.app;

import android.util.Log;

import androidx.media3.ui.PlayerView;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.Callable;

/** Loads an interstitial ad; runs the fallback action if loading cannot start. */
class InterstitialLoadRunnable implements Runnable {

    final PlayActivity activity;
    private final Callable condition;
    private final Runnable fallbackAction;
    private final Runnable primaryAction;
    private final PlayerView playerView;
    private final Runnable secondaryAction;

    InterstitialLoadRunnable(PlayActivity activity, Runnable fallbackAction,
                             Callable condition, Runnable primaryAction, Runnable secondaryAction,
                             PlayerView playerView) {
        this.activity = activity;
        this.fallbackAction = fallbackAction;
        this.condition = condition;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.playerView = playerView;
    }

    @Override
    public void run() {
        try {
            // Loading is asynchronous: run() returns at once, and success or failure arrives later
            // in the callback, not in this try block.
            InterstitialAd.load(activity,
                    StringDecoder.decode(""),
                    new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this, fallbackAction, condition, primaryAction, secondaryAction, playerView));
        } catch (Exception e) {
            Log.e(StringDecoder.decode(""), e.toString());
            fallbackAction.run();
        }
    }
}
