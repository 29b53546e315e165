/*
 * Posted with a delay after a swipe ends, this fades out both pills; hideOverlay skips any pill
 * that is absent or already hidden.
 */
package com.solrivex.app;

class HideOverlayRunnable implements Runnable {
      final PlayerGestureController controller;

      HideOverlayRunnable(PlayerGestureController controller) {
      this.controller = controller;
         }

         @Override
   public void run() {
      controller.hideOverlay(controller.leftOverlay);
         controller.hideOverlay(controller.rightOverlay);
         }
}
