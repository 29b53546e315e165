/*
 * Button handler that zeroes host.lastBackPressTime before closing the dialog, so the stored
 * back-press timestamp does not carry past this dialog.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.view.View;

// "cancel" button — resets the back-press time and dismisses.
class CancelDialogListener implements View.OnClickListener {
    final TofiAppActivity host;
    private final Dialog dialog;

    CancelDialogListener(TofiAppActivity host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        host.lastBackPressTime = 0L;
        dialog.dismiss();
    }
}
