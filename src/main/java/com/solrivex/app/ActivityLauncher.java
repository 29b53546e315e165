/*
 * Starts a given activity class from HomeActivity and passes along four values fixed at
 * construction, three strings and a flag, as intent extras. The target is brought forward with
 * CLEAR_TOP, then a slide-left transition plays.
 */
package com.solrivex.app;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.strings.codec.runtime.util.StringDecoder;

class ActivityLauncher {
    /**
     * Set once in the constructor and put into every intent that launchActivity builds, each under
     * a key from StringDecoder.
     */
    private final String extraA;
    private final String extraB;
    private final String extraC;
    private final boolean extraFlag;
    final HomeActivity activity;

    ActivityLauncher(HomeActivity activity, String extraA, String extraB, String extraC, boolean extraFlag) {
        this.activity = activity;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
        this.extraFlag = extraFlag;
    }

    void launchActivity(Class cls) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        intent.putExtra(StringDecoder.decode(""), extraA);
        intent.putExtra(StringDecoder.decode(""), extraB);
        intent.putExtra(StringDecoder.decode(""), extraC);
        intent.putExtra(StringDecoder.decode(""), extraFlag);
        // CLEAR_TOP: if the target activity is already in the task, the activities above it are
        // finished instead of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // The transition runs only after startActivity. Any exception it throws is ignored, so a
        // failed animation never undoes the launch.
        try {
            Animatoo.animateSlideLeft(activity);
        } catch (Exception e) {}
    }
}
