/*
 * Requests focus for one input field when run, so a caller can post it to run after its own click
 * handling finishes.
 */
package com.solrivex.app;

import android.widget.EditText;

class FieldFocusRunnable implements Runnable {
	FieldFocusRunnable(ResetFormClickListener holder, EditText inputField){
		this.holder = holder;
		this.inputField = inputField;
	}
	private final EditText inputField;

	final ResetFormClickListener holder;
	@Override
	public void run() {
		inputField.requestFocus();
	}
}
