package com.solrivex.app;

import android.view.View;

class PlayResizeClickListener implements View.OnClickListener {
    final PlayActivity activity;

    PlayResizeClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.exoPlayer != null) {
            this.activity.retryCount = this.activity.retryCount >= 4 ? 0 : this.activity.retryCount + 1;
            this.activity.playerView.setResizeMode(this.activity.retryCount);
        }
    }
}
