package com.solrivex.app;

import android.widget.EditText;

class SecondFieldFocus implements Runnable {
    final ChoiceClickListener activity;
    private final EditText field;

    SecondFieldFocus(ChoiceClickListener activity, EditText editText) {
        this.activity = activity;
        this.field = editText;
    }

    @Override  // java.lang.Runnable
    public void run() {
        this.field.requestFocus();
    }
}
