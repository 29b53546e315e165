package com.solrivex.app;

import android.widget.RadioButton;

class RadioFocusRunnable implements Runnable {
	RadioFocusRunnable(StartActivity activity, RadioButton newRadio3){
		this.activity = activity;
		this.newRadio3 = newRadio3;
	}
	private final RadioButton newRadio3;

	final StartActivity activity;
	@Override
	public void run() {
		newRadio3.requestFocus();
	}
}
