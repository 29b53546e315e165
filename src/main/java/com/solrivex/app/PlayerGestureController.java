/*
 * Adds swipe-to-adjust volume and brightness to a media3 PlayerView on non-television devices.
 * attach creates two GestureOverlayView pills inside the player and installs GestureTouchListener,
 * which reads and writes the gesture fields here. onGestureStart snapshots the starting volume and
 * brightness, adjustVolume and adjustBrightness map the vertical offset against the player height
 * onto absolute values, and showOverlay reveals the matching pill. A main-thread handler runs the
 * delayed HideOverlayRunnable, and each fade-out ends with ResetOverlayRunnable. setLeftSide must
 * be called before attach, because pill placement reads it only once.
 */
package com.solrivex.app;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import com.strings.codec.runtime.util.StringDecoder;

public final class PlayerGestureController {

      private static final String TAG = StringDecoder.decode("");

      /**
       * These values are used both for swipeMode and for the overlay type; NONE means no direction
       * has been chosen yet.
       */
      static final int NONE = 0;
         static final int VOLUME = 1;
         static final int BRIGHTNESS = 2;

         private final Activity activity;
         final PlayerView playerView;
         private final Handler handler;
         private final AudioManager audioManager;

         GestureOverlayView leftOverlay;
             GestureOverlayView rightOverlay;

             private final Runnable hideRunnable = new HideOverlayRunnable(this);
      final float touchSlop;

       /**
        * Gesture state shared with GestureTouchListener; it is reset on every DOWN and when a
        * swipe ends.
        */
       boolean gestureStarted = false;
       boolean gestureIgnored = false;
         float downX;
         float downY;
         int swipeMode = NONE;
         boolean leftSide = true;

           /**
            * Captured at DOWN so every MOVE computes from the same base instead of accumulating
            * changes.
            */
           private int startVolume;
           private float startBrightness;

   public PlayerGestureController(Activity activity, PlayerView playerView) {
      this.activity = activity;
         this.playerView = playerView;
         this.audioManager = (AudioManager) activity.getSystemService(StringDecoder.decode(""));
         this.handler = new Handler(Looper.getMainLooper());
         this.touchSlop = 18f * activity.getResources().getDisplayMetrics().density;
         }

    private int dpToPx(int dp) {
      // Rounds to whole pixels and never returns less than 1.
      return Math.max(1, Math.round(dp * activity.getResources().getDisplayMetrics().density));
      }

   void adjustVolume(float dy) {
      if (audioManager == null) {
            return;
          }

         int maxVolume = Math.max(1, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
         // dy is negated because upward movement is negative in view coordinates. A full-height
         // upward swipe adds maxVolume steps; e.g. with maxVolume 15, a 1000 px player and dy
         // -400, the volume rises round(0.4 × 15) = 6 steps above startVolume.
         int volume = startVolume + Math.round((-dy / Math.max(1f, playerView.getHeight())) * maxVolume);

         volume = Math.max(0, Math.min(maxVolume, volume));
         // Flag 0 changes the stream volume without showing the system volume UI.
         audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);

         // e.g. volume 6 of 15 shows 40.
         int percent = Math.round(volume / (float) maxVolume * 100f);
         showOverlay(VOLUME, percent);
      }

   private void showOverlay(int mode, int level) {
      // Cancelling the pending hide keeps the pill up while the finger is still moving.
      handler.removeCallbacks(hideRunnable);

         // Volume always uses leftOverlay and brightness rightOverlay, whichever edge each was
         // placed on.
         GestureOverlayView overlay = mode == VOLUME ? leftOverlay : rightOverlay;
         GestureOverlayView otherOverlay = mode == VOLUME ? rightOverlay : leftOverlay;

         if (otherOverlay != null) {
            // The other pill is hidden at once, without a fade, so only one pill shows at a time.
            otherOverlay.animate().cancel();
               otherOverlay.setVisibility(View.GONE);
               otherOverlay.setAlpha(0f);
               }

               if (overlay == null) {
            return;
              }

          overlay.setLevel(level);

             overlay.animate().cancel();

         // The pill fades and scales in only when it is hidden; a pill still VISIBLE, including
         // one in the middle of fading out, is set straight back to full alpha.
         if (overlay.getVisibility() != View.VISIBLE) {
            overlay.setAlpha(0f);
               overlay.setScaleX(0.94f);
               overlay.setScaleY(0.94f);
               overlay.setVisibility(View.VISIBLE);
               overlay.animate()
       .alpha(1f)
       .scaleX(1f)
       .scaleY(1f)
       .setDuration(130L)
       .setInterpolator(new DecelerateInterpolator())
       .start();
            } else {
            overlay.setAlpha(1f);
               }
               }

               void scheduleHide(long delay) {
      // Removing first means only the latest scheduled hide runs.
      handler.removeCallbacks(hideRunnable);
         handler.postDelayed(hideRunnable, delay);
         }

    void onGestureStart(MotionEvent event) {
      downX = event.getX();
      downY = event.getY();
        gestureStarted = false;
            gestureIgnored = false;
            swipeMode = NONE;
              // Captured on every DOWN, even for taps, so a swipe always starts from the values
              // current when the finger went down.
              startVolume = audioManager == null ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
              startBrightness = readBrightness();
              }

           void hideOverlay(GestureOverlayView overlay) {
      if (overlay == null || overlay.getVisibility() != View.VISIBLE) {
            return;
          }

         overlay.animate().cancel();
         // Visibility becomes GONE and scale resets only in the end action after the 170 ms fade.
         // If showOverlay cancels this animation first, the end action does not run.
         overlay.animate()
                 .alpha(0f)
                 .scaleX(0.96f)
                 .scaleY(0.96f)
                 .setDuration(170L)
                 .withEndAction(new ResetOverlayRunnable(this, overlay))
                 .start();
         }

        /**
         * The down point and the start snapshots are left as they are; the next DOWN overwrites
         * them.
         */
        final void resetGesture() {
      gestureStarted = false;
             gestureIgnored = false;
             swipeMode = NONE;
             }

          final void adjustBrightness(float dy) {
      // Bewegung relativ zur Playerhöhe.
             float delta = (-dy / Math.max(1f, playerView.getHeight()));
             // Brightness is never set below 0.02 or above 1.
             float brightness = Math.max(0.02f, Math.min(1f, startBrightness + delta));

             try {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                // This sets a brightness override for this window only; the system brightness
                // setting is not written.
                params.screenBrightness = brightness;
                activity.getWindow().setAttributes(params);
                } catch (Exception ignored) {
               // Fehler beim Setzen der Fenster-Helligkeit werden ignoriert; das Overlay wird trotzdem aktualisiert.
            }

           int percent = Math.round(brightness * 100f);
            showOverlay(BRIGHTNESS, percent);
            }

             private float readBrightness() {
            try {
               float windowBrightness = activity.getWindow().getAttributes().screenBrightness;
                  // The window's default of -1, meaning no override, fails this range check, so
                  // the system value is read instead.
                  if (windowBrightness >= 0f && windowBrightness <= 1f) {
               return windowBrightness;
                    }
                    } catch (Exception ignored) {
                  // Kein gültiger Wert. Dann lesen wir unten die Systemhelligkeit.
               }

              try {
               int systemBrightness = Settings.System.getInt(activity.getContentResolver(), StringDecoder.decode(""));
                  // The system value is treated as a 0 to 255 scale, e.g. 128 becomes about 0.50;
                  // if it cannot be read, 0.5 is used.
                  return Math.max(0.02f, Math.min(1f, systemBrightness / 255f));
                  } catch (Exception ignored) {
                 return 0.5f;
                  }
                  }

             private void createOverlays() {
      // Runs only once; later attach calls keep the existing pills.
      if (leftOverlay != null || rightOverlay != null) {
            return;
          }

         leftOverlay = new GestureOverlayView(activity, VOLUME);
             rightOverlay = new GestureOverlayView(activity, BRIGHTNESS);
             // Each pill is 58 × 178 dp, vertically centred and 14 dp from its edge.
             final int overlayWidth = dpToPx(58);
             final int overlayHeight = dpToPx(178);
             final int overlayGap = dpToPx(14);

             FrameLayout.LayoutParams leftParams =
       new FrameLayout.LayoutParams(overlayWidth, overlayHeight, Gravity.CENTER_VERTICAL | Gravity.START);
            leftParams.leftMargin = overlayGap;

           FrameLayout.LayoutParams rightParams =
       new FrameLayout.LayoutParams(overlayWidth, overlayHeight, Gravity.CENTER_VERTICAL | Gravity.END);
          rightParams.rightMargin = overlayGap;

          leftOverlay.setVisibility(View.GONE);
        rightOverlay.setVisibility(View.GONE);
        leftOverlay.setAlpha(0f);
       rightOverlay.setAlpha(0f);

      try {
         // When leftSide is false, the volume pill goes to the right edge and brightness to the
         // left, matching the swapped halves in GestureTouchListener.
         if (leftSide) {
           playerView.addView(leftOverlay, leftParams);
               playerView.addView(rightOverlay, rightParams);
                  } else {
             playerView.addView(rightOverlay, leftParams);
       playerView.addView(leftOverlay, rightParams);
            }
            } catch (Exception e) {
           Log.e(TAG, StringDecoder.decode(""), e);
            }
            }

               private boolean isTelevision() {
              try {
           UiModeManager modeManager = (UiModeManager) activity.getSystemService(StringDecoder.decode(""));
              // Television is detected first by UI mode, then by a system feature check; an
              // exception in either step is not treated as a television.
              if (modeManager != null && modeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
             return true;
              }
              } catch (Exception ignored) {
             // Ein fehlender UiModeManager soll die App nicht beenden.
             }

            try {
           return activity.getPackageManager().hasSystemFeature(StringDecoder.decode(""));
               } catch (Exception ignored) {
           return false;
             }
             }

         public PlayerGestureController setLeftSide(boolean leftSide) {
            this.leftSide = leftSide;
                return this;
                }

           public void attach() {
            if (activity == null || playerView == null) {
            return;
              }

        // On a television no pills or touch listener are installed, so the player keeps its
        // default touch handling.
        if (isTelevision()) {
            Log.d(TAG, StringDecoder.decode(""));
            } else {
            createOverlays();
              // This replaces any touch listener already set on the player view.
              playerView.setOnTouchListener(new GestureTouchListener(this));
                Log.d(TAG, StringDecoder.decode(""));
                }
                }
            }
