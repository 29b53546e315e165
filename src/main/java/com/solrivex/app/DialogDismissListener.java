/*
 * Click handler that closes the Dialog passed to its constructor; UrlSubmitListener uses it for
 * the close button of its invalid-address dialog.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final UrlSubmitListener owner;
    private final Dialog dialog;
    DialogDismissListener(UrlSubmitListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    public void onClick(View v) {
        dialog.dismiss();
    }

}
