/*
 * Opens another screen from MoviesActivity with an explicit Intent that carries the stored url,
 * title, type and series flag as four extras. It can finish the current screen, then plays a
 * slide-left transition. Any exception is swallowed, so a failed start leaves the user where they
 * were.
 */
package com.solrivex.app;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.strings.codec.runtime.util.StringDecoder;

class ActivityLauncher2 {
    final MoviesActivity activity;

    private final String url;
    private final String title;
    private final String type;
    private final boolean isSeries;

    ActivityLauncher2(MoviesActivity activity, String url, String title, String type, boolean isSeries) {
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.type = type;
        this.isSeries = isSeries;
    }

    /**
     * If startActivity throws, the finish and the animation are both skipped; a failure in finish
     * alone still lets the animation run.
     */
    void launch(Class target, boolean finishCurrent) {
        try {
            Intent intent = new Intent();
            intent.setClass(activity, target);
            intent.putExtra(StringDecoder.decode(""), url);
            intent.putExtra(StringDecoder.decode(""), title);
            intent.putExtra(StringDecoder.decode(""), type);
            intent.putExtra(StringDecoder.decode(""), isSeries);
            activity.startActivity(intent);
            if (finishCurrent) {
                try {
                    activity.finish();
                } catch (Exception ignored) {
                }
            }
            Animatoo.animateSlideLeft(activity);
        } catch (Exception ignored) {
        }
    }
}
