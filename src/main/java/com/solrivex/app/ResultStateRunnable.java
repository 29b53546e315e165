/*
 * Picks which panel to show from the shared profiles list. It first clears the busy flag, the
 * token and the code status. A non-empty list then shows the profiles panel and runs the refresh
 * held in listRef, while an empty list brings back the chooser. Either way the submit area and
 * both forms end up hidden, and the radio button's down-focus id is set to one of two fixed
 * values.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

class ResultStateRunnable implements Runnable {
	ResultStateRunnable(StartActivity activity, boolean[] busyFlags, String[] tokens, LinearLayout chooser, LinearLayout codeForm, TextView codeStatus, ArrayList profiles, LinearLayout xtreamForm, LinearLayout profilesPanel, LinearLayout submitArea, Runnable[] listRef, RadioButton xtreamRadio){
		this.activity = activity;
		this.busyFlags = busyFlags;
		this.tokens = tokens;
		this.chooser = chooser;
		this.codeForm = codeForm;
		this.codeStatus = codeStatus;
		this.profiles = profiles;
		this.xtreamForm = xtreamForm;
		this.profilesPanel = profilesPanel;
		this.submitArea = submitArea;
		this.listRef = listRef;
		this.xtreamRadio = xtreamRadio;
	}
	private final boolean[] busyFlags;
	private final String[] tokens;
	private final LinearLayout chooser;
	private final LinearLayout codeForm;
	private final TextView codeStatus;
	private final ArrayList profiles;
	private final LinearLayout xtreamForm;
	private final LinearLayout profilesPanel;
	private final LinearLayout submitArea;
	private final Runnable[] listRef;
	private final RadioButton xtreamRadio;

	final StartActivity activity;
	@Override
	public void run() {
		busyFlags[0] = false;
		tokens[0] = "";
		chooser.setVisibility(View.GONE);
		codeForm.setVisibility(View.GONE);
		codeStatus.setText("");
		// The list is read when run() executes, so additions made before then count; two profiles
		// take the first branch, and zero take the second.
		if ((profiles).size() > 0) {
			xtreamForm.setVisibility(View.GONE);
			codeForm.setVisibility(View.GONE);
			chooser.setVisibility(View.GONE);
			profilesPanel.setVisibility(View.VISIBLE);
			submitArea.setVisibility(View.GONE);
			// listRef is a one-slot holder that may still be empty; the null check skips the
			// refresh instead of throwing.
			if (listRef[0] != null) {
				listRef[0].run();
			}
			xtreamRadio.setNextFocusDownId(2131361925);
		} else {
			profilesPanel.setVisibility(View.GONE);
			xtreamForm.setVisibility(View.GONE);
			codeForm.setVisibility(View.GONE);
			chooser.setVisibility(View.VISIBLE);
			submitArea.setVisibility(View.GONE);
			// Each branch sets its own fixed down-focus id on the radio button.
			xtreamRadio.setNextFocusDownId(2131361926);
		}
	}
}
