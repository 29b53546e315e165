/*
 * Click handler that empties the bound search field and puts focus back on it so typing can resume
 * at once.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.EditText;

// 清空搜索框的点击监听器
class ClearSearchClickListener implements View.OnClickListener {
    private final EditText searchInput;
    final SeriesActivity activity;
    ClearSearchClickListener(SeriesActivity seriesActivity, EditText editText) {
        this.activity = seriesActivity;
        this.searchInput = editText;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Setting the text fires any TextWatcher attached to the field, just as typing would.
        this.searchInput.setText("");
        this.searchInput.requestFocus();
    }
}
