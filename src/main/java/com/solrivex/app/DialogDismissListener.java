package com.solrivex.app;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final UrlSubmitListener upState9;
    private final Dialog dialog;
    DialogDismissListener(UrlSubmitListener upState9, Dialog dialog) {
        this.upState9 = upState9;
        this.dialog = dialog;
    }
    public void onClick(View v) {
        dialog.dismiss();
    }

}
