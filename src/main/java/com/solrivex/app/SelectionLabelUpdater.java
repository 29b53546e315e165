/*
 * Sets a toggle control's two labels and its title color according to whether key is currently in
 * the shared selected set. It reads the set when it runs, so running it after any change to the
 * set brings the views up to date.
 */
package com.solrivex.app;

import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.HashSet;

class SelectionLabelUpdater implements Runnable {
    final SeriesDetailsActivity activity;
    private final HashSet selectedSet;
    private final String key;
    private final TextView titleView;
    private final TextView countView;

    SelectionLabelUpdater(SeriesDetailsActivity activity, HashSet selectedSet, String key, TextView titleView, TextView countView) {
        this.activity = activity;
        this.selectedSet = selectedSet;
        this.key = key;
        this.titleView = titleView;
        this.countView = countView;
    }

    @Override
    public void run() {
        boolean contains = this.selectedSet.contains(this.key);
        this.titleView.setText(StringDecoder.decode(contains ? "" : ""));
        this.countView.setText(StringDecoder.decode(contains ? "" : ""));
        this.titleView.setTextColor(contains ? -10443270 : -1379329);
    }
}
