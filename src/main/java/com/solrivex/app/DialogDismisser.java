/*
 * Dismisses the dialog held in a one-slot array shared with the caller if it is showing, then
 * always clears that slot.
 */
package com.solrivex.app;

import android.app.Dialog;

class DialogDismisser implements Runnable {
    final PlayActivity activity;

    DialogDismisser(PlayActivity activity, Dialog[] dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void run() {
        try {
            if (dialog[0] != null && dialog[0].isShowing()) dialog[0].dismiss();
        } catch (Exception ignored) { } finally { dialog[0] = null; }
    }

    private final Dialog[] dialog;
}
