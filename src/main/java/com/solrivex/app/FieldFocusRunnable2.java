package com.solrivex.app;

import android.widget.EditText;

class FieldFocusRunnable2 implements Runnable {
	FieldFocusRunnable2(ResetAllFieldsClickListener holder, EditText captchaInput){
		this.holder = holder;
		this.captchaInput = captchaInput;
	}
	private final EditText captchaInput;

	final ResetAllFieldsClickListener holder;
	@Override
	public void run() {
		captchaInput.requestFocus();
	}
}
