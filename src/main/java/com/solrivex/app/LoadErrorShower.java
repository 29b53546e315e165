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

    LoadErrorShower(ChannelListLoader channelListLoader, LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, TextView textView, Exception exc, TextView textView2) {
        loader = channelListLoader;
        loadingView = linearLayout;
        listView = recyclerView;
        errorView = linearLayout2;
        errorTitle = textView;
        exception = exc;
        errorMessage = textView2;
    }

    @Override
    public void run() {
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorTitle.setText(StringDecoder.decode(""));
        String message = exception.getMessage();
        errorMessage.setText(message == null || message.trim().equals("") ? StringDecoder.decode("") : message);
    }
}
