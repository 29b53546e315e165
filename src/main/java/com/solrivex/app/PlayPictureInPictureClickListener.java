/*
 * On click, puts the play activity into picture-in-picture mode. This happens only on Android 8.0
 * and later and only while a player exists, and the window uses the display's current
 * width-to-height ratio.
 */
package com.solrivex.app;

import android.app.PictureInPictureParams;
import android.graphics.Point;
import android.os.Build;
import android.util.Rational;
import android.view.Display;
import android.view.View;

class PlayPictureInPictureClickListener implements View.OnClickListener {
    final PlayActivity activity;

    PlayPictureInPictureClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.exoPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Display display = this.activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            PictureInPictureParams.Builder pipBuilder = new PictureInPictureParams.Builder();
            // For example, a 1920 by 1080 display gives the ratio 1920:1080, which Rational
            // reduces to 16:9.
            Rational ratio = new Rational(size.x, size.y);
            pipBuilder.setAspectRatio(ratio).build();
            this.activity.enterPictureInPictureMode(pipBuilder.build());
        }
    }
}
