/*
 * End action of the collapse fade: hides the panel, resets alpha to 1 so it shows at full opacity
 * when made visible again, and moves focus to the label.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class CollapseEndRunnable implements Runnable {
    final CollapseClickListener owner;
    private final LinearLayout panel; private final TextView label;

    CollapseEndRunnable(CollapseClickListener owner, LinearLayout panel, TextView label) {
        this.owner = owner;
        this.panel = panel; this.label = label;
    }

    @Override
    public void run() {
        panel.setVisibility(View.GONE);
        panel.setAlpha(1f);
        label.requestFocus();
    }
}
