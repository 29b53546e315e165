/*
 * Watches the search field: on each text change it shows the clear icon only while the field has
 * text, then runs whatever callback is stored in the first slot of the holder array, if any.
 */
package com.solrivex.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

// 搜索输入变化监听器
class SearchTextWatcher3 implements TextWatcher {
    private final TextView clearIcon;
    private final Runnable[] callbacks;
    final SeriesActivity activity;
    SearchTextWatcher3(SeriesActivity activity, TextView clearIcon, Runnable[] callbacks) {
        this.activity = activity;
        this.clearIcon = clearIcon;
        this.callbacks = callbacks;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.clearIcon.setVisibility(charSequence != null && charSequence.length() > 0 ? View.VISIBLE : View.GONE);
        // Reading the slot on every change, instead of keeping a Runnable, picks up a callback
        // assigned after this watcher was created; an empty slot is skipped.
        Runnable runnable = this.callbacks[0];
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }
}
