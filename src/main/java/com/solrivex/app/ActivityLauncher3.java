/*
 * Opens a target activity from SeriesActivity and passes the four stored values to it as intent
 * extras under decoded keys. It can also finish the current screen, and it applies a slide-left
 * transition. Any exception during the launch is swallowed, so a failed launch leaves the user on
 * the current screen with no notice.
 */
package com.solrivex.app;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.strings.codec.runtime.util.StringDecoder;

class ActivityLauncher3 {

    final SeriesActivity activity;
    private final String label;
    private final String detail;
    private final String tag;
    private final boolean enabled;

    ActivityLauncher3(SeriesActivity activity, String label, String detail, String tag, boolean enabled) {
        this.activity = activity;
        this.label = label;
        this.detail = detail;
        this.tag = tag;
        this.enabled = enabled;
    }

    void launchActivity(Class targetClass, boolean finish) {
        try {
            Intent intent = new Intent();
            intent.setClass(activity, targetClass);
            intent.putExtra(StringDecoder.decode(""), label);
            intent.putExtra(StringDecoder.decode(""), detail);
            intent.putExtra(StringDecoder.decode(""), tag);
            intent.putExtra(StringDecoder.decode(""), enabled);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an instance of the target that is already in the back
            // stack and drops the activities above it, so repeated launches do not stack
            // duplicates.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            // The inner try keeps a failure in finish from skipping the transition below.
            if (finish) {
                try {
                    activity.finish();
                } catch (Exception ignored) {
                }
            }
            // The transition is applied after startActivity and the optional finish, so it covers
            // the switch that was just requested.
            Animatoo.animateSlideLeft(activity);
        } catch (Exception ignored) {
        }
    }
}
