/*
 * CountDownTimer that shows the remaining wait as hours, minutes and seconds on each tick. When
 * the wait ends, it rewrites reward entries in SharedPreferences and then runs one of the shared
 * callbacks. The callbacks and the skipWait flag live in one-element arrays, so their current
 * contents are read at finish time rather than at construction.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.Locale;

class RewardCountDownTimer extends CountDownTimer {
   final RewardProgressUpdater owner;
   private final TextView timerText;
   private final SharedPreferences preferences;
   private final boolean[] skipWait;
   private final Runnable[] immediateAction;
   private final Runnable[] onClaimed;
   private final Runnable[] onIdle;

   RewardCountDownTimer(RewardProgressUpdater owner, long millisInFuture, long countDownInterval, TextView timerText, SharedPreferences preferences, boolean[] skipWait, Runnable[] immediateAction, Runnable[] onClaimed, Runnable[] onIdle) {
      super(millisInFuture, countDownInterval);
      this.owner = owner;
      this.timerText = timerText;
      this.preferences = preferences;
      this.skipWait = skipWait;
      this.immediateAction = immediateAction;
      this.onClaimed = onClaimed;
      this.onIdle = onIdle;
   }

   public void onFinish() {
      // Two stored strings are checked in turn, and the first non-empty one decides which entries
      // are rewritten. If neither has text, a long and an int entry are set to 0.
      String saved = this.preferences.getString(StringDecoder.decode(""), "");
      if (saved != null && saved.length() > 0) {
         long until = this.preferences.getLong(StringDecoder.decode(""), 0L);
         int count = this.preferences.getInt(StringDecoder.decode(""), 0);
         // A stored time that has already passed is written back as 0, while the count is carried
         // over unchanged.
         if (until <= System.currentTimeMillis()) {
            until = 0L;
         }

         // The same editor also removes four entries, and apply writes asynchronously.
         this.preferences.edit().putLong(StringDecoder.decode(""), until).putInt(StringDecoder.decode(""), count).remove(StringDecoder.decode("")).remove(StringDecoder.decode("")).remove(StringDecoder.decode("")).remove(StringDecoder.decode("")).apply();
      } else {
         saved = this.preferences.getString(StringDecoder.decode(""), "");
         SharedPreferences.Editor editor;
         if (saved != null && saved.length() > 0) {
            long until = this.preferences.getLong(StringDecoder.decode(""), 0L);
            int count = this.preferences.getInt(StringDecoder.decode(""), 0);
            if (until <= System.currentTimeMillis()) {
               until = 0L;
            }

            editor = this.preferences.edit().putLong(StringDecoder.decode(""), until).putInt(StringDecoder.decode(""), count).remove(StringDecoder.decode("")).remove(StringDecoder.decode("")).remove(StringDecoder.decode("")).remove(StringDecoder.decode(""));
         } else {
            editor = this.preferences.edit().putLong(StringDecoder.decode(""), 0L).putInt(StringDecoder.decode(""), 0);
         }

         editor.apply();
      }

      // With skipWait set, immediateAction runs before onClaimed; otherwise only onIdle runs.
      if (this.skipWait[0]) {
         this.immediateAction[0].run();
         this.onClaimed[0].run();
      } else {
         this.onIdle[0].run();
      }
   }

   public void onTick(long millisUntilFinished) {
      // Example: 3725000 ms is 3725 s, giving 1 hour, 2 minutes and 5 seconds. Locale.US keeps the
      // digits unlocalized.
      long totalSeconds = millisUntilFinished / 1000L;
      long hours = totalSeconds / 3600L;
      long minutes = totalSeconds % 3600L / 60L;
      this.timerText.setText(String.format(Locale.US, StringDecoder.decode(""), hours, minutes, totalSeconds % 60L));
   }
}
