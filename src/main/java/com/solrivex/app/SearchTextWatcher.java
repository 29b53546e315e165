/*
 * Reacts to each edit of the search text: the clear button is visible and focusable only while
 * text is present, and then the shared follow-up action runs.
 */
package com.solrivex.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

class SearchTextWatcher implements TextWatcher {
    final ChannelsActivity activity;
    private final TextView clearButton;
    private final Runnable[] afterChange;

    SearchTextWatcher(ChannelsActivity activity, TextView clearButton, Runnable[] afterChange) {
        this.activity = activity;
        this.clearButton = clearButton;
        this.afterChange = afterChange;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The length is taken from the new text, so deleting the last character hides the button
        // right away.
        if (charSequence.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
            clearButton.setFocusable(true);
        } else {
            clearButton.setVisibility(View.GONE);
            clearButton.setFocusable(false);
        }
        // This runs on every change, including programmatic setText calls. The slot is read each
        // time, so the action can be set or replaced after this watcher is attached.
        if (afterChange[0] != null) afterChange[0].run();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
