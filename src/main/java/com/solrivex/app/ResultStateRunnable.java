package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

class ResultStateRunnable implements Runnable {
	ResultStateRunnable(StartActivity activity, boolean[] _sysFlags, String[] _sysStrings, LinearLayout layout11, LinearLayout topUpInputArea, TextView error, ArrayList responseList, LinearLayout layout12, LinearLayout roundedRectangleRelative, LinearLayout layout13, Runnable[] actionRef, RadioButton newRadio6){
		this.activity = activity;
		this._sysFlags = _sysFlags;
		this._sysStrings = _sysStrings;
		this.layout11 = layout11;
		this.topUpInputArea = topUpInputArea;
		this.error = error;
		this.responseList = responseList;
		this.layout12 = layout12;
		this.roundedRectangleRelative = roundedRectangleRelative;
		this.layout13 = layout13;
		this.actionRef = actionRef;
		this.newRadio6 = newRadio6;
	}
	private final boolean[] _sysFlags;
	private final String[] _sysStrings;
	private final LinearLayout layout11;
	private final LinearLayout topUpInputArea;
	private final TextView error;
	private final ArrayList responseList;
	private final LinearLayout layout12;
	private final LinearLayout roundedRectangleRelative;
	private final LinearLayout layout13;
	private final Runnable[] actionRef;
	private final RadioButton newRadio6;

	final StartActivity activity;
	@Override
	public void run() {
		_sysFlags[0] = false;
		_sysStrings[0] = "";
		layout11.setVisibility(View.GONE);
		topUpInputArea.setVisibility(View.GONE);
		error.setText("");
		if ((responseList).size() > 0) {
			layout12.setVisibility(View.GONE);
			topUpInputArea.setVisibility(View.GONE);
			layout11.setVisibility(View.GONE);
			roundedRectangleRelative.setVisibility(View.VISIBLE);
			layout13.setVisibility(View.GONE);
			if (actionRef[0] != null) {
				actionRef[0].run();
			}
			newRadio6.setNextFocusDownId(2131361925);
		} else {
			roundedRectangleRelative.setVisibility(View.GONE);
			layout12.setVisibility(View.GONE);
			topUpInputArea.setVisibility(View.GONE);
			layout11.setVisibility(View.VISIBLE);
			layout13.setVisibility(View.GONE);
			newRadio6.setNextFocusDownId(2131361926);
		}
	}
}
