/*
 * Finishes a fade-out by removing the layout from view and moving focus to one of two text views,
 * chosen by a shared boolean.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class FadeOutEndAction implements Runnable {

    final FadeOutClickListener2 clickListener;

    private final LinearLayout layout;

    private final boolean[] flags;

    private final TextView first;

    private final TextView second;



    FadeOutEndAction(FadeOutClickListener2 parent, LinearLayout layout, boolean[] flags, TextView first, TextView second) {

        this.clickListener = parent;

        this.layout = layout;

        this.flags  = flags;

        this.first  = first;

        this.second = second;

    }

    @Override

    public void run() {

        layout.setVisibility(View.GONE);

        // Alpha goes back to opaque while the view is gone, so it is not transparent the next time
        // it is shown.
        layout.setAlpha(1);

        // The flag is read now, at run time, so a change made during the fade still picks the
        // focus target.
        if (flags[0]) {

            first.requestFocus();

        } else {

            second.requestFocus();

        }

    }

}
