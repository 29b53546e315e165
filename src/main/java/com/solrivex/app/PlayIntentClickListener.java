/*
 * When a player exists, starts an activity for a fixed intent action with request code 0, so the
 * result comes back to the play activity.
 */
package com.solrivex.app;

import android.content.Intent;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

class PlayIntentClickListener implements View.OnClickListener {
    final PlayActivity activity;

    PlayIntentClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.exoPlayer != null) {
            this.activity.startActivityForResult(new Intent(StringDecoder.decode("")), 0);
        }
    }
}
