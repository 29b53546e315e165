/*
 * Posted to the UI thread to report a failed HTTP call to its listener, with the request id and
 * the exception's message.
 */
package com.solrivex.app;

import java.io.IOException;

class FailureNotifier implements Runnable {
    final RequestCallback callback;

    FailureNotifier(RequestCallback callback, HttpCallback listener, String requestId, IOException e) {
        this.callback = callback;
        this.listener = listener;
        this.requestId = requestId;
        this.e = e;
    }

    private final HttpCallback listener;
    private final String requestId;
    private final IOException e;

    @Override
    public void run() {
        // getMessage() may be null, so listeners must accept a null error string.
        listener.onFailure(requestId, e.getMessage());
    }
}
