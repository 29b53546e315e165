// Stand-in for Animatoo, which is not on any reachable registry.
// It does the library's work: slide transitions through overridePendingTransition. Slide right
// uses the framework's slide_in_left / slide_out_right; the other slides use the translate
// animations in stubs/res/anim, which build/resources.sh links into the app's resources.
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public final class Animatoo {
    private Animatoo() {
    }

    public static void animateSlideLeft(Context context) {
        slide(context, anim(context, "animatoo_slide_in_right"), anim(context, "animatoo_slide_out_left"));
    }

    public static void animateSlideRight(Context context) {
        slide(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public static void animateSlideDown(Context context) {
        slide(context, anim(context, "animatoo_slide_in_top"), anim(context, "animatoo_slide_out_bottom"));
    }

    private static int anim(Context context, String name) {
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }

    private static void slide(Context context, int enter, int exit) {
        ((Activity) context).overridePendingTransition(enter, exit);
    }
}
