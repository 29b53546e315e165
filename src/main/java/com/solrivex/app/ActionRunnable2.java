/*
 * Runnable that calls the supplied loader's loadData every time it is run.
 */
package com.solrivex.app;

class ActionRunnable2 implements Runnable {
   final SeriesActivity activity;
   private final DataLoader loader;

   ActionRunnable2(SeriesActivity activity, DataLoader loader) {
      this.activity = activity;
      this.loader = loader;
   }

   public void run() {
      this.loader.loadData();
   }
}
