/*
 * Turns vertical swipes on the player into volume or brightness changes by driving the state kept
 * in PlayerGestureController. DOWN records the start point. The first MOVE past the touch slop
 * decides whether the swipe is vertical enough and which half it began in. Later MOVEs pass the
 * total vertical offset to the controller, and UP or CANCEL schedules the overlay to hide and
 * resets the state.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {
      final PlayerGestureController controller;

      GestureTouchListener(PlayerGestureController controller) {
      this.controller = controller;
         }

         @Override
   public boolean onTouch(View v, MotionEvent event) {
      if (event == null) {
            return false;
          }

         int action = event.getActionMasked();
         if (action == MotionEvent.ACTION_DOWN) {
            controller.onGestureStart(event);
                // Returning false lets the player view's own touch handling see the DOWN as well.
                return false;
                }

               if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            if (controller.gestureStarted) {
               // Only a swipe that actually adjusted something keeps its pill up for 650 ms and
               // consumes the UP; taps and ignored swipes fall through to the player.
               controller.scheduleHide(650L);
                   controller.resetGesture();
                   return true;
                   }
                   controller.resetGesture();
                   return false;
                   }

               if (action != MotionEvent.ACTION_MOVE || controller.gestureIgnored) {
            return false;
              }

          float dx = event.getX() - controller.downX;
            float dy = event.getY() - controller.downY;

           if (!controller.gestureStarted) {
            float absX = Math.abs(dx);
              float absY = Math.abs(dy);
                // Movement under the slop on both axes is not a gesture yet; with the 18 dp slop
                // at density 2, both offsets must stay under 36 px.
                if (absX < controller.touchSlop && absY < controller.touchSlop) {
               return false;
                 }

              // Seitliche Bewegung beendet den Versuch sofort.
                if (absX >= absY || absX > absY * 0.85f) {
               // A swipe counts as vertical only when the horizontal offset is at most 0.85 times
               // the vertical one. For example, dx 30 with dy 40 passes, while dx 35 with dy 40 is
               // ignored, and the flag then drops every MOVE until the next DOWN.
               controller.gestureIgnored = true;
                   return false;
                   }

               controller.gestureStarted = true;
                   float width = Math.max(1f, controller.playerView.getWidth());
                   // downX steht im Koordinatensystem des Touch-Ziels, nicht zwingend im gesamten Bildschirm.
                   // Deshalb nutzen wir Y für Lautstärke/Helligkeit und X nur für links/rechts.
                   boolean isLeftHalf = controller.downX < width / 2f;

                  // By default the left half controls volume and the right half brightness; a
                  // false leftSide swaps them.
                  if (controller.leftSide) {
               controller.swipeMode = isLeftHalf ? PlayerGestureController.VOLUME : PlayerGestureController.BRIGHTNESS;
                  } else {
               controller.swipeMode = isLeftHalf ? PlayerGestureController.BRIGHTNESS : PlayerGestureController.VOLUME;
                  }

             try {
              if (v.getParent() != null) {
                 // Stops a scrolling parent from intercepting the rest of a swipe once it has been
                 // claimed.
                 v.getParent().requestDisallowInterceptTouchEvent(true);
                   }
                   } catch (Exception ignored) {
              }
              }

             if (controller.swipeMode == PlayerGestureController.VOLUME) {
            // dy is measured from the DOWN point, not the previous event, so each call sets an
            // absolute level relative to the values captured at DOWN.
            controller.adjustVolume(dy);
               return true;
             }

            if (controller.swipeMode == PlayerGestureController.BRIGHTNESS) {
           controller.adjustBrightness(dy);
                return true;
                 }

              return false;
                 }
                 }
