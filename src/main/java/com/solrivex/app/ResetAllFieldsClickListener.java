/*
 * Returns the screen to an empty server-login form when clicked. It clears the shared busy flag
 * and token, empties the three inputs and the status text, hides the chooser and the profile
 * panel, shows the form and the submit area, and sets the label. busyFlags and tokens are
 * single-slot holders shared with other listeners, so they see these writes.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class ResetAllFieldsClickListener implements View.OnClickListener {
	ResetAllFieldsClickListener(StartActivity activity, boolean[] busyFlags, String[] tokens, EditText serverInput, EditText userInput, EditText passInput, TextView xtreamStatus, LinearLayout chooser, LinearLayout profilesPanel, LinearLayout xtreamForm, LinearLayout submitArea, TextView xtreamLabel){
		this.activity = activity;
		this.busyFlags = busyFlags;
		this.tokens = tokens;
		this.serverInput = serverInput;
		this.userInput = userInput;
		this.passInput = passInput;
		this.xtreamStatus = xtreamStatus;
		this.chooser = chooser;
		this.profilesPanel = profilesPanel;
		this.xtreamForm = xtreamForm;
		this.submitArea = submitArea;
		this.xtreamLabel = xtreamLabel;
	}
	private final boolean[] busyFlags;
	private final String[] tokens;
	private final EditText serverInput;
	private final EditText userInput;
	private final EditText passInput;
	private final TextView xtreamStatus;
	private final LinearLayout chooser;
	private final LinearLayout profilesPanel;
	private final LinearLayout xtreamForm;
	private final LinearLayout submitArea;
	private final TextView xtreamLabel;

	final StartActivity activity;
	@Override
	public void onClick(View v) {
		// Only slot 0 of each shared array is written; the arrays themselves are owned by the
		// caller.
		busyFlags[0] = false;
		tokens[0] = "";
		serverInput.setText("");
		userInput.setText("");
		passInput.setText("");
		xtreamStatus.setText("");
		chooser.setVisibility(View.GONE);
		profilesPanel.setVisibility(View.GONE);
		xtreamForm.setVisibility(View.VISIBLE);
		submitArea.setVisibility(View.VISIBLE);
		xtreamLabel.setText(StringDecoder.decode(""));
		// Posting runs requestFocus after this handler returns, once the form shown above is
		// visible, and not inside the handler.
		serverInput.post(new FieldFocusRunnable2(this, serverInput));
	}
}
