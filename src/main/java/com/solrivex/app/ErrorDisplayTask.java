/*
 * Shows the section's error state on the handler's thread after SectionParseTask fails. It hides
 * the loading and list views, shows the empty layout, sets a fixed title and shows the exception's
 * message.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

class ErrorDisplayTask implements Runnable {
    final SectionParseTask loader;

    private final LinearLayout loadingLayout;
    private final RecyclerView recyclerView;
    private final LinearLayout emptyLayout;
    private final TextView titleView;
    private final Exception exception;
    private final TextView messageView;

    ErrorDisplayTask(SectionParseTask loader, LinearLayout loadingLayout, RecyclerView recyclerView, LinearLayout emptyLayout, TextView titleView, Exception exception, TextView messageView) {
        this.loader = loader;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.titleView = titleView;
        this.exception = exception;
        this.messageView = messageView;
    }

    @Override
    public void run() {
        loadingLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        titleView.setText(StringDecoder.decode(""));
        String message = exception.getMessage();
        // A null or blank message, as from an exception built without text, falls back to a fixed
        // text so the view is never left blank.
        messageView.setText(message == null || message.trim().equals("") ? StringDecoder.decode("") : message);
    }
}
