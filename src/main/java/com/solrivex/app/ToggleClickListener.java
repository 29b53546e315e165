/*
 * On click, flips a shared on/off flag and saves a string chosen by the new value to preferences.
 * It then redraws the action button and, if one is set, the mission panel.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

class ToggleClickListener implements View.OnClickListener {
    final RewardsActivity activity;
    private final boolean[] toggleState;
    private final SharedPreferences prefs;
    private final Runnable[] updateActionButtonAppearance;
    private final Runnable[] refreshMissionPanel;

    ToggleClickListener(RewardsActivity activity, boolean[] toggleState, SharedPreferences prefs, Runnable[] updateAction, Runnable[] refreshAction) {
        this.activity = activity;
        this.toggleState = toggleState;
        this.prefs = prefs;
        this.updateActionButtonAppearance = updateAction;
        this.refreshMissionPanel = refreshAction;
    }

    @Override
    public void onClick(View view) {
        // The flag is flipped before saving and redrawing, so both see the new value.
        this.toggleState[0] = !this.toggleState[0];
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(StringDecoder.decode(""), StringDecoder.decode(this.toggleState[0] ? "" : ""));
        // apply writes in the background; the runnables below read the in-memory flag, not the
        // stored string.
        editor.apply();
        this.updateActionButtonAppearance[0].run();

        // An empty mission-panel slot is skipped, while the button runnable is always run.
        if (this.refreshMissionPanel[0] != null) {
            this.refreshMissionPanel[0].run();
        }
    }
}
