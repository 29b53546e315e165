/*
 * Requests focus on one field when run; ChoiceClickListener posts it with the server field after
 * showing the second form.
 */
package com.solrivex.app;

import android.widget.EditText;

class SecondFieldFocus implements Runnable {
    final ChoiceClickListener owner;
    private final EditText field;

    SecondFieldFocus(ChoiceClickListener owner, EditText field) {
        this.owner = owner;
        this.field = field;
    }

    @Override  // java.lang.Runnable
    public void run() {
        this.field.requestFocus();
    }
}
