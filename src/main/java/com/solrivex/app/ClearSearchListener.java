/*
 * Empties the search box and puts focus back in it so a new query can be typed at once; setText
 * also notifies the box's text watchers.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.EditText;

class ClearSearchListener implements View.OnClickListener {
    private final EditText searchInput;

    private final MoviesActivity activity;

    ClearSearchListener(MoviesActivity activity, EditText editText) {
        this.activity = activity;
        this.searchInput = editText;
    }

    @Override
    public void onClick(View v) {
        searchInput.setText("");
        searchInput.requestFocus();
    }
}
