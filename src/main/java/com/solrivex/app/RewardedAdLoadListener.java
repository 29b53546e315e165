/*
 * Receives the result of a rewarded ad load started by RewardedAdLoader and updates the shared
 * state and the claim button. On success with skipWait set, it stores the ad in adHolder,
 * re-enables the button with a short pulse and labels it with the next step number and the max. On
 * failure, or without skipWait, it clears the holder. The loading flag is reset in every case,
 * which lets RewardedAdLoader start another load.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.strings.codec.runtime.util.StringDecoder;

class RewardedAdLoadListener extends RewardedAdLoadCallback {
   final RewardedAdLoader owner;
   private final boolean[] skipWait;
   private final RewardedAd[] adHolder;
   private final boolean[] loading;
   private final Button button;
   private final SharedPreferences preferences;
   private final int[] maxCounts;
   private final boolean[] iconFlags;
   private final TextView helperText;

   RewardedAdLoadListener(RewardedAdLoader owner, boolean[] skipWait, RewardedAd[] adHolder, boolean[] loading, Button button, SharedPreferences preferences, int[] maxCounts, boolean[] iconFlags, TextView helperText) {
      this.owner = owner;
      this.skipWait = skipWait;
      this.adHolder = adHolder;
      this.loading = loading;
      this.button = button;
      this.preferences = preferences;
      this.maxCounts = maxCounts;
      this.iconFlags = iconFlags;
      this.helperText = helperText;
   }

   public void onAdFailedToLoad(LoadAdError error) {
      super.onAdFailedToLoad(error);
      this.loading[0] = false;
      this.adHolder[0] = null;
      // The button and helper text change, and the error is logged, only while skipWait is set.
      if (this.skipWait[0]) {
         this.button.setEnabled(true);
         this.button.setAlpha(1.0F);
         this.button.setText(StringDecoder.decode(this.iconFlags[0] ? "" : ""));
         this.helperText.setText(StringDecoder.decode(this.iconFlags[0] ? "" : ""));
         this.helperText.setTextColor(-9140834);
         Log.e(StringDecoder.decode(""), error.toString());
      }
   }

   public void onAdLoaded(RewardedAd ad) {
      // Delegates to applyLoadedAd, which calls super.onAdLoaded itself.
      this.applyLoadedAd(ad);
   }

   public void applyLoadedAd(RewardedAd ad) {
      super.onAdLoaded(ad);
      if (this.skipWait[0]) {
         this.loading[0] = false;
         this.adHolder[0] = ad;
         this.button.setEnabled(true);
         // Alpha returns to 1 from the 0.6 set while loading, with a 130 ms scale to 1.02 that
         // ButtonScaleResetAction then undoes.
         this.button.animate().alpha(1.0F).scaleX(1.02F).scaleY(1.02F).setDuration(130L).withEndAction(new ButtonScaleResetAction(this, this.button)).start();
         int count = this.preferences.getInt(StringDecoder.decode(""), 0);
         int max = this.maxCounts[0];
         // The stored count is capped at max - 1, never below 0, and shown as current + 1. With
         // max 5, count 2 shows 3 and count 7 shows 5; max 0 shows 1.
         int current = count;
         if (count >= max) {
            current = max - 1;
            if (current < 0) {
               current = 0;
            }
         }

         StringBuilder label;
         int total;
         // Both branches build the label the same way and differ only in decoded strings chosen by
         // iconFlags. The max is appended last.
         if (this.iconFlags[0]) {
            label = (new StringBuilder(StringDecoder.decode(""))).append(current + 1);
            label.append(StringDecoder.decode(""));
            total = this.maxCounts[0];
         } else {
            label = (new StringBuilder(StringDecoder.decode(""))).append(current + 1);
            label.append(StringDecoder.decode(""));
            total = this.maxCounts[0];
         }

         this.button.setText(label.append(total).toString());
         this.helperText.setText(StringDecoder.decode(this.iconFlags[0] ? "" : ""));
         this.helperText.setTextColor(-6574392);
      } else {
         this.loading[0] = false;
         this.adHolder[0] = null;
      }
   }
}
