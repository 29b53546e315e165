/*
 * On click, fades a layout to transparent over 110 ms and then hands off to FadeOutEndAction. That
 * action hides the layout, restores its alpha and moves focus based on the shared flag and the two
 * text views.
 */
package com.solrivex.app;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

class FadeOutClickListener2 implements View.OnClickListener {

    final HomeActivity home;

    private final LinearLayout layout;

    private final boolean[] flags;

    private final TextView first;

    private final TextView second;



    FadeOutClickListener2(HomeActivity home, LinearLayout layout, boolean[] flags,

                        TextView first, TextView second) {

        this.home = home;

        this.layout  = layout;

        this.flags   = flags;

        this.first   = first;

        this.second  = second;

    }

    @Override

    public void onClick(View v) {

        ViewPropertyAnimator animation = layout.animate();

        animation.alpha(0);

        animation.setDuration(110);

        // The end action runs when the fade ends, so hiding and refocusing wait until the layout
        // has become invisible.
        animation.withEndAction(new FadeOutEndAction(this, layout, flags, first, second));

        animation.start();

    }

}
