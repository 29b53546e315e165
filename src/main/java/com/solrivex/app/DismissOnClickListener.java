package com.solrivex.app;

import android.app.Dialog;
import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final ConfirmDialogTask owner;
    private final Dialog d;

    DismissOnClickListener(ConfirmDialogTask owner, Dialog d) {
        this.owner = owner;
        this.d = d;
    }

    @Override
    public void onClick(View v) {
    d.dismiss();
}
}
