/*
 * Switches the screen to its error state after a failed load: the loading panel and the list are
 * hidden, and the error panel is shown with a decoded title.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

class LoadErrorShower implements Runnable {
    final ChannelListLoader loader;
    private final LinearLayout loadingView;
    private final RecyclerView listView;
    private final LinearLayout errorView;
    private final TextView errorTitle;
    private final Exception exception;
    private final TextView errorMessage;

    LoadErrorShower(ChannelListLoader loader, LinearLayout loadingView, RecyclerView listView, LinearLayout errorView, TextView errorTitle, Exception exception, TextView errorMessage) {
        this.loader = loader;
        this.loadingView = loadingView;
        this.listView = listView;
        this.errorView = errorView;
        this.errorTitle = errorTitle;
        this.exception = exception;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        // The loading panel must be hidden here, because on failure the loader never posts the
        // updater.
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorTitle.setText(StringDecoder.decode(""));
        String message = exception.getMessage();
        // The exception's own message is shown when it has visible text; a null or blank message
        // falls back to a decoded default. For the loader's blank-data case, the message is the
        // decoded text it threw with.
        errorMessage.setText(message == null || message.trim().equals("") ? StringDecoder.decode("") : message);
    }
}
