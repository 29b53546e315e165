package com.solrivex.app;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final PromptDialog activity;
    private final Dialog dialog;

    DismissClickListener(PromptDialog activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
