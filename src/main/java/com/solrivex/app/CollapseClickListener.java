/*
 * Collapses a panel by fading its alpha to 0 over 110 ms. The actual hiding, alpha reset and focus
 * move happen in CollapseEndRunnable once the fade ends.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class CollapseClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final LinearLayout panel; private final TextView label;

    CollapseClickListener(HomeActivity activity, LinearLayout panel, TextView label) {
        this.activity = activity;
        this.panel = panel; this.label = label;
    }

    @Override
    public void onClick(View v) {
        panel.animate().alpha(0f).setDuration(110).withEndAction(new CollapseEndRunnable(this, panel, label)).start();
    }
}
