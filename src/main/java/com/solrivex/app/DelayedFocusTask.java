/*
 * Runnable posted with a delay after the confirm dialog appears; it moves focus onto the OK button
 * so keyboard users start there.
 */
package com.solrivex.app;

import android.widget.TextView;

class DelayedFocusTask implements Runnable {
    final DialogShowListener owner;
    private final TextView okButton;

    DelayedFocusTask(DialogShowListener owner, TextView okButton) {
        this.owner = owner;
        this.okButton = okButton;
    }

    @Override
    public void run() {
    okButton.requestFocus();
}
}
