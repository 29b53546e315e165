package com.solrivex.app;

class ActionRunnable2 implements Runnable {
   final SeriesActivity activity;
   private final DataLoader action;

   ActionRunnable2(SeriesActivity activity, DataLoader action) {
      this.activity = activity;
      this.action = action;
   }

   public void run() {
      this.action.loadData();
   }
}
