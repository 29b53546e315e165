/*
 * Holds the params, headers, encoding flag and activity for one HTTP request, and passes itself to
 * HttpClientManager.execute when request is called. The activity is later used to post results
 * back to its UI thread.
 */
package com.solrivex.app;

import android.app.Activity;

import java.util.HashMap;

public class HttpRequestConfig {

    /**
     * Filled in by callers through getParams, since the live map is returned.
     */
    private HashMap params = new HashMap();
    private HashMap headers = new HashMap();
    /**
     * Zero selects form or query encoding in HttpClientManager, and any other value selects a JSON
     * body.
     */
    private int method = 0;
    private Activity activity;

    public HttpRequestConfig(Activity activity) {
        this.activity = activity;
    }

    public HashMap getParams() {
        return this.params;
    }

    public void request(String method, String url, String requestId, HttpCallback listener) {
        HttpClientManager.getInstance().execute(this, method, url, requestId, listener);
    }

    public void setHeaders(HashMap headers) {
        // Replaces the map with the caller's own, so later changes to it still affect requests
        // built afterwards.
        this.headers = headers;
    }

    public HashMap getHeaders() {
        return headers;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getMethod() {
        return method;
    }

}
