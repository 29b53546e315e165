package com.solrivex.app;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class ResetAllFieldsClickListener implements View.OnClickListener {
	ResetAllFieldsClickListener(StartActivity activity, boolean[] _sysFlags, String[] _sysStrings, EditText captchaInput, EditText walletAddressInput, EditText edittext, TextView error, LinearLayout roundedRectangleEllipse, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, TextView otpMsgSent){
		this.activity = activity;
		this._sysFlags = _sysFlags;
		this._sysStrings = _sysStrings;
		this.captchaInput = captchaInput;
		this.walletAddressInput = walletAddressInput;
		this.edittext = edittext;
		this.error = error;
		this.roundedRectangleEllipse = roundedRectangleEllipse;
		this.layout2 = layout2;
		this.layout3 = layout3;
		this.layout4 = layout4;
		this.otpMsgSent = otpMsgSent;
	}
	private final boolean[] _sysFlags;
	private final String[] _sysStrings;
	private final EditText captchaInput;
	private final EditText walletAddressInput;
	private final EditText edittext;
	private final TextView error;
	private final LinearLayout roundedRectangleEllipse;
	private final LinearLayout layout2;
	private final LinearLayout layout3;
	private final LinearLayout layout4;
	private final TextView otpMsgSent;

	final StartActivity activity;
	@Override
	public void onClick(View v) {
		_sysFlags[0] = false;
		_sysStrings[0] = "";
		captchaInput.setText("");
		walletAddressInput.setText("");
		edittext.setText("");
		error.setText("");
		roundedRectangleEllipse.setVisibility(View.GONE);
		layout2.setVisibility(View.GONE);
		layout3.setVisibility(View.VISIBLE);
		layout4.setVisibility(View.VISIBLE);
		otpMsgSent.setText(StringDecoder.decode(""));
		captchaInput.post(new FieldFocusRunnable2(this, captchaInput));
	}
}
