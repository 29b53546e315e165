/*
 * On click, fills in the activity's resultIntent and starts it. If a fixed package is enabled, the
 * intent targets that package with the parsed media URI as data; otherwise it gets a fixed action
 * and a fixed URI.
 */
package com.solrivex.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

class PlayShareClickListener implements View.OnClickListener {
    final PlayActivity activity;

    PlayShareClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.isPackageEnabled(StringDecoder.decode(""))) {
            this.activity.resultIntent.setPackage(StringDecoder.decode(""));
            this.activity.resultIntent.setData(Uri.parse(this.activity.mediaUri));
        } else {
            this.activity.resultIntent.setAction(StringDecoder.decode(""));
            this.activity.resultIntent.setData(Uri.parse(StringDecoder.decode("")));
        }
        this.activity.startActivity(this.activity.resultIntent);
    }
}
