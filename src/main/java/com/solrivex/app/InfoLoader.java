/*
 * Drives a one-off load of an item's details. startLoad checks guard flags and inputs, resets the
 * detail views to placeholders, shows progress, and starts a background HttpFetchTask; formatDate
 * turns timestamps from the response into text. The one-element started and finished arrays are
 * shared with the task and its UI runnables. Those runnables clear started on either outcome and
 * set finished on success, so a load cannot start while one is in flight and never runs again
 * after a success.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class InfoLoader {
    final HomeActivity activity;
    private final boolean disabled;
    private final boolean[] started;
    private final boolean[] finished;
    private final String channelId;
    private final String channelTitle;
    private final String channelUrl;
    private final TextView messageView;
    private final LinearLayout progressLayout;
    private final TextView nameView;
    private final TextView dateView;
    private final TextView sizeView;
    private final TextView statusView;
    private final TextView detailView;

    InfoLoader(HomeActivity activity, boolean disabled, boolean[] started, boolean[] finished, String channelId, String channelTitle, String channelUrl, TextView messageView, LinearLayout progressLayout, TextView nameView, TextView dateView, TextView sizeView, TextView statusView, TextView detailView) {
        this.activity = activity;
        this.disabled = disabled;
        this.started = started;
        this.finished = finished;
        this.channelId = channelId;
        this.channelTitle = channelTitle;
        this.channelUrl = channelUrl;
        this.messageView = messageView;
        this.progressLayout = progressLayout;
        this.nameView = nameView;
        this.dateView = dateView;
        this.sizeView = sizeView;
        this.statusView = statusView;
        this.detailView = detailView;
    }

    /**
     * Returns one of two decoded defaults, chosen by defaultUnknown, for null, blank, either
     * decoded sentinel, or a non-positive number; other numbers are formatted as dates, and
     * non-numeric text comes back trimmed.
     */
    String formatDate(String dateValue, boolean defaultUnknown) {
        if (dateValue == null) return defaultUnknown ? StringDecoder.decode("") : StringDecoder.decode("");
        String clean = dateValue.trim();
        if (clean.equals("") || clean.equals(StringDecoder.decode("")) || clean.equalsIgnoreCase(StringDecoder.decode(""))) return defaultUnknown ? StringDecoder.decode("") : StringDecoder.decode("");
        try {
            long seconds = Long.parseLong(clean);
            // Zero or negative seconds count as no date, so 0 gives the default rather than the
            // 1970 epoch.
            if (seconds <= 0) return defaultUnknown ? StringDecoder.decode("") : StringDecoder.decode("");
            // The value is a Unix timestamp in seconds
            return new SimpleDateFormat(StringDecoder.decode(""), Locale.US).format(new Date(seconds * 1000L));
        } catch (Exception ignored) {
            // Text that Long.parseLong rejects, such as an already formatted date, is passed
            // through with only its whitespace trimmed.
            return clean;
        }
    }

    void startLoad() {
        // Whether disabled, already loading or already finished, startLoad returns at once, so
        // repeated calls do nothing.
        if (disabled || started[0] || finished[0]) return;
        // If any of the three inputs is empty, a decoded message is shown instead of loading;
        // started stays false, so a later call can retry. The fields must not be null, or equals
        // would throw.
        if (channelId.equals("") || channelTitle.equals("") || channelUrl.equals("")) {
            messageView.setText(StringDecoder.decode(""));
            messageView.setVisibility(View.VISIBLE);
            return;
        }
        // started is set before the thread launches, so a second call made meanwhile stops at the
        // guard above.
        started[0] = true;
        progressLayout.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
        nameView.setText(StringDecoder.decode(""));
        dateView.setText(StringDecoder.decode(""));
        sizeView.setText(StringDecoder.decode(""));
        statusView.setText(StringDecoder.decode(""));
        detailView.setText(StringDecoder.decode(""));
        // The task gets channelId, channelTitle and channelUrl in its baseUrl, channelId and
        // channelUrl parameters, so channelId becomes the URL prefix.
        Thread t = new Thread(new HttpFetchTask(this, channelId, channelTitle, channelUrl, started, finished, progressLayout, messageView, nameView, dateView, sizeView, statusView, detailView));
        t.start();
    }
}
