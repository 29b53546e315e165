/*
 * Returns the screen to an empty code-entry form when clicked. It clears the shared busy flag and
 * token, empties the code input and its status, hides the chooser and the profile panel, shows the
 * code form and sets its label. Focus then moves to the code input through a posted
 * FieldFocusRunnable.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class ResetFormClickListener implements View.OnClickListener {
	ResetFormClickListener(StartActivity activity, boolean[] busyFlags, String[] tokens, EditText codeInput, TextView codeStatus, LinearLayout chooser, LinearLayout profilesPanel, LinearLayout codeForm, TextView codeLabel){
		this.activity = activity;
		this.busyFlags = busyFlags;
		this.tokens = tokens;
		this.codeInput = codeInput;
		this.codeStatus = codeStatus;
		this.chooser = chooser;
		this.profilesPanel = profilesPanel;
		this.codeForm = codeForm;
		this.codeLabel = codeLabel;
	}
	private final boolean[] busyFlags;
	private final String[] tokens;
	private final EditText codeInput;
	private final TextView codeStatus;
	private final LinearLayout chooser;
	private final LinearLayout profilesPanel;
	private final LinearLayout codeForm;
	private final TextView codeLabel;

	final StartActivity activity;
	@Override
	public void onClick(View v) {
		// Slot 0 of these caller-owned holder arrays is shared with other listeners, so they see
		// the reset state.
		busyFlags[0] = false;
		tokens[0] = "";
		codeInput.setText("");
		codeStatus.setText("");
		chooser.setVisibility(View.GONE);
		profilesPanel.setVisibility(View.GONE);
		codeForm.setVisibility(View.VISIBLE);
		codeLabel.setText(StringDecoder.decode(""));
		// Posting runs requestFocus after this handler returns, not inside it.
		codeInput.post(new FieldFocusRunnable(this, codeInput));
	}
}
