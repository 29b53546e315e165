/*
 * End action of the fade-out started by hideOverlay. It hides the pill and restores its scale to 1
 * but leaves alpha at 0, so showOverlay's fade-in starts from transparent.
 */
package com.solrivex.app;

import android.view.View;

class ResetOverlayRunnable implements Runnable {
      final PlayerGestureController controller;
      private final GestureOverlayView overlay;

      ResetOverlayRunnable(PlayerGestureController controller, GestureOverlayView overlay) {
      this.controller = controller;
         this.overlay = overlay;
         }

         @Override
   public void run() {
      if (overlay != null) {
            overlay.setVisibility(View.GONE);
               overlay.setScaleX(1f);
               overlay.setScaleY(1f);
               }
               }
}
