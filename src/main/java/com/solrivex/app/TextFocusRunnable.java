/*
 * Requests focus on one TextView when run; PromptDialog posts it with the edit button, so that
 * button holds focus once the dialog is shown.
 */
package com.solrivex.app;

import android.widget.TextView;

class TextFocusRunnable implements Runnable {
    final PromptDialog dialog;
    private final TextView view;

    TextFocusRunnable(PromptDialog dialog, TextView view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override  // java.lang.Runnable
    public void run() {
        this.view.requestFocus();
    }
}
