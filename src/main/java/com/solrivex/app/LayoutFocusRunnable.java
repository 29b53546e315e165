/*
 * Requests focus for the base container layout when run; ResetLayoutsRunnable posts it after
 * returning the screen to its chooser state.
 */
package com.solrivex.app;

import android.widget.LinearLayout;

class LayoutFocusRunnable implements Runnable {
	LayoutFocusRunnable(ResetLayoutsRunnable holder, LinearLayout baseContainer){
		this.holder = holder;
		this.baseContainer = baseContainer;
	}
	private final LinearLayout baseContainer;

	final ResetLayoutsRunnable holder;
	@Override
	public void run() {
		baseContainer.requestFocus();
	}
}
