/*
 * Runs on the UI thread after a failed fetch. It clears the shared loading flag and hides the
 * progress layout. It then sets a decoded message in a fixed colour, and shows the exception's
 * message in a second view, falling back to a decoded default when that message is null or blank.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class ErrorUpdater implements Runnable {
    final HttpFetchTask fetcher;
    private final boolean[] loadingFlags;
    private final LinearLayout progressLayout;
    private final TextView messageView;
    private final Exception error;
    private final TextView errorView;

    ErrorUpdater(HttpFetchTask fetcher, boolean[] loadingFlags, LinearLayout progressLayout, TextView messageView, Exception error, TextView errorView) {
        this.fetcher = fetcher;
        this.loadingFlags = loadingFlags;
        this.progressLayout = progressLayout;
        this.messageView = messageView;
        this.error = error;
        this.errorView = errorView;
    }

    @Override
    public void run() {
        // Index 0 is shared with the loader and fetch task, so clearing it lets a later startLoad
        // call try again; the finished flag is left alone.
        loadingFlags[0] = false;
        progressLayout.setVisibility(View.GONE);
        messageView.setText(StringDecoder.decode(""));
        // As an ARGB int, -219739 is 0xFFFCA5A5, a fully opaque colour.
        messageView.setTextColor(-219739);
        String errorMessage = error.getMessage();
        if (errorMessage == null || errorMessage.trim().equals("")) errorMessage = StringDecoder.decode("");
        errorView.setText(errorMessage);
        errorView.setVisibility(View.VISIBLE);
    }
}
