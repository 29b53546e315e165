/*
 * Click listener that asks the shared navigator to launch ChannelsActivity, passing true as the
 * second argument, whichever view was clicked.
 */
package com.solrivex.app;

import android.view.View;

class ChannelsNavClickListener2 implements View.OnClickListener {
   final SeriesActivity activity;
   private final ActivityLauncher3 navigator;

   ChannelsNavClickListener2(SeriesActivity activity, ActivityLauncher3 navigator) {
      this.activity = activity;
      this.navigator = navigator;
   }

   public void onClick(View view) {
      this.navigator.launchActivity(ChannelsActivity.class, true);
   }
}
