/*
 * Reconfigures a form whenever the checked button of a radio group changes. The checked id selects
 * one of four branches. The first shows layout8, hides layout7, sets four labels and runs the
 * action held in altActionRef. The other three show layout7, set the captcha views' up-focus, the
 * captcha hint and the same four labels. After every branch, the action held in actionRef runs, so
 * it sees the layout already switched.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	TabCheckedChangeListener(StartActivity activity, EditText captchaEdittext2, LinearLayout layout7, LinearLayout layout8, TextView textview14, TextView textview15, TextView textview18, TextView textview13, Runnable[] altActionRef, EditText captchaEdittext, ImageView captchaImageview, ImageView captchaReloadImageview, Runnable[] actionRef){
		this.activity = activity;
		this.captchaEdittext2 = captchaEdittext2;
		this.layout7 = layout7;
		this.layout8 = layout8;
		this.textview14 = textview14;
		this.textview15 = textview15;
		this.textview18 = textview18;
		this.textview13 = textview13;
		this.altActionRef = altActionRef;
		this.captchaEdittext = captchaEdittext;
		this.captchaImageview = captchaImageview;
		this.captchaReloadImageview = captchaReloadImageview;
		this.actionRef = actionRef;
	}
	private final EditText captchaEdittext2;
	private final LinearLayout layout7;
	private final LinearLayout layout8;
	private final TextView textview14;
	private final TextView textview15;
	private final TextView textview18;
	private final TextView textview13;
	private final Runnable[] altActionRef;
	private final EditText captchaEdittext;
	private final ImageView captchaImageview;
	private final ImageView captchaReloadImageview;
	private final Runnable[] actionRef;

	final StartActivity activity;
	@Override
	public void onCheckedChanged(RadioGroup group, int i) {
		// The checked id is compared with fixed ids. Any id matching none of the three, including
		// -1, which RadioGroup passes when the selection is cleared, takes the final else.
		if (i == 2131362561) {
			// Only the second captcha input gets an up-focus target here; the captcha image views
			// keep whatever up-focus id an earlier branch gave them.
			captchaEdittext2.setNextFocusUpId(2131362561);
			layout7.setVisibility(View.GONE);
			layout8.setVisibility(View.VISIBLE);
			textview14.setText(StringDecoder.decode(""));
			textview15.setText(StringDecoder.decode(""));
			textview18.setText(StringDecoder.decode(""));
			textview13.setText(StringDecoder.decode(""));
			// The alternate action runs only in this branch and before the common action at the
			// end, and a null slot is skipped.
			if (altActionRef[0] != null) {
				altActionRef[0].run();
			}
		} else {
			// In the three layout7 branches, all three captcha views get the same up-focus id: the
			// checked id itself in the next two, and a fourth fixed id in the fallback.
			if (i == 2131362560) {
				captchaEdittext.setNextFocusUpId(2131362560);
				captchaImageview.setNextFocusUpId(2131362560);
				captchaReloadImageview.setNextFocusUpId(2131362560);
				layout8.setVisibility(View.GONE);
				layout7.setVisibility(View.VISIBLE);
				captchaEdittext.setHint(StringDecoder.decode(""));
				textview14.setText(StringDecoder.decode(""));
				textview15.setText(StringDecoder.decode(""));
				textview18.setText(StringDecoder.decode(""));
				textview13.setText(StringDecoder.decode(""));
			} else {
				if (i == 2131362559) {
					captchaEdittext.setNextFocusUpId(2131362559);
					captchaImageview.setNextFocusUpId(2131362559);
					captchaReloadImageview.setNextFocusUpId(2131362559);
					layout8.setVisibility(View.GONE);
					layout7.setVisibility(View.VISIBLE);
					captchaEdittext.setHint(StringDecoder.decode(""));
					textview14.setText(StringDecoder.decode(""));
					textview15.setText(StringDecoder.decode(""));
					textview18.setText(StringDecoder.decode(""));
					textview13.setText(StringDecoder.decode(""));
				} else {
					// Fallback branch for any other id; apart from its up-focus id, it has the
					// same structure as the two branches above.
					captchaEdittext.setNextFocusUpId(2131362557);
					captchaImageview.setNextFocusUpId(2131362557);
					captchaReloadImageview.setNextFocusUpId(2131362557);
					layout8.setVisibility(View.GONE);
					layout7.setVisibility(View.VISIBLE);
					captchaEdittext.setHint(StringDecoder.decode(""));
					textview14.setText(StringDecoder.decode(""));
					textview15.setText(StringDecoder.decode(""));
					textview18.setText(StringDecoder.decode(""));
					textview13.setText(StringDecoder.decode(""));
				}
			}
		}
		// Runs after every branch, including the fallback, once visibility, hints and texts are
		// set; an empty slot is skipped.
		if (actionRef[0] != null) {
			actionRef[0].run();
		}
	}
}
