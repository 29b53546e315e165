/*
 * UI-thread step after a successful credential login. It restores the form, shows success texts in
 * green, clears the shared edit state and runs the optional callback. It then opens HomeActivity
 * with the base URL, username and password as extras and plays a slide-left transition.
 */
package com.solrivex.app;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.strings.codec.runtime.util.StringDecoder;

class SuccessRunnable implements Runnable {
    final HttpRequestRunnable task;
    private final LinearLayout inputLayout;
    private final ProgressBar progressBar;
    private final TextView statusText;
    private final TextView messageText;
    private final boolean[] busyFlags;
    private final String[] tokens;
    private final Runnable[] callbacks;
    private final String baseUrl;
    /**
     * Whatever their names, code and name hold the username and password that HttpRequestRunnable
     * passes in.
     */
    private final String code;
    private final String name;

    SuccessRunnable(HttpRequestRunnable task, LinearLayout inputLayout, ProgressBar progressBar, TextView statusText, TextView messageText, boolean[] busyFlags, String[] tokens, Runnable[] callbacks, String baseUrl, String code, String name) {
        this.task = task;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.messageText = messageText;
        this.busyFlags = busyFlags;
        this.tokens = tokens;
        this.callbacks = callbacks;
        this.baseUrl = baseUrl;
        this.code = code;
        this.name = name;
    }

    @Override
    public void run() {
        inputLayout.setEnabled(true);
        inputLayout.setAlpha(1f);
        progressBar.setVisibility(View.GONE);
        statusText.setText(StringDecoder.decode(""));
        messageText.setTextColor(0xFF22C55E);
        messageText.setText(StringDecoder.decode(""));
        // Clearing busyFlags[0] and tokens[0] ends any edit in progress before the callback runs,
        // so the callback sees the reset state.
        busyFlags[0] = false;
        tokens[0] = "";
        Runnable callback = callbacks[0];
        if (callback != null) callback.run();
        try {
            Intent intent = new Intent();
            intent.setClass(task.form.activity.getApplicationContext(), HomeActivity.class);
            intent.putExtra(StringDecoder.decode(""), baseUrl);
            intent.putExtra(StringDecoder.decode(""), code);
            intent.putExtra(StringDecoder.decode(""), name);
            task.form.activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(task.form.activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            return;
        }
        // Reached only after a successful launch; animation errors are ignored.
        try { Animatoo.animateSlideLeft(task.form.activity); } catch (Exception ignored) {}
    }
}
