package com.solrivex.app;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;

/**
 * On click, and only while a player exists, switches the play screen between portrait and
 * landscape. It keeps the activity's landscapeLocked flag and the button icon in step with the
 * chosen orientation.
 */
class PlayOrientationClickListener implements View.OnClickListener {
    final PlayActivity activity;
    private final ImageView icon;

    PlayOrientationClickListener(PlayActivity activity, ImageView icon) {
        this.activity = activity;
        this.icon = icon;
    }

    public void onClick(View v) {
        if (this.activity.exoPlayer != null) {
            // When already locked, the screen goes back to portrait and the button shows the
            // rotate icon again.
            if (this.activity.landscapeLocked) {
                this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                this.activity.landscapeLocked = false;
                this.icon.setImageResource(R.drawable.ic_baseline_screen_rotation_24);
                return;
            }
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            this.activity.landscapeLocked = true;
            this.icon.setImageResource(R.drawable.ic_baseline_screen_lock_rotation_24);
            // This last request lets the sensor choose either landscape direction, replacing the
            // fixed landscape request made above.
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }
}
