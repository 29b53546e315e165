/*
 * Empties the given input when the clear button is clicked and moves focus back to it so typing
 * can continue at once.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.EditText;

class ClearTextClickListener2 implements View.OnClickListener {
    private final EditText input;
    final InputFieldStyler parent;


    ClearTextClickListener2(InputFieldStyler parent, EditText input) {
        this.parent = parent;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        input.setText("");
        input.requestFocus();
    }
}
