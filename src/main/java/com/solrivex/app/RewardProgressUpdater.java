/*
 * Refreshes the rewards screen from SharedPreferences each time it runs. Based on the stored wait
 * deadline, it either hands control to immediateAction, shows a countdown driven by a
 * RewardCountDownTimer, or shows the progress panel with a bar, count text, remaining text and a
 * row of step circles. Flags, limits, the timer, step views and callbacks arrive in one-element
 * arrays that are read at run time, so other holders of those arrays can change them between runs.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class RewardProgressUpdater implements Runnable {
   final RewardsActivity activity;
   private final SharedPreferences preferences;
   private final boolean[] skipWait;
   private final Runnable[] immediateAction;
   private final LinearLayout timerPanel;
   private final Button claimButton;
   private final TextView helperText;
   private final LinearLayout timerLayout;
   private final CountDownTimer[] timers;
   private final TextView timerText;
   private final boolean[] iconFlags;
   private final int[] maxCounts;
   private final ProgressBar progressBar;
   private final TextView countText;
   private final TextView remainingText;
   private final TextView[][] stepViews;
   private final float density;
   private final Runnable[] onClaimed;
   private final Runnable[] onIdle;

   RewardProgressUpdater(RewardsActivity activity, SharedPreferences preferences, boolean[] skipWait, Runnable[] immediateAction, LinearLayout timerPanel, Button claimButton, TextView helperText, LinearLayout timerLayout, CountDownTimer[] timers, TextView timerText, boolean[] iconFlags, int[] maxCounts, ProgressBar progressBar, TextView countText, TextView remainingText, TextView[][] stepViews, float density, Runnable[] onClaimed, Runnable[] onIdle) {
      this.activity = activity;
      this.preferences = preferences;
      this.skipWait = skipWait;
      this.immediateAction = immediateAction;
      this.timerPanel = timerPanel;
      this.claimButton = claimButton;
      this.helperText = helperText;
      this.timerLayout = timerLayout;
      this.timers = timers;
      this.timerText = timerText;
      this.iconFlags = iconFlags;
      this.maxCounts = maxCounts;
      this.progressBar = progressBar;
      this.countText = countText;
      this.remainingText = remainingText;
      this.stepViews = stepViews;
      this.density = density;
      this.onClaimed = onClaimed;
      this.onIdle = onIdle;
   }

   public void run() {
      long now = System.currentTimeMillis();
      long waitUntil = this.preferences.getLong(StringDecoder.decode(""), 0L);
      // Without skipWait, any deadline at or before now, including the default 0, goes to
      // immediateAction, and nothing below runs.
      if (!this.skipWait[0] && waitUntil <= now) {
         this.immediateAction[0].run();
      } else {
         int progress = this.preferences.getInt(StringDecoder.decode(""), 0);
         // A deadline that was set but has now passed is reset to 0 in storage, together with an
         // int entry. The local progress and deadline follow, so the progress branch runs with
         // zero progress.
         if (waitUntil > 0L && now >= waitUntil) {
            this.preferences.edit().putLong(StringDecoder.decode(""), 0L).putInt(StringDecoder.decode(""), 0).apply();
            progress = 0;
            waitUntil = 0L;
         }

         // Only a deadline still in the future shows the timer layout. Visibility 8 is GONE and 0
         // is VISIBLE.
         if (waitUntil > now) {
            this.timerPanel.setVisibility(8);
            this.claimButton.setVisibility(8);
            this.helperText.setVisibility(8);
            this.timerLayout.setVisibility(0);
            // The previous timer is cancelled before it is replaced in the holder, so repeated
            // runs do not leave two countdowns writing the same text. Exceptions from cancel are
            // ignored.
            if (this.timers[0] != null) {
               try {
                  this.timers[0].cancel();
               } catch (Exception ignored) {
               }
            }

            long remaining = waitUntil - now;
            // Waits longer than ten years get a fixed message instead of a countdown.
            if (remaining > 315360000000L) {
               this.timerText.setText(StringDecoder.decode(this.iconFlags[0] ? "" : ""));
            } else {
               // The new timer counts down the remaining milliseconds with one tick per second,
               // and it is stored in the shared holder so the next run can cancel it.
               CountDownTimer[] timerHolder = this.timers;
               TextView timerView = this.timerText;
               SharedPreferences prefs = this.preferences;
               boolean[] skip = this.skipWait;
               Runnable[] claimed = this.onClaimed;
               Runnable[] idle = this.onIdle;
               Runnable[] immediate = this.immediateAction;
               timerHolder[0] = new RewardCountDownTimer(this, remaining, 1000L, timerView, prefs, skip, claimed, idle, immediate);
               this.timers[0].start();
            }
         } else {
            this.timerLayout.setVisibility(8);
            this.timerPanel.setVisibility(0);
            this.claimButton.setVisibility(0);
            this.helperText.setVisibility(0);
            // Progress is clamped to 0..max. A value above max is also written back so storage
            // matches the display, while a negative value is fixed only locally.
            if (progress < 0) {
               progress = 0;
            }

            int max = this.maxCounts[0];
            if (progress > max) {
               this.preferences.edit().putInt(StringDecoder.decode(""), max).apply();
               progress = max;
            }

            this.progressBar.setProgress(progress);
            TextView countView = this.countText;
            StringBuilder countBuilder = new StringBuilder(String.valueOf(progress));
            // countText joins progress, a decoded string and max.
            countView.setText(countBuilder.append(StringDecoder.decode("")).append(this.maxCounts[0]).toString());
            int left = this.maxCounts[0] - progress;
            // Exactly one left gets its own decoded text. Any other count, including 0, shows the
            // number followed by a suffix chosen by iconFlags.
            if (left == 1) {
               this.remainingText.setText(StringDecoder.decode(this.iconFlags[0] ? "" : ""));
            } else {
               TextView remainingView = this.remainingText;
               StringBuilder remainingBuilder = (new StringBuilder(String.valueOf(left))).append(StringDecoder.decode(this.iconFlags[0] ? "" : ""));
               remainingView.setText(remainingBuilder.toString());
            }

            // Step circles are rebuilt on every run. An index below progress counts as done, so
            // with progress 2 the first two are filled and the rest show 3, 4 and so on.
            if (this.stepViews[0] != null) {
               for(int index = 0; index < this.stepViews[0].length; ++index) {
                  // Each circle gets a new diagonal two-color gradient; the colors are ARGB ints,
                  // where -1 is opaque white. Shape 1 is GradientDrawable.OVAL.
                  GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{index < progress ? -15036929 : -15194564, index < progress ? -12952321 : -15721683});
                  background.setShape(1);
                  // Done steps get a 2 dp stroke, decoded text, white text and 8 dp elevation.
                  // Pending steps get a 1.5 dp stroke, their 1-based number and 3 dp elevation.
                  if (index < progress) {
                     background.setStroke((int)(2.0F * this.density), -865679873);
                     this.stepViews[0][index].setText(StringDecoder.decode(""));
                     this.stepViews[0][index].setTextColor(-1);
                     this.stepViews[0][index].setElevation(8.0F * this.density);
                  } else {
                     background.setStroke((int)(1.5F * this.density), -2007534698);
                     this.stepViews[0][index].setText(String.valueOf(index + 1));
                     this.stepViews[0][index].setTextColor(-4667944);
                     this.stepViews[0][index].setElevation(3.0F * this.density);
                  }

                  this.stepViews[0][index].setBackground(background);
               }

            }
         }
      }
   }
}
