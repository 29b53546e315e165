/*
 * Runs whatever Runnable is in slot 0 of the shared holder array when clicked, and does nothing
 * while that slot is null.
 */
package com.solrivex.app;

import android.view.View;

class RunSlotTwoClickListener implements View.OnClickListener {
	RunSlotTwoClickListener(StartActivity activity, Runnable[] actionRef){
		this.activity = activity;
		this.actionRef = actionRef;
	}

	final StartActivity activity;
	private final Runnable[] actionRef;
	@Override
	public void onClick(View v) {
		if (actionRef[0] != null) {
			actionRef[0].run();
		}
	}
}
