/*
 * Shows the clear button only while the input holds text and hides it with GONE so it takes no
 * layout space; InputFieldStyler runs it once at setup and hands it to a text change listener.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

class ClearButtonUpdater implements Runnable {
    private final ImageView clearButton;
    private final EditText input;
    final InputFieldStyler parent;


    ClearButtonUpdater(InputFieldStyler parent, EditText input, ImageView clearButton) {
        this.parent = parent;
        this.input = input;
        this.clearButton = clearButton;
    }

    @Override
    public void run() {
        boolean hasText = input.getText() != null && input.getText().length() > 0;
        clearButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
