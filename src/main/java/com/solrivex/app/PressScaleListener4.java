/*
 * Gives press feedback: the view shrinks to 90% over 80 ms on touch down and returns to full size
 * over 120 ms on release or cancel.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class PressScaleListener4 implements View.OnTouchListener {
	PressScaleListener4(MenuDialogOpener holder) {
		this.holder = holder;
	}
	final MenuDialogOpener holder;
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		final float SCALE_DOWN = 0.9f;
		final float SCALE_UP = 1.0f;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.animate().scaleX(SCALE_DOWN).scaleY(SCALE_DOWN).setDuration(80).start();
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			v.animate().scaleX(SCALE_UP).scaleY(SCALE_UP).setDuration(120).start();
		}
		// Returning false leaves the event unconsumed, so the item's click listener still fires.
		return false;
	}
}
