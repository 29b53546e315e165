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
    SearchTextWatcher3(SeriesActivity seriesActivity, TextView textView, Runnable[] runnableArr) {
        this.activity = seriesActivity;
        this.clearIcon = textView;
        this.callbacks = runnableArr;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.clearIcon.setVisibility(charSequence != null && charSequence.length() > 0 ? View.VISIBLE : View.GONE);
        Runnable runnable = this.callbacks[0];
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }
}
