/*
 * Posted to the handler by StoredListLoader when reading or parsing the stored list throws. It
 * hides the loading panel and the list, then shows the error panel with a decoded title. The
 * message view is filled from the exception. A null or blank message is replaced by a decoded
 * default text, so the message line is never empty.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

class ErrorDisplay implements Runnable {

    final StoredListLoader owner;
    private final LinearLayout loadingLayout;
    private final RecyclerView recycler;
    private final LinearLayout errorLayout;
    private final TextView titleView;
    private final Exception error;
    private final TextView messageView;

    ErrorDisplay(StoredListLoader owner, LinearLayout loadingLayout, RecyclerView recycler, LinearLayout errorLayout, TextView titleView, Exception error, TextView messageView) {
        this.owner = owner;
        this.loadingLayout = loadingLayout;
        this.recycler = recycler;
        this.errorLayout = errorLayout;
        this.titleView = titleView;
        this.error = error;
        this.messageView = messageView;
    }

    @Override
    public void run() {
        loadingLayout.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        titleView.setText(StringDecoder.decode(""));
        String message = error.getMessage();
        messageView.setText(message == null || message.trim().equals("") ? StringDecoder.decode("") : message);
    }
}
