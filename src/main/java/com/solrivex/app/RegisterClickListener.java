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
    private final EditText firstField;
    private final EditText secondField;
    private final EditText thirdField;
    private final LinearLayout inputLayout;
    private final ProgressBar progressBar;
    private final TextView statusText;
    private final TextView messageText;
    private final boolean[] busyFlags;
    private final String[] tokens;
    private final ProfileStore store;
    private final ArrayList items;
    private final Runnable[] callbacks;

    RegisterClickListener(StartActivity activity, EditText firstField, EditText secondField, EditText thirdField, LinearLayout inputLayout, ProgressBar progressBar, TextView statusText, TextView messageText, boolean[] busyFlags, String[] tokens, ProfileStore store, ArrayList items, Runnable[] callbacks) {
        this.activity = activity;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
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
        String first = firstField.getText().toString().trim();
        String second = secondField.getText().toString().trim();
        String third = thirdField.getText().toString().trim();
        if (first.equals("")) {
            firstField.setError(StringDecoder.decode(""));
            firstField.requestFocus();
            return;
        }
        if (second.equals("")) {
            secondField.setError(StringDecoder.decode(""));
            secondField.requestFocus();
            return;
        }
        if (third.equals("")) {
            thirdField.setError(StringDecoder.decode(""));
            thirdField.requestFocus();
            return;
        }
        // Normalize the entered address: add a prefix if missing, cut at two markers, strip a trailing suffix
        String server = (first.startsWith(StringDecoder.decode("")) || first.startsWith(StringDecoder.decode("") )) ? first : (StringDecoder.decode("") + first);
        int firstCut = server.indexOf(StringDecoder.decode("") );
        if (firstCut > 0) {
            server = server.substring(0, firstCut);
        }
        int secondCut = server.indexOf(StringDecoder.decode("") );
        if (secondCut > 0) {
            server = server.substring(0, secondCut);
        }
        while (server.endsWith(StringDecoder.decode(""))) {
            server = server.substring(0, server.length() - 1);
        }
        inputLayout.setEnabled(false);
        inputLayout.setAlpha(0.75f);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        statusText.setText(StringDecoder.decode(""));
        messageText.setTextColor(0xFF94A3B8);
        messageText.setText(StringDecoder.decode(""));
        new Thread(new HttpRequestRunnable(this, second, third, server, busyFlags, tokens, store, items, inputLayout, progressBar, statusText, messageText, callbacks)).start();
    }
}
