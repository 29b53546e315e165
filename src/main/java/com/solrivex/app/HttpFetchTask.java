/*
 * Runs a blocking HTTP GET on a worker thread and hands the outcome back to the UI thread. It
 * builds the URL from the base URL plus two form-encoded values, reads the whole body, and parses
 * it as JSON. A nested object supplies a name, size, status and two dates, the dates formatted by
 * the loader's formatDate. Success posts a SuccessUpdater and any Exception posts an ErrorUpdater;
 * an opened connection is disconnected in finally.
 */
package com.solrivex.app;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

class HttpFetchTask implements Runnable {
    final InfoLoader loader;
    private final String baseUrl;
    private final String channelId;
    private final String channelUrl;
    private final boolean[] loadingFlags;
    private final boolean[] finishedFlags;
    private final LinearLayout progressLayout;
    private final TextView messageView;
    private final TextView nameView;
    private final TextView dateView;
    private final TextView sizeView;
    private final TextView statusView;
    private final TextView detailView;

    HttpFetchTask(InfoLoader loader, String baseUrl, String channelId, String channelUrl, boolean[] loadingFlags, boolean[] finishedFlags, LinearLayout progressLayout, TextView messageView, TextView nameView, TextView dateView, TextView sizeView, TextView statusView, TextView detailView) {
        this.loader = loader;
        this.baseUrl = baseUrl;
        this.channelId = channelId;
        this.channelUrl = channelUrl;
        this.loadingFlags = loadingFlags;
        this.finishedFlags = finishedFlags;
        this.progressLayout = progressLayout;
        this.messageView = messageView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.sizeView = sizeView;
        this.statusView = statusView;
        this.detailView = detailView;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            // URLEncoder applies form encoding to the two values, while baseUrl is used unchanged
            // and must already be a usable URL prefix; an unknown charset name throws and ends in
            // the error path.
            String fullUrl = baseUrl + StringDecoder.decode("") + URLEncoder.encode(channelId, StringDecoder.decode("")) + StringDecoder.decode("") + URLEncoder.encode(channelUrl, StringDecoder.decode(""));
            connection = (HttpURLConnection) new URL(fullUrl).openConnection();
            // Connect and read timeouts of 15 s and 20 s cap how long the worker blocks before an
            // exception routes to the error path.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            int code = connection.getResponseCode();
            // Any code outside 200–399 becomes an exception carrying the number, so e.g. a 404
            // ends in ErrorUpdater with 404 in its message.
            if (code < 200 || code >= 400) throw new Exception(StringDecoder.decode("") + code);
            InputStream is = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StringDecoder.decode("")));
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) body.append(line);
            reader.close();
            JSONObject json = new JSONObject(body.toString());
            JSONObject info = json.optJSONObject(StringDecoder.decode(""));
            // A body without the nested object counts as a failure and takes the same path as a
            // network error.
            if (info == null) throw new Exception(StringDecoder.decode(""));
            final String prettyName = info.optString(StringDecoder.decode(""), StringDecoder.decode(""));
            final String rawSize = info.optString(StringDecoder.decode(""), StringDecoder.decode(""));
            final String rawStatus = info.optString(StringDecoder.decode(""), StringDecoder.decode(""));
            // Missing date keys pass the empty string, which formatDate maps to its defaults: the
            // start date uses the false default and the end date the true one.
            final String startFormatted = loader.formatDate(info.optString(StringDecoder.decode(""), ""), false);
            final String endFormatted = loader.formatDate(info.optString(StringDecoder.decode(""), ""), true);
            // Widgets may only be changed on the UI thread, so the results are captured in final
            // locals and passed to a Runnable posted through the activity.
            loader.activity.runOnUiThread(new SuccessUpdater(this, loadingFlags, finishedFlags, progressLayout, messageView, prettyName, nameView, dateView, rawSize, sizeView, rawStatus, statusView, startFormatted, detailView, endFormatted));
        } catch (Exception e) {
            // The error runnable receives nameView as its message view and messageView as its
            // error view, so the exception text is shown in messageView.
            loader.activity.runOnUiThread(new ErrorUpdater(this, loadingFlags, progressLayout, nameView, e, messageView));
        } finally {
            // A failing disconnect is ignored, so cleanup cannot replace the outcome that has
            // already been posted.
            if (connection != null) try { connection.disconnect(); } catch (Exception ignored) {}
        }
    }
}
