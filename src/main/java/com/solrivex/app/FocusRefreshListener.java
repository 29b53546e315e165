/*
 * On regaining window focus, rebinds both adapters so counts and highlights match the current
 * data. Then, only when the selection equals one particular decoded key, it reruns the select
 * action. Any other selection keeps its current content until the user picks again.
 */
package com.solrivex.app;

import android.view.ViewTreeObserver;

import com.strings.codec.runtime.util.StringDecoder;

class FocusRefreshListener implements  ViewTreeObserver.OnWindowFocusChangeListener
{
    final SeriesActivity activity;

    private final FilterAdapter filterAdapter;

    private final GridAdapter gridAdapter;

    private final String[] selectedKey;

    private final Runnable[] onSelectActions;

    FocusRefreshListener( final SeriesActivity activity,  final FilterAdapter filterAdapter,  final GridAdapter gridAdapter,  final String[] selectedKey,  final Runnable[] onSelectActions) {
        this.activity = activity;
        this.filterAdapter = filterAdapter;
        this.gridAdapter = gridAdapter;
        this.selectedKey = selectedKey;
        this.onSelectActions = onSelectActions;
    }

    public void onWindowFocusChanged( final boolean hasFocus)
    {

        if (hasFocus)
        {

            // Rebinding recomputes every count, so changes made to allItems, countProvider or
            // countMap while the window lacked focus appear.
            filterAdapter.notifyDataSetChanged();
            gridAdapter.notifyDataSetChanged();
            // Requires selectedKey[0] to be non-null.
            if ((selectedKey[0]).equals(StringDecoder.decode(""))) {
                Runnable action = onSelectActions[0];
                if (action != null)
                {
                    action.run();
                }
            }
        }
    }
}
