/*
 * Click listener that asks the shared navigator to launch MoviesActivity, passing true, whichever
 * view was clicked.
 */
package com.solrivex.app;

import android.view.View;

class MoviesNavClickListener3 implements View.OnClickListener {
   final SeriesActivity activity;
   private final ActivityLauncher3 navigator;

   MoviesNavClickListener3(SeriesActivity activity, ActivityLauncher3 navigator) {
      this.activity = activity;
      this.navigator = navigator;
   }

   public void onClick(View view) {
      this.navigator.launchActivity(MoviesActivity.class, true);
   }
}
