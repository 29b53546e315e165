/*
 * Runs on the handler after a details load fails and resets the loading state for one request. It
 * first compares its captured request id with the shared one-element counter, so a failure from an
 * older request that a later show or hide has replaced changes nothing. Otherwise it hides the
 * loading layout and puts decoded placeholder text into the five text views it was given.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class DetailsClearTask implements Runnable {
    final DetailsLoadTask owner;
    private final int requestId;
    private final int[] requestCounter;
    private final android.widget.LinearLayout loadingLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView originalTitleView;
    private final android.widget.TextView taglineView;
    private final android.widget.TextView ratingView;
    private final android.widget.TextView genresView;

    DetailsClearTask(DetailsLoadTask owner, int requestId, int[] requestCounter,
                            android.widget.LinearLayout loadingLayout, android.widget.TextView titleView,
                            android.widget.TextView originalTitleView, android.widget.TextView taglineView,
                            android.widget.TextView ratingView, android.widget.TextView genresView) {
        this.owner = owner;
        this.requestId = requestId;
        this.requestCounter = requestCounter;
        this.loadingLayout = loadingLayout;
        this.titleView = titleView;
        this.originalTitleView = originalTitleView;
        this.taglineView = taglineView;
        this.ratingView = ratingView;
        this.genresView = genresView;
    }

    @Override public void run() {
        // Unlike the success path, this check ignores whether the panel is visible; only the
        // request id decides.
        if (requestId != requestCounter[0]) return;
        loadingLayout.setVisibility(android.view.View.GONE);
        titleView.setText(StringDecoder.decode(""));
        originalTitleView.setText(StringDecoder.decode(""));
        taglineView.setText(StringDecoder.decode(""));
        ratingView.setText(StringDecoder.decode(""));
        genresView.setText(StringDecoder.decode(""));
    }
}
