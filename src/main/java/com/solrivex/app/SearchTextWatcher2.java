/*
 * On each text change it shows the clear button only while the box holds text, then runs whatever
 * Runnable is stored in callbacks[0].
 */
package com.solrivex.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

class SearchTextWatcher2 implements TextWatcher {
    private final MoviesActivity activity;
    private final TextView clearButton;
    /**
     * One-element holder, so the callback can be set or replaced after this watcher is registered;
     * a null entry means nothing runs.
     */
    private final Runnable[] callbacks;

    SearchTextWatcher2(MoviesActivity activity, TextView clearButton, Runnable[] callbacks) {
        this.activity = activity;
        this.clearButton = clearButton;
        this.callbacks = callbacks;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Handling this in onTextChanged means it also runs when the text is cleared with setText.
        clearButton.setVisibility((s != null && s.length() > 0) ? View.VISIBLE : View.GONE);
        Runnable runnable = callbacks[0];
        if (runnable != null) {
            runnable.run();
        }
    }
}
