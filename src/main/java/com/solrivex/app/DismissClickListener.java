/*
 * Closes the given dialog on click and changes nothing else; PromptDialog attaches it to the
 * cancel button.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final PromptDialog owner;
    private final Dialog dialog;

    DismissClickListener(PromptDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
