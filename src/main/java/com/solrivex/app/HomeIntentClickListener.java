/*
 * On click, opens HomeActivity carrying an id, name, path and boolean flag as extras, then closes
 * the current SeriesActivity; if building or starting the intent throws, the activity is closed
 * anyway.
 */
package com.solrivex.app;

import android.content.Intent;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

class HomeIntentClickListener implements View.OnClickListener {
    private final String extraId;
    private final String extraName;
    private final String extraPath;
    private final boolean extraFlag;
    final SeriesActivity activity;
    HomeIntentClickListener(SeriesActivity activity, String extraId, String extraName, String extraPath, boolean extraFlag) {
        this.activity = activity;
        this.extraId = extraId;
        this.extraName = extraName;
        this.extraPath = extraPath;
        this.extraFlag = extraFlag;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            Intent intent = new Intent();
            intent.setClass(this.activity, HomeActivity.class);
            // The extra keys come from StringDecoder, so the receiving activity has to read extras
            // under the same decoded keys.
            intent.putExtra(StringDecoder.decode(""), this.extraId);
            intent.putExtra(StringDecoder.decode(""), this.extraName);
            intent.putExtra(StringDecoder.decode(""), this.extraPath);
            intent.putExtra(StringDecoder.decode(""), this.extraFlag);
            // With CLEAR_TOP, if a HomeActivity is already in the task, the activities above it
            // are removed instead of stacking a second copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            // Finishing after startActivity removes this screen from the back stack, so Back from
            // the home screen does not return here.
            this.activity.finish();
        } catch (Exception e) {
            this.activity.finish();
        }
    }
}
