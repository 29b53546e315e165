/*
 * Handles the edit choice in a profile dialog. It closes the dialog, records the chosen entry's
 * key in the shared one-element arrays, and switches the caller's panels to the form that matches
 * the entry, filled from its fields. Entries whose kind equals a decoded constant get the token
 * form (panelFour); every other entry gets the server, username and password form (panelThree).
 * Focus moves to the form's first input through a posted runnable, which runs after this click
 * handler returns.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class ChoiceClickListener implements View.OnClickListener {
    final PromptDialog activity;
    private final Dialog dialog;
    /**
     * One-element arrays owned by the caller; only index 0 is written here, and every other holder
     * of the same array references sees the change.
     */
    private final boolean[] flags;
    private final String[] values;
    private final ProfileEntry item;
    private final LinearLayout panelOne;
    private final LinearLayout panelTwo;
    private final LinearLayout panelThree;
    private final LinearLayout panelFour;
    private final EditText tokenField;
    private final TextView firstLabel;
    private final TextView secondLabel;
    private final EditText serverField;
    private final EditText usernameField;
    private final EditText passwordField;
    private final LinearLayout optionPanel;
    private final TextView optionLabel;
    private final TextView optionSubLabel;

    ChoiceClickListener(PromptDialog activity, Dialog dialog, boolean[] flags, String[] values, ProfileEntry item, LinearLayout panelOne, LinearLayout panelTwo, LinearLayout panelThree, LinearLayout panelFour, EditText tokenField, TextView firstLabel, TextView secondLabel, EditText serverField, EditText usernameField, EditText passwordField, LinearLayout optionPanel, TextView optionLabel, TextView optionSubLabel) {
        this.activity = activity;
        this.dialog = dialog;
        this.flags = flags;
        this.values = values;
        this.item = item;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.tokenField = tokenField;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.serverField = serverField;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.optionPanel = optionPanel;
        this.optionLabel = optionLabel;
        this.optionSubLabel = optionSubLabel;
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View v) {
        // Dismissing happens before any state changes, so the dialog is already gone even if a
        // later step throws.
        this.dialog.dismiss();
        // Index 0 of each array marks that the form is now tied to this entry's key.
        this.flags[0] = true;
        this.values[0] = this.item.key;
        // The two panels that PromptDialog passes as profilesPanel and chooser are hidden on both
        // branches.
        this.panelOne.setVisibility(View.GONE);
        this.panelTwo.setVisibility(View.GONE);
        // The branches are exclusive: this one returns early, so the second form's fields and the
        // option panel are left as they were.
        if (this.item.kind.equals(StringDecoder.decode(""))) {
            this.panelThree.setVisibility(View.GONE);
            this.panelFour.setVisibility(View.VISIBLE);
            this.tokenField.setText(this.item.token);
            this.firstLabel.setText(StringDecoder.decode(""));
            // Cleared so that no status text from an earlier use stays on screen.
            this.secondLabel.setText("");
            // Posting queues requestFocus on the view's message queue, so it runs after the
            // visibility changes made above.
            this.tokenField.post(new FirstFieldFocus(this, this.tokenField));
            return;
        }
        this.panelFour.setVisibility(View.GONE);
        this.panelThree.setVisibility(View.VISIBLE);
        this.serverField.setText(this.item.server);
        this.usernameField.setText(this.item.username);
        this.passwordField.setText(this.item.password);
        // The option panel is shown only on this branch.
        this.optionPanel.setVisibility(View.VISIBLE);
        this.optionLabel.setText(StringDecoder.decode(""));
        this.optionSubLabel.setText("");
        this.serverField.post(new SecondFieldFocus(this, this.serverField));
    }
}
