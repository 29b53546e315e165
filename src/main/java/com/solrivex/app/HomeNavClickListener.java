/*
 * Click listener that asks the shared navigator to launch HomeActivity, passing true, whichever
 * view was clicked.
 */
package com.solrivex.app;

import android.view.View;

class HomeNavClickListener implements View.OnClickListener {
   final SeriesActivity activity;
   private final ActivityLauncher3 navigator;

   HomeNavClickListener(SeriesActivity activity, ActivityLauncher3 navigator) {
      this.activity = activity;
      this.navigator = navigator;
   }

   public void onClick(View view) {
      this.navigator.launchActivity(HomeActivity.class, true);
   }
}
