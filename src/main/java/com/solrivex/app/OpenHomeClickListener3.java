/*
 * Opens HomeActivity through ActivityLauncher2 when clicked, passing true where the channels
 * listener passes false.
 */
package com.solrivex.app;

import android.view.View;

// Navigate Home.
class OpenHomeClickListener3 implements View.OnClickListener {
   final MoviesActivity activity;
   private final ActivityLauncher2 navigator;

   OpenHomeClickListener3(MoviesActivity activity, ActivityLauncher2 navigator) {
      this.activity = activity;
      this.navigator = navigator;
   }

   public void onClick(View v) {
      this.navigator.launch(HomeActivity.class, true);
   }
}
