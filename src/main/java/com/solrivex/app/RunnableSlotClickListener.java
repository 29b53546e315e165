/*
 * Click listener that runs the Runnable currently in the first slot of a shared array and does
 * nothing while that slot is null. The slot is read at click time, so it can be replaced after the
 * listener is attached.
 */
package com.solrivex.app;

import android.view.View;

class RunnableSlotClickListener implements View.OnClickListener {
   final SeriesActivity activity;
   private final Runnable[] actions;

   RunnableSlotClickListener(SeriesActivity activity, Runnable[] actions) {
      this.activity = activity;
      this.actions = actions;
   }

   public void onClick(View view) {
      if (this.actions[0] != null) {
         this.actions[0].run();
      }

   }
}
