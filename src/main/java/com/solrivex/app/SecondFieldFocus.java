package com.solrivex.app;

import android.widget.EditText;

class SecondFieldFocus implements Runnable {
    final ChoiceClickListener owner;
    private final EditText field;

    SecondFieldFocus(ChoiceClickListener owner, EditText editText) {
        this.owner = owner;
        this.field = editText;
    }

    @Override  // java.lang.Runnable
    public void run() {
        this.field.requestFocus();
    }
}
