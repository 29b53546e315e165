// Stand-in for Animatoo, which is not on any reachable registry.
// It does the library's work with the framework's own animations (no app resources, no app R):
// slide right uses android.R.anim.slide_in_left / slide_out_right, which is exactly that slide.
// The framework has no slide-in-from-right, from-top or out-to-left/bottom animation, so slide
// left and slide down fall back to android.R.anim.fade_in / fade_out rather than slide the wrong way.
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public final class Animatoo {
    private Animatoo() {
    }

    public static void animateSlideLeft(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void animateSlideRight(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public static void animateSlideDown(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
