/*
 * Starts a rewarded ad load when run. It does so only if skipWait is set, the stored deadline has
 * passed, no load is in progress, no ad is shown or held, and the activity is neither finishing
 * nor destroyed. It dims and disables the claim button and passes every shared array to a
 * RewardedAdLoadListener, which clears loading and updates the button when the load ends.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.strings.codec.runtime.util.StringDecoder;

class RewardedAdLoader implements Runnable {
   final RewardsActivity activity;
   private final boolean[] skipWait;
   private final SharedPreferences preferences;
   private final boolean[] loading;
   private final boolean[] adShown;
   private final RewardedAd[] adHolder;
   private final Button claimButton;
   private final boolean[] iconFlags;
   private final TextView helperText;
   private final int[] maxCounts;

   RewardedAdLoader(RewardsActivity activity, boolean[] skipWait, SharedPreferences preferences, boolean[] loading, boolean[] adShown, RewardedAd[] adHolder, Button claimButton, boolean[] iconFlags, TextView helperText, int[] maxCounts) {
      this.activity = activity;
      this.skipWait = skipWait;
      this.preferences = preferences;
      this.loading = loading;
      this.adShown = adShown;
      this.adHolder = adHolder;
      this.claimButton = claimButton;
      this.iconFlags = iconFlags;
      this.helperText = helperText;
      this.maxCounts = maxCounts;
   }

   public void run() {
      if (this.skipWait[0]) {
         // A missing deadline reads as 0, which counts as passed.
         if (System.currentTimeMillis() >= this.preferences.getLong(StringDecoder.decode(""), 0L) && !this.loading[0] && !this.adShown[0] && this.adHolder[0] == null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            // loading is set before the asynchronous load, so another run before the callback
            // arrives does not start a second load.
            this.loading[0] = true;
            this.claimButton.setEnabled(false);
            this.claimButton.setAlpha(0.6F);
            this.claimButton.setText(StringDecoder.decode(this.iconFlags[0] ? "" : ""));
            this.helperText.setText(StringDecoder.decode(this.iconFlags[0] ? "" : ""));
            RewardedAd.load(this.activity, StringDecoder.decode(""), (new AdRequest.Builder()).build(), new RewardedAdLoadListener(this, this.skipWait, this.adHolder, this.loading, this.claimButton, this.preferences, this.maxCounts, this.iconFlags, this.helperText));
         }

      }
   }
}
