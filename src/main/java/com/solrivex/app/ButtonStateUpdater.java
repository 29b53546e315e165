/*
 * Enables a button only when there is an item to act on: the selection saved in SelectionStore or,
 * failing that, the first item of the first non-empty group. Otherwise the button is disabled and
 * dimmed to half opacity.
 */
package com.solrivex.app;

import android.widget.Button;

class ButtonStateUpdater implements Runnable {
    final SeriesDetailsActivity activity;
    private final SelectionStore store;
    private final Button button;

    ButtonStateUpdater(SeriesDetailsActivity seriesDetailsActivity, SelectionStore selectionStore, Button button) {
        this.activity = seriesDetailsActivity;
        this.store = selectionStore;
        this.button = button;
    }

    @Override
    public void run() {
        ContentItem2 savedItem = this.store.loadSaved();
        if (savedItem == null) {
            savedItem = this.store.findFirstAvailable();
        }
        this.button.setEnabled(savedItem != null);
        this.button.setAlpha(savedItem == null ? 0.5f : 1.0f);
    }
}
