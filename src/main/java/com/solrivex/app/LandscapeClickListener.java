/*
 * Forwards a click on a landscape card to ItemLauncher.launch with the ListEntry captured when
 * CardFactory built the card. The clicked view is ignored, so each card always launches its own
 * entry.
 */
package com.solrivex.app;

import android.view.View;

class LandscapeClickListener implements View.OnClickListener
{
    final CardFactory builder;

    private final ItemLauncher launcher;
    private final ListEntry item;

    LandscapeClickListener(
            CardFactory builder,
            ItemLauncher launcher,
            ListEntry item
    )
    {
        this.builder = builder;
        this.launcher = launcher;
        this.item = item;
    }

    @Override
    public void onClick(View view)
    {
        launcher.launch(item);
    }
}
