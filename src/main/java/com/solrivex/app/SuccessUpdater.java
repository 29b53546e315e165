/*
 * Applies a fetched result on the UI thread. It clears the loading flag, sets the loaded flag,
 * hides the progress and message views, and writes five strings into five views. The name view's
 * colour then depends on whether the title matches a decoded value, ignoring case.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class SuccessUpdater implements Runnable {
    final HttpFetchTask fetcher;
    private final boolean[] loadingFlags;
    private final boolean[] loadedFlags;
    private final LinearLayout progressLayout;
    private final TextView messageView;
    private final String titleText;
    private final TextView nameView;
    private final TextView statusView;
    private final String dateText;
    private final TextView sizeView;
    private final String sizeText;
    private final TextView detailView;
    private final String detailText;
    private final TextView extraView;
    private final String extraText;

    SuccessUpdater(HttpFetchTask fetcher, boolean[] loadingFlags, boolean[] loadedFlags, LinearLayout progressLayout, TextView messageView, String titleText, TextView nameView, TextView statusView, String dateText, TextView sizeView, String sizeText, TextView detailView, String detailText, TextView extraView, String extraText) {
        this.fetcher = fetcher;
        this.loadingFlags = loadingFlags;
        this.loadedFlags = loadedFlags;
        this.progressLayout = progressLayout;
        this.messageView = messageView;
        this.titleText = titleText;
        this.nameView = nameView;
        this.statusView = statusView;
        this.dateText = dateText;
        this.sizeView = sizeView;
        this.sizeText = sizeText;
        this.detailView = detailView;
        this.detailText = detailText;
        this.extraView = extraView;
        this.extraText = extraText;
    }

    @Override
    public void run() {
        // With loaded now true, any later startLoad call returns at its guard even though loading
        // is cleared.
        loadingFlags[0] = false;
        loadedFlags[0] = true;
        progressLayout.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        // With HttpFetchTask's argument order, the name view gets the name, the date view the
        // size, the size view the status, the status view the start date and the detail view the
        // end date.
        this.nameView.setText(this.titleText);
        this.statusView.setText(this.dateText);
        this.sizeView.setText(this.sizeText);
        this.detailView.setText(this.detailText);
        this.extraView.setText(this.extraText);
        // Both numbers are ARGB colour ints: a title equal to the decoded value gets -7934036 and
        // any other title gets -219739.
        if (this.titleText.equalsIgnoreCase(StringDecoder.decode(""))) this.nameView.setTextColor(-7934036); else this.nameView.setTextColor(-219739);
    }
}
