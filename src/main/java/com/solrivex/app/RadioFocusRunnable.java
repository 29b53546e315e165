/*
 * Requests focus for the given radio button when run, so a caller can post it to run after its
 * current work.
 */
package com.solrivex.app;

import android.widget.RadioButton;

class RadioFocusRunnable implements Runnable {
	RadioFocusRunnable(StartActivity activity, RadioButton xtreamRadio){
		this.activity = activity;
		this.xtreamRadio = xtreamRadio;
	}
	private final RadioButton xtreamRadio;

	final StartActivity activity;
	@Override
	public void run() {
		xtreamRadio.requestFocus();
	}
}
