/*
 * Toggles a collapsible panel: each click flips the shared expandedState[0], shows or hides the
 * panel and sets the label text from StringDecoder. The loader is started only when the panel
 * opens. Built with expanded set to true, the listener ignores every click.
 */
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

    ToggleSectionClickListener(HomeActivity activity, boolean expanded, boolean[] expandedState,
                                       LinearLayout panel, TextView toggleLabel, InfoLoader loader) {
        this.activity = activity;
        this.expanded = expanded; this.expandedState = expandedState;
        this.panel = panel; this.toggleLabel = toggleLabel; this.loader = loader;
    }

    @Override
    public void onClick(View v) {
        if (expanded) return;
        // Example: false becomes true, showing the panel and calling startLoad; true becomes
        // false, hiding it with no load.
        expandedState[0] = !expandedState[0];
        panel.setVisibility(expandedState[0] ? View.VISIBLE : View.GONE);
        toggleLabel.setText(StringDecoder.decode(expandedState[0] ? "t9jF" : "t9jC"));
        if (expandedState[0]) loader.startLoad();
    }
}
