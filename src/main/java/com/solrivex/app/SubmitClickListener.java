/*
 * Click handler for the code form. It trims the input, uppercases it with Locale.US, and rejects
 * an empty code, or one that does not match a decoded pattern, with an inline error. Otherwise it
 * disables the form, shows progress and passes the code to the verifier's async request with a
 * SubmitCallback.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.Locale;

class SubmitClickListener implements View.OnClickListener {
    final StartActivity activity;
    private final EditText inputField;
    private final LinearLayout inputLayout;
    private final ProgressBar progressBar;
    private final TextView statusText;
    private final TextView messageText;
    private final PayloadVerifier api;
    private final boolean[] busyFlags;
    private final String[] tokens;
    private final ProfileStore store;
    private final ArrayList items;
    private final Runnable[] callbacks;

    SubmitClickListener(StartActivity activity, EditText inputField, LinearLayout inputLayout, ProgressBar progressBar, TextView statusText, TextView messageText, PayloadVerifier api, boolean[] busyFlags, String[] tokens, ProfileStore store, ArrayList items, Runnable[] callbacks) {
        this.activity = activity;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.messageText = messageText;
        this.api = api;
        this.busyFlags = busyFlags;
        this.tokens = tokens;
        this.store = store;
        this.items = items;
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View view) {
        // Locale.US keeps uppercasing the same across device languages; a Turkish locale, for
        // example, would turn "i" into a dotted capital I.
        String code = inputField.getText().toString().trim().toUpperCase(Locale.US);
        if (code.equals("")) {
            inputField.setError(StringDecoder.decode(""));
            inputField.requestFocus();
            return;
        }
        // matches requires the whole code to fit the pattern, not just part of it.
        if (!code.matches(StringDecoder.decode(""))) {
            inputField.setError(StringDecoder.decode(""));
            inputField.requestFocus();
            return;
        }
        // Unlike the server form, this form does not set the progress bar to indeterminate, so the
        // bar keeps the mode it already has.
        inputLayout.setEnabled(false);
        inputLayout.setAlpha(0.75f);
        progressBar.setVisibility(View.VISIBLE);
        statusText.setText(StringDecoder.decode(""));
        messageText.setTextColor(0xFF94A3B8);
        messageText.setText(StringDecoder.decode(""));
        // The callback receives the normalized code, and that is the value stored in the profile
        // on success.
        api.requestAsync(code, new SubmitCallback(this, activity, busyFlags, tokens, store, code, items, inputLayout, progressBar, statusText, messageText, callbacks));
    }
}
