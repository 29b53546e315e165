package com.solrivex.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

class SearchTextWatcher implements TextWatcher {
    final ChannelsActivity activity;
    private final TextView clearButton;
    private final Runnable[] afterChange;

    SearchTextWatcher(ChannelsActivity channelsActivity, TextView textView, Runnable[] runnableArr) {
        activity = channelsActivity;
        clearButton = textView;
        afterChange = runnableArr;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
            clearButton.setFocusable(true);
        } else {
            clearButton.setVisibility(View.GONE);
            clearButton.setFocusable(false);
        }
        if (afterChange[0] != null) afterChange[0].run();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
