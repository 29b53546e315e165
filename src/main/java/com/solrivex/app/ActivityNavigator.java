/*
 * Starts a target activity with one channel's url, name, logo and fullscreen flag as intent
 * extras, then finishes the current ChannelsActivity and plays a slide-left transition. The four
 * values are fixed at construction, so one navigator carries one channel. Any exception during the
 * launch is swallowed, which leaves the user on the current screen.
 */
package com.solrivex.app;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.strings.codec.runtime.util.StringDecoder;

class ActivityNavigator {

    final ChannelsActivity activity;
    private final String url;
    private final String name;
    private final String logo;
    private final boolean fullscreen;

    ActivityNavigator(ChannelsActivity activity, String url, String name, String logo, boolean fullscreen) {
        this.activity = activity;
        this.url = url;
        this.name = name;
        this.logo = logo;
        this.fullscreen = fullscreen;
    }

    void navigateTo(Class target) {
        try {
            Intent intent = new Intent();
            intent.setClass(activity, target);
            intent.putExtra(StringDecoder.decode(""), url);
            intent.putExtra(StringDecoder.decode(""), name);
            intent.putExtra(StringDecoder.decode(""), logo);
            intent.putExtra(StringDecoder.decode(""), fullscreen);
            // If the target is already in the back stack, the activities above it are cleared and
            // it is brought forward instead of a second copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            try {
                // finish has its own try so that a failure there cannot skip the transition
                // animation below.
                activity.finish();
            } catch (Exception ignored) {
            }
            // The animation is applied after both startActivity and finish so it covers the switch
            // between the two screens.
            Animatoo.animateSlideLeft(activity);
        } catch (Exception ignored) {
        }
    }

}
