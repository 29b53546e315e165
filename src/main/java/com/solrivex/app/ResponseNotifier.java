/*
 * Runs on the UI thread to turn the response headers into a plain map and pass it, with the body
 * text and request id, to the listener's onSuccess.
 */
package com.solrivex.app;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;

import com.strings.codec.runtime.util.StringDecoder;

class ResponseNotifier implements Runnable {
    final RequestCallback callback;

    ResponseNotifier(RequestCallback callback, Response response, HttpCallback listener, String requestId, String result) {
        this.callback = callback;
        this.response = response;
        this.listener = listener;
        this.requestId = requestId;
        this.result = result;
    }

    private final Response response;
    private final HttpCallback listener;
    private final String requestId;
    private final String result;

    @Override
    public void run() {
        Headers headers = response.headers();
        HashMap hashMapHeaders = new HashMap();
        // Each name is stored once, and headers.get returns the last value when a header repeats.
        for (String header : headers.names()) {
            // Falls back to a decoded default when a name has no value.
            hashMapHeaders.put(header, headers.get(header) != null ? headers.get(header) : StringDecoder.decode(""));
        }
        listener.onSuccess(requestId, result, hashMapHeaders);
    }
}
