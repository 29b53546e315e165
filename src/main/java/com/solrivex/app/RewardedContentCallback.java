/*
 * Follows the full-screen lifecycle of a rewarded ad. When the ad shows, it runs the on-shown
 * callback, hides the player view and pauses the player. When the ad is dismissed or fails to
 * show, it runs the on-dismissed callback, logging the error first in the failure case.
 * RewardedLoadCallback passes its secondary action as on-shown and its fallback as on-dismissed.
 */
package com.solrivex.app;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class RewardedContentCallback extends FullScreenContentCallback {

    final RewardedLoadCallback owner;
    private final Runnable onShown;
    private final PlayerView playerView;
    private final Runnable onDismissed;

    RewardedContentCallback(RewardedLoadCallback owner, Runnable onShown,
                            PlayerView playerView, Runnable onDismissed) {
        this.owner = owner;
        this.onShown = onShown;
        this.playerView = playerView;
        this.onDismissed = onDismissed;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onDismissed.run();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        Log.e(StringDecoder.decode(""), adError.toString());
        onDismissed.run();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onShown.run();
        playerView.setVisibility(View.INVISIBLE);
        // Pause errors are ignored, and the view stays hidden while the ad covers it.
        if (playerView.getPlayer() != null) {
            try {
                playerView.getPlayer().setPlayWhenReady(false);
                playerView.getPlayer().pause();
            } catch (Exception ignored) {
            }
        }
    }
}
