/*
 * Moves focus to the server input field when run; ResetAllFieldsClickListener posts it to that
 * field after clearing and showing the form.
 */
package com.solrivex.app;

import android.widget.EditText;

class FieldFocusRunnable2 implements Runnable {
	FieldFocusRunnable2(ResetAllFieldsClickListener holder, EditText serverInput){
		this.holder = holder;
		this.serverInput = serverInput;
	}
	private final EditText serverInput;

	final ResetAllFieldsClickListener holder;
	@Override
	public void run() {
		serverInput.requestFocus();
	}
}
