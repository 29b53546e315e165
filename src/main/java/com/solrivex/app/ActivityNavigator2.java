/*
 * Opens another screen from the series details screen. It passes three stored strings and one flag
 * as intent extras, can finish the current screen, and then plays a slide-left transition. The
 * constructor captures the values once, and every open call reuses them. Any exception during the
 * launch is swallowed, so a failed start leaves the user where they are with no feedback.
 */
package com.solrivex.app;

import android.content.Intent;

import com.strings.codec.runtime.util.StringDecoder;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class ActivityNavigator2 {
    private final String extraB;
    private final String extraA;
    private final boolean flagValue;
    final SeriesDetailsActivity activity;
    private final String extraC;

    ActivityNavigator2(SeriesDetailsActivity activity, String extraA, String extraB, String extraC, boolean flagValue) {
        super();
        this.activity = activity;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
        this.flagValue = flagValue;
    }

    void open(Class<?> target, boolean finishCurrent) {
        try {
            Intent intent = new Intent();
            intent.setClass(this.activity, target);
            intent.putExtra(StringDecoder.decode(""), this.extraA);
            intent.putExtra(StringDecoder.decode(""), this.extraB);
            intent.putExtra(StringDecoder.decode(""), this.extraC);
            intent.putExtra(StringDecoder.decode(""), this.flagValue);
            // With CLEAR_TOP, if the target activity is already in the task, the activities above
            // it are removed and it comes to the front instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            this.activity.startActivity(intent);

            // The finish happens only after startActivity has been called, so the next screen is
            // already requested when this one closes. A failure while finishing is ignored on its
            // own, so the transition still runs.
            if (finishCurrent) {
                try {
                    this.activity.finish();
                } catch (Exception ignored) {

                }
            }

            // The animation is applied after both the start and the optional finish, so it covers
            // the switch between the two screens.
            Animatoo.animateSlideLeft(this.activity);
        } catch (Exception ignored) {
        }
    }
}
