/*
 * Gives a touched view press feedback: it shrinks the view to 90% over 80 ms on down and restores
 * full size over 120 ms on up or cancel. Returning false leaves the event unconsumed, so the
 * view's own touch and click handling still runs.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class ScaleTouchListener2 implements View.OnTouchListener {
        final ChannelsActivity activity;

        ScaleTouchListener2(ChannelsActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).start();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120).start();
            }
            return false;
        }
    }
