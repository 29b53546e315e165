/*
 * Receives an OkHttp call's result on a worker thread and posts the outcome to the UI thread of
 * the config's activity. Failures go to FailureNotifier. For a response, the body is read as
 * trimmed text before ResponseNotifier is posted.
 */
package com.solrivex.app;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RequestCallback implements Callback {
    final HttpClientManager owner;

    RequestCallback(HttpClientManager owner, HttpRequestConfig config, HttpCallback listener, String requestId) {
        this.owner = owner;
        this.config = config;
        this.listener = listener;
        this.requestId = requestId;
    }

    private final HttpRequestConfig config;
    private final HttpCallback listener;
    private final String requestId;

    @Override
    public void onFailure(Call call, IOException e) {
        // Listener callbacks run on the UI thread, so they may touch views directly.
        config.getActivity().runOnUiThread(new FailureNotifier(this, listener, requestId, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, off the UI thread, because string() blocks and can be read only
        // once; any HTTP status counts as a success.
        final String result = response.body().string().trim();
        config.getActivity().runOnUiThread(new ResponseNotifier(this, response, listener, requestId, result));
    }
}
