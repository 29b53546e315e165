package com.solrivex.app;

import android.widget.TextView;

class TextFocusRunnable implements Runnable {
    final PromptDialog dialog;
    private final TextView view;

    TextFocusRunnable(PromptDialog dialog, TextView textView) {
        this.dialog = dialog;
        this.view = textView;
    }

    @Override  // java.lang.Runnable
    public void run() {
        this.view.requestFocus();
    }
}
