/*
 * Click handler for the cancel button: it only dismisses the dialog it was given and touches
 * neither the preferences nor the feed.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final ConfirmDialogTask owner;
    private final Dialog dialog;

    DismissOnClickListener(ConfirmDialogTask owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
    dialog.dismiss();
}
}
