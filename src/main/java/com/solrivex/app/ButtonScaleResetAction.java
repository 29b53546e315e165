/*
 * Runnable that animates a button's scale back to normal size, 1.0 on both axes, over 120
 * milliseconds.
 */
package com.solrivex.app;

import android.widget.Button;

class ButtonScaleResetAction implements Runnable {
   final RewardedAdLoadListener owner;
   private final Button button;

   ButtonScaleResetAction(RewardedAdLoadListener owner, Button button) {
      this.owner = owner;
      this.button = button;
   }

   public void run() {
      // This is the end action of the 1.02 pulse in RewardedAdLoadListener, so it undoes that
      // enlargement.
      this.button.animate().scaleX(1.0F).scaleY(1.0F).setDuration(120L).start();
   }
}
