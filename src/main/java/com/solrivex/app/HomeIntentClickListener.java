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
    HomeIntentClickListener(SeriesActivity seriesActivity, String str, String str2, String str3, boolean z) {
        this.activity = seriesActivity;
        this.extraId = str;
        this.extraName = str2;
        this.extraPath = str3;
        this.extraFlag = z;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            Intent intent = new Intent();
            intent.setClass(this.activity, HomeActivity.class);
            intent.putExtra(StringDecoder.decode(""), this.extraId);
            intent.putExtra(StringDecoder.decode(""), this.extraName);
            intent.putExtra(StringDecoder.decode(""), this.extraPath);
            intent.putExtra(StringDecoder.decode(""), this.extraFlag);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            this.activity.finish();
        } catch (Exception e) {
            this.activity.finish();
        }
    }
}
