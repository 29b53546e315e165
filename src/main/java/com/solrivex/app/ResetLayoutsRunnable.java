package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class ResetLayoutsRunnable implements Runnable {
	ResetLayoutsRunnable(StartActivity activity, boolean[] _sysFlags, String[] _sysStrings, TextView error, TextView error2, LinearLayout roundedRectangleRelative, LinearLayout roundedRectangleFrame, LinearLayout verticalStack, LinearLayout verticalFrame2, LinearLayout baseContainer){
		this.activity = activity;
		this._sysFlags = _sysFlags;
		this._sysStrings = _sysStrings;
		this.error = error;
		this.error2 = error2;
		this.roundedRectangleRelative = roundedRectangleRelative;
		this.roundedRectangleFrame = roundedRectangleFrame;
		this.verticalStack = verticalStack;
		this.verticalFrame2 = verticalFrame2;
		this.baseContainer = baseContainer;
	}
	private final boolean[] _sysFlags;
	private final String[] _sysStrings;
	private final TextView error;
	private final TextView error2;
	private final LinearLayout roundedRectangleRelative;
	private final LinearLayout roundedRectangleFrame;
	private final LinearLayout verticalStack;
	private final LinearLayout verticalFrame2;
	private final LinearLayout baseContainer;

	final StartActivity activity;
	@Override
	public void run() {
		_sysFlags[0] = false;
		_sysStrings[0] = "";
		error.setText("");
		error2.setText("");
		roundedRectangleRelative.setVisibility(View.GONE);
		roundedRectangleFrame.setVisibility(View.GONE);
		verticalStack.setVisibility(View.GONE);
		verticalFrame2.setVisibility(View.VISIBLE);
		baseContainer.post(new LayoutFocusRunnable(this, baseContainer));
	}
}
