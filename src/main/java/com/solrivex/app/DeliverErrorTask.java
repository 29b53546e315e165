/*
 * Passes a request failure's message to the callback's onError; ApiRequestTask posts it with
 * runOnUiThread.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class DeliverErrorTask implements Runnable {
    private final ResultCallback callback;
    private final Exception error;
    final ApiRequestTask parent;


    DeliverErrorTask(ApiRequestTask parent, Exception error, ResultCallback callback) {
        this.parent = parent;
        this.error = error;
        this.callback = callback;
    }

    @Override
    public void run() {
        String message = error.getMessage();
        // Null or blank messages, e.g. from exceptions thrown without text, are replaced by a
        // fixed fallback text.
        if (message == null || message.trim().equals("")) {
            message = StringDecoder.decode("");
        }
        callback.onError(message);
    }
}
