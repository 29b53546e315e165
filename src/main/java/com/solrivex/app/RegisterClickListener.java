/*
 * Click handler for the server login form. It trims the three fields and stops at the first empty
 * one, setting an inline error and focus on it. It then normalizes the server address, disables
 * and dims the form, shows an indeterminate progress bar and status texts, and starts a new thread
 * running HttpRequestRunnable. That thread gets the entered values and the shared state this
 * listener was built with.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;

class RegisterClickListener implements View.OnClickListener {
    final StartActivity activity;
    private final EditText serverField;
    private final EditText userField;
    private final EditText passField;
    private final LinearLayout inputLayout;
    private final ProgressBar progressBar;
    private final TextView statusText;
    private final TextView messageText;
    private final boolean[] busyFlags;
    private final String[] tokens;
    private final ProfileStore store;
    private final ArrayList items;
    private final Runnable[] callbacks;

    RegisterClickListener(StartActivity activity, EditText serverField, EditText userField, EditText passField, LinearLayout inputLayout, ProgressBar progressBar, TextView statusText, TextView messageText, boolean[] busyFlags, String[] tokens, ProfileStore store, ArrayList items, Runnable[] callbacks) {
        this.activity = activity;
        this.serverField = serverField;
        this.userField = userField;
        this.passField = passField;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.messageText = messageText;
        this.busyFlags = busyFlags;
        this.tokens = tokens;
        this.store = store;
        this.items = items;
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View view) {
        String serverRaw = serverField.getText().toString().trim();
        String user = userField.getText().toString().trim();
        String pass = passField.getText().toString().trim();
        // Fields are checked in the order server, user, password, so one click marks only the
        // first empty field. The password is trimmed as well, so surrounding spaces are not sent.
        if (serverRaw.equals("")) {
            serverField.setError(StringDecoder.decode(""));
            serverField.requestFocus();
            return;
        }
        if (user.equals("")) {
            userField.setError(StringDecoder.decode(""));
            userField.requestFocus();
            return;
        }
        if (pass.equals("")) {
            passField.setError(StringDecoder.decode(""));
            passField.requestFocus();
            return;
        }
        // Normalize the entered address: add a prefix if missing, cut at two markers, strip a trailing suffix
        String server = (serverRaw.startsWith(StringDecoder.decode("")) || serverRaw.startsWith(StringDecoder.decode("") )) ? serverRaw : (StringDecoder.decode("") + serverRaw);
        int firstCut = server.indexOf(StringDecoder.decode("") );
        // A cut happens only when the marker is found after index 0; a marker at position 0, or
        // none at all (-1), leaves the string as it is.
        if (firstCut > 0) {
            server = server.substring(0, firstCut);
        }
        int secondCut = server.indexOf(StringDecoder.decode("") );
        if (secondCut > 0) {
            server = server.substring(0, secondCut);
        }
        // Each pass removes exactly one character, and the loop repeats until the string no longer
        // ends with the decoded suffix.
        while (server.endsWith(StringDecoder.decode(""))) {
            server = server.substring(0, server.length() - 1);
        }
        // The form stays disabled until ErrorRunnable or SuccessRunnable enables it again on the
        // UI thread.
        inputLayout.setEnabled(false);
        inputLayout.setAlpha(0.75f);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        statusText.setText(StringDecoder.decode(""));
        messageText.setTextColor(0xFF94A3B8);
        messageText.setText(StringDecoder.decode(""));
        // The request runs on a new thread because HttpURLConnection blocks, and Android does not
        // allow network calls on the main thread.
        new Thread(new HttpRequestRunnable(this, user, pass, server, busyFlags, tokens, store, items, inputLayout, progressBar, statusText, messageText, callbacks)).start();
    }
}
