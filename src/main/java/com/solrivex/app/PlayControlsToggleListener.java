/*
 * Toggles the activity's controls layout on click. The layout is shown only when it is gone and
 * the activity is not in picture-in-picture mode; in every other case it is hidden.
 */
package com.solrivex.app;

import android.view.View;

class PlayControlsToggleListener implements View.OnClickListener {
    final PlayActivity activity;

    PlayControlsToggleListener(PlayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.controlsLayout.getVisibility() == View.GONE && !this.activity.inPip) {
            this.activity.controlsLayout.setVisibility(View.VISIBLE);
        } else {
            this.activity.controlsLayout.setVisibility(View.GONE);
        }
    }
}
