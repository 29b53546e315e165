/*
 * On click, empties the search field and gives it focus again; the setText("") call also fires any
 * text watchers attached to that field.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.EditText;

class ClearTextClickListener implements View.OnClickListener {
    final ChannelsActivity activity;
    private final EditText searchInput;

    ClearTextClickListener(ChannelsActivity channelsActivity, EditText editText) {
        activity = channelsActivity;
        searchInput = editText;
    }

    @Override
    public void onClick(View view) {
        searchInput.setText("");
        searchInput.requestFocus();
    }
}
