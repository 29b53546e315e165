package com.solrivex.app;

import android.app.Dialog;
import android.view.View;

// generic dismiss handler — resets the back-press time and closes the dialog.
class DismissDialogListener implements View.OnClickListener {
    final TofiAppActivity host;
    private final Dialog dialog;

    DismissDialogListener(TofiAppActivity host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        host.lastBackPressTime = 0L;
        dialog.dismiss();
    }
}
