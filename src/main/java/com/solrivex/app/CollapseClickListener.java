package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class CollapseClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final LinearLayout panel; private final TextView label;

    CollapseClickListener(HomeActivity a, LinearLayout p, TextView l) {
        activity = a;
        panel = p; label = l;
    }

    @Override
    public void onClick(View v) {
        panel.animate().alpha(0f).setDuration(110).withEndAction(new CollapseEndRunnable(this, panel, label)).start();
    }
}
