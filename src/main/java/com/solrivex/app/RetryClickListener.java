/*
 * Handles the error dialog's Retry button: it dismisses the dialog, ignoring any failure, then
 * recreates the owning runnable's activity so it starts over.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final ErrorDialogRunnable owner;
    private final Dialog dialog;

    RetryClickListener(ErrorDialogRunnable owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try { dialog.dismiss(); } catch (Exception ignored) {}
        // Recreate the entire Activity (destroy + create).
        owner.activity.recreate();
    }
}
