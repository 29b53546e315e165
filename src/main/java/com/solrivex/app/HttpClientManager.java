/*
 * Builds and runs HTTP requests through one shared OkHttp client. execute copies the config's
 * headers, then encodes its params in one of three ways: as JSON when the config's method flag is
 * non-zero, as a form body for non-GET calls, or as query parameters for GET. It queues the call
 * asynchronously, and RequestCallback passes the result to the UI thread through the config's
 * activity. Errors raised while the request is being built are reported to the listener at once,
 * on the caller's thread.
 */
package com.solrivex.app;

import com.google.gson.Gson;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import com.strings.codec.runtime.util.StringDecoder;

public class HttpClientManager {

    /**
     * Lazily created singleton, so every caller shares one manager and one client.
     */
    private static HttpClientManager mInstance;
    /**
     * Built on first use by buildClient and then reused by every later request.
     */
    protected OkHttpClient client;

    /**
     * Compared against the method string passed to execute to tell GET apart from the other
     * methods.
     */
    public static final String GET_METHOD = StringDecoder.decode("");
    public static final String PARAM_KEY = StringDecoder.decode("");
    public static final String PARAM_VALUE = StringDecoder.decode("");
    public static final String PARAM_NAME = StringDecoder.decode("");

    public static synchronized HttpClientManager getInstance() {
        if (mInstance == null) {
            mInstance = new HttpClientManager();
        }
        return mInstance;
    }

    /**
     * Timeouts are 15 s to connect and 25 s each for reading and writing.
     */
    private OkHttpClient buildClient() throws KeyStoreException, NoSuchAlgorithmException {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            try {
                builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
                builder.readTimeout(25000, TimeUnit.MILLISECONDS);
                builder.writeTimeout(25000, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
            }

            client = builder.build();
        }
        return client;
    }

    /**
     * Executes the actual request to the server.
     *
     * @param config  configuration holder consisting of headers, params and activity
     * @param method    the HTTP method
     * @param url       the request URL
     * @param requestId tag handed back to the listener
     * @param listener  receives the result on the UI thread
     */
    public void execute(HttpRequestConfig config, String method, String url, String requestId, final HttpCallback listener) {

        // Headers are gathered into their own builder first and then applied in one step to
        // whichever branch builds the request.
        Request.Builder requestBuilder = new Request.Builder();
        Headers.Builder headers = new Headers.Builder();

        RequestBody body;
        Request request;

        if (config.getHeaders().size() > 0) {
            Iterator iterator = config.getHeaders().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry item = (Map.Entry) iterator.next();
                // Values go through String.valueOf, so a null value is sent as the text "null" and
                // numbers as their decimal form.
                headers.add((String) item.getKey(), String.valueOf(item.getValue()));
            }
        }

        try {

            if (config.getMethod() != 0) {
                // Params are serialized to JSON by Gson under a decoded media type; a GET in this
                // branch builds the body but never sends it.
                body = RequestBody.create(MediaType.parse(StringDecoder.decode("")), new Gson().toJson(config.getParams()));

                if (!method.equals(HttpClientManager.GET_METHOD)) {
                    requestBuilder.url(url).headers(headers.build()).method(method, body);
                } else {
                    requestBuilder.url(url).headers(headers.build()).get();
                }

            } else {
                if (!method.equals(HttpClientManager.GET_METHOD)) {
                    // Param values are stringified like the headers and sent form-encoded in the
                    // request body.
                    FormBody.Builder queryParams = new FormBody.Builder();

                    if (config.getParams().size() > 0) {
                        Iterator iterator = config.getParams().entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry item = (Map.Entry) iterator.next();
                            queryParams.add((String) item.getKey(), String.valueOf(item.getValue()));
                        }
                    }

                    body = queryParams.build();
                    requestBuilder.url(url).headers(headers.build()).method(method, body);
                } else {
                    HttpUrl.Builder urlBuilder;
                    try {
                        // HttpUrl.parse returns null for a URL it cannot parse, so newBuilder
                        // throws. That error is rethrown with the URL appended and then reaches
                        // the outer catch.
                        urlBuilder = HttpUrl.parse(url).newBuilder();
                    } catch (NullPointerException ex) {
                        throw new NullPointerException(StringDecoder.decode("") + url);
                    }

                    if (config.getParams().size() > 0) {
                        Iterator iterator = config.getParams().entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry item = (Map.Entry) iterator.next();
                            // For a GET the params become query parameters, added after any
                            // already in the URL.
                            urlBuilder.addQueryParameter((String) item.getKey(), String.valueOf(item.getValue()));
                        }
                    }
                    requestBuilder.url(urlBuilder.build()).headers(headers.build()).get();
                }
            }

            // makes the call
            request = requestBuilder.build();
            // enqueue returns at once, and the response arrives later on OkHttp's worker thread.
            buildClient().newCall(request).enqueue(new RequestCallback(this, config, listener, requestId));
        } catch (Exception e) {
            // Called straight from execute's thread, not through runOnUiThread, unlike the
            // failures RequestCallback reports.
            listener.onFailure(requestId, e.getMessage());
        }
    }
}
