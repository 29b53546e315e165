package com.solrivex.app;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

class ConfirmClickListener implements View.OnClickListener {
    final ConfirmDialogTask activity;
    private final String[] c;
    private final Dialog d;
    private final SharedPreferences prefs;
    private final String prefsKey;
    private final FeedLoader host;

    ConfirmClickListener(ConfirmDialogTask activity, String[] c, Dialog d, SharedPreferences prefs, String prefsKey, FeedLoader host) {
        this.activity = activity;
        this.c = c;
        this.d = d;
        this.prefs = prefs;
        this.prefsKey = prefsKey;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
    boolean reallyReset = StringDecoder.decode("").equals(c[0]);
    d.dismiss();
    if (!reallyReset) {
        prefs.edit().remove(prefsKey + StringDecoder.decode(""))
                .remove(prefsKey + StringDecoder.decode(""))
                .remove(prefsKey + StringDecoder.decode("")).apply();
    }
    host.load(true, true);
}
}
