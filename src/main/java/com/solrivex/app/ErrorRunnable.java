/*
 * Runs on the UI thread after the credential login fails. It re-enables and un-dims the input
 * block, hides the progress bar and sets a decoded status line. It then shows the exception's
 * message in red, both in the message view and as a long toast.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.strings.codec.runtime.util.StringDecoder;

class ErrorRunnable implements Runnable {
    final HttpRequestRunnable task;
    private final LinearLayout inputLayout;
    private final ProgressBar progressBar;
    private final TextView statusText;
    private final TextView messageText;
    private final Exception error;

    ErrorRunnable(HttpRequestRunnable task, LinearLayout inputLayout, ProgressBar progressBar, TextView statusText, TextView messageText, Exception error) {
        this.task = task;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.messageText = messageText;
        this.error = error;
    }

    @Override
    public void run() {
        inputLayout.setEnabled(true);
        inputLayout.setAlpha(1f);
        progressBar.setVisibility(View.GONE);
        statusText.setText(StringDecoder.decode(""));
        messageText.setTextColor(0xFFEF4444);
        String message = error.getMessage();
        // A null, empty or whitespace-only exception message is replaced with a decoded fallback,
        // so neither the view nor the toast shows blank text.
        if (message == null || message.trim().equals("")) {
            message = StringDecoder.decode("");
        }
        messageText.setText(message);
        Toast.makeText(task.form.activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
