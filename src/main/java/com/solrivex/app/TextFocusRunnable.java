package com.solrivex.app;

import android.widget.TextView;

class TextFocusRunnable implements Runnable {
    final PromptDialog activity;
    private final TextView view;

    TextFocusRunnable(PromptDialog activity, TextView textView) {
        this.activity = activity;
        this.view = textView;
    }

    @Override  // java.lang.Runnable
    public void run() {
        this.view.requestFocus();
    }
}
