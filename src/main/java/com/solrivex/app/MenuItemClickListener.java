/*
 * Handles a tap on an item of the menu built by MenuDialogOpener. It closes the dialog, maps the
 * view's tag to an Intent and starts that Intent from the host activity. Two slots open in-app
 * activities, two build an intent from a decoded action and URI, and one wraps a share intent in a
 * chooser. Any failure is caught and shown as a toast.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

class MenuItemClickListener implements View.OnClickListener {
	MenuItemClickListener(MenuDialogOpener holder, final Dialog dialog) {
		this.holder = holder;
		this.dialog = dialog;
	}
	private final Dialog dialog;

	final MenuDialogOpener holder;
	@Override
	public void onClick(View v) {
		// String.valueOf turns a null tag into the text "null", so a view without a tag reaches
		// the final return instead of throwing.
		String tag = String.valueOf(v.getTag());
		// The dismiss comes before the branch, so the dialog closes even when the tag matches
		// nothing or the start fails.
		dialog.dismiss();
		try {
			Intent intent;
			StartActivity targetActivity;
			if (StringDecoder.decode("").equals(tag)) {
				targetActivity = holder.host.activity;
				intent = new Intent(holder.host.activity.getApplicationContext(), RewardsActivity.class);
			} else if (StringDecoder.decode("").equals(tag)) {
				targetActivity = holder.host.activity;
				intent = new Intent(holder.host.activity.getApplicationContext(), Privacy1Activity.class);
			} else if (StringDecoder.decode("").equals(tag)) {
				targetActivity = holder.host.activity;
				intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
			} else if (StringDecoder.decode("").equals(tag)) {
				targetActivity = holder.host.activity;
				intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
			} else if (StringDecoder.decode("").equals(tag)) {
				Intent shareIntent = new Intent(StringDecoder.decode(""));
				shareIntent.setType(StringDecoder.decode(""));
				shareIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
				shareIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
				targetActivity = holder.host.activity;
				intent = Intent.createChooser(shareIntent, StringDecoder.decode(""));
			} else {
				return;
			}
			// Every matching branch sets both targetActivity and intent, so this one call starts
			// whichever was chosen; if no app can handle the intent, the exception goes to the
			// catch below.
			targetActivity.startActivity(intent);
		} catch (Exception e) {
			ToastUtil.showToast(holder.host.activity.getApplicationContext(), StringDecoder.decode(""));
		}
	}
}
