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
        ContentItem2 loadSaved = this.store.loadSaved();
        if (loadSaved == null) {
            loadSaved = this.store.findFirstAvailable();
        }
        this.button.setEnabled(loadSaved != null);
        this.button.setAlpha(loadSaved == null ? 0.5f : 1.0f);
    }
}
