/*
 * Result handler for the code login. onResult stores the code as a profile, either overwriting the
 * entry being edited or appending a new one, and saves and activates it. It then restores the
 * form, clears the edit state, runs the shared callback and opens HomeActivity with the response's
 * url, token and signature. onError only restores the form and shows the given message in red.
 */
package com.solrivex.app;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;

class SubmitCallback extends ResultCallback {
    final SubmitClickListener form;
    private final boolean[] busyFlags;
    private final String[] tokens;
    private final ProfileStore store;
    private final String code;
    private final ArrayList items;
    private final LinearLayout inputLayout;
    private final ProgressBar progressBar;
    private final TextView statusText;
    private final TextView messageText;
    private final Runnable[] callbacks;

    SubmitCallback(SubmitClickListener form, StartActivity activity, boolean[] busyFlags, String[] tokens, ProfileStore store, String code, ArrayList items, LinearLayout inputLayout, ProgressBar progressBar, TextView statusText, TextView messageText, Runnable[] callbacks) {
        super(activity);
        this.form = form;
        this.busyFlags = busyFlags;
        this.tokens = tokens;
        this.store = store;
        this.code = code;
        this.items = items;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.messageText = messageText;
        this.callbacks = callbacks;
    }

    @Override
    public void onResult(ResponseData response) {
        // Reuse the entry being edited, if any
        ProfileEntry entry = busyFlags[0] && !tokens[0].equals("") ? store.findByKey(tokens[0]) : null;
        // New entries get a key made of a decoded prefix plus the current time in milliseconds;
        // server, username and password stay empty because this profile holds only the code.
        if (entry == null) {
            entry = new ProfileEntry(form.activity, StringDecoder.decode("") + System.currentTimeMillis(), StringDecoder.decode(""), "", "", "", code);
            items.add(entry);
        } else {
            entry.kind = StringDecoder.decode("");
            entry.server = "";
            entry.username = "";
            entry.password = "";
            entry.token = code;
        }
        // The profile is saved before it is activated, in the same order as the credential path in
        // HttpRequestRunnable.
        store.save();
        store.activate(entry);
        inputLayout.setEnabled(true);
        inputLayout.setAlpha(1f);
        progressBar.setVisibility(View.GONE);
        statusText.setText(StringDecoder.decode(""));
        messageText.setTextColor(0xFF22C55E);
        messageText.setText(StringDecoder.decode(""));
        // Resetting busyFlags[0] and tokens[0] ends editing mode, so the next submission creates a
        // new profile unless editing starts again.
        busyFlags[0] = false;
        tokens[0] = "";
        // callbacks[0] is a shared slot that may be empty; when it is set, it runs after the edit
        // state has been cleared.
        Runnable callback = callbacks[0];
        if (callback != null) callback.run();
        Intent intent = new Intent();
        intent.setClass(form.activity.getApplicationContext(), HomeActivity.class);
        intent.putExtra(StringDecoder.decode(""), response.url);
        intent.putExtra(StringDecoder.decode(""), response.token);
        intent.putExtra(StringDecoder.decode(""), response.signature);
        // A boolean extra set to true is added alongside the three response values.
        intent.putExtra(StringDecoder.decode(""), true);
        form.activity.startActivity(intent);
        // Errors from the transition animation are ignored so they cannot interrupt the navigation
        // already started.
        try { Animatoo.animateSlideLeft(form.activity); } catch (Exception ignored) {}
    }

    @Override
    public void onError(String message) {
        inputLayout.setEnabled(true);
        inputLayout.setAlpha(1f);
        progressBar.setVisibility(View.GONE);
        // The status line depends on busyFlags[0], and the edit state is not cleared here, so a
        // retry after an error still targets the same entry.
        statusText.setText(StringDecoder.decode(busyFlags[0] ? "" : ""));
        messageText.setTextColor(0xFFEF4444);
        messageText.setText(message);
    }
}
