/*
 * Puts the screen back in its chooser state. It clears the shared busy flag and token, empties
 * both status texts, hides the profile panel and both forms, and shows the chooser. As a Runnable
 * it can be run directly or posted. Focus then goes to the base container through a second posted
 * runnable.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class ResetLayoutsRunnable implements Runnable {
	ResetLayoutsRunnable(StartActivity activity, boolean[] busyFlags, String[] tokens, TextView codeStatus, TextView xtreamStatus, LinearLayout profilesPanel, LinearLayout codeForm, LinearLayout xtreamForm, LinearLayout chooser, LinearLayout baseContainer){
		this.activity = activity;
		this.busyFlags = busyFlags;
		this.tokens = tokens;
		this.codeStatus = codeStatus;
		this.xtreamStatus = xtreamStatus;
		this.profilesPanel = profilesPanel;
		this.codeForm = codeForm;
		this.xtreamForm = xtreamForm;
		this.chooser = chooser;
		this.baseContainer = baseContainer;
	}
	private final boolean[] busyFlags;
	private final String[] tokens;
	private final TextView codeStatus;
	private final TextView xtreamStatus;
	private final LinearLayout profilesPanel;
	private final LinearLayout codeForm;
	private final LinearLayout xtreamForm;
	private final LinearLayout chooser;
	private final LinearLayout baseContainer;

	final StartActivity activity;
	@Override
	public void run() {
		// Only slot 0 of the shared holder arrays is reset; the arrays themselves stay with the
		// caller.
		busyFlags[0] = false;
		tokens[0] = "";
		codeStatus.setText("");
		xtreamStatus.setText("");
		profilesPanel.setVisibility(View.GONE);
		codeForm.setVisibility(View.GONE);
		xtreamForm.setVisibility(View.GONE);
		chooser.setVisibility(View.VISIBLE);
		// Focus is posted so that it is requested after this run returns.
		baseContainer.post(new LayoutFocusRunnable(this, baseContainer));
	}
}
