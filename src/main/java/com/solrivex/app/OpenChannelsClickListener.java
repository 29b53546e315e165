/*
 * Opens ChannelsActivity through the shared ActivityLauncher2 when clicked, passing false as the
 * second argument.
 */
package com.solrivex.app;

import android.view.View;

// Navigate Channels.
class OpenChannelsClickListener implements View.OnClickListener {
   final MoviesActivity activity;
   private final ActivityLauncher2 navigator;

   OpenChannelsClickListener(MoviesActivity activity, ActivityLauncher2 navigator) {
      this.activity = activity;
      this.navigator = navigator;
   }

   public void onClick(View v) {
      this.navigator.launch(ChannelsActivity.class, false);
   }
}
