package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class ToggleSectionClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final boolean expanded; private final boolean[] expandedState;
    private final LinearLayout panel; private final TextView toggleLabel;
    private final InfoLoader loader;

    ToggleSectionClickListener(HomeActivity a, boolean exp, boolean[] es,
                                       LinearLayout p, TextView tl, InfoLoader l) {
        activity = a;
        expanded = exp; expandedState = es;
        panel = p; toggleLabel = tl; loader = l;
    }

    @Override
    public void onClick(View v) {
        if (expanded) return;
        expandedState[0] = !expandedState[0];
        panel.setVisibility(expandedState[0] ? View.VISIBLE : View.GONE);
        toggleLabel.setText(StringDecoder.decode(expandedState[0] ? "t9jF" : "t9jC"));
        if (expandedState[0]) loader.startLoad();
    }
}
