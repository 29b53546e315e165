/*
 * Adapts a TextWatcher to one Runnable: every text change in the watched field runs onChange, and
 * the before and after hooks do nothing.
 */
package com.solrivex.app;

import android.text.Editable;
import android.text.TextWatcher;

class TextChangeListener implements TextWatcher {
    final InputFieldStyler parent;
    private final Runnable onChange;

    TextChangeListener(InputFieldStyler parent, Runnable onChange) {
        this.parent = parent;
        this.onChange = onChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, including programmatic setText calls.
        onChange.run();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
