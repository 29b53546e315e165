/*
 * Sends a click on an episode row or its action button to PlayerLauncher, with the episode that
 * was captured when the row was bound.
 */
package com.solrivex.app;

import android.view.View;

class ItemClickListener5 implements View.OnClickListener {
    private final PlayerLauncher launcher;
    private final ContentItem2 episode;
    final EpisodeAdapter adapter;

    ItemClickListener5(EpisodeAdapter adapter, PlayerLauncher launcher, ContentItem2 episode) {
        super();
        this.adapter = adapter;
        this.launcher = launcher;
        this.episode = episode;
    }

    public void onClick(View view) {
        this.launcher.launch(this.episode);
    }
}
