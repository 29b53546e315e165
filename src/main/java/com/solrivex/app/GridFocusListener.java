/*
 * On focus, scales a tile to 104% over 100 ms, raises its elevation from 2 dp to 10 dp, and
 * smooth-scrolls the list to it. On focus loss it restores scale and elevation. At density 2,
 * elevation is 20 px focused and 4 px unfocused.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class GridFocusListener implements View.OnFocusChangeListener
{
    final GridHolder holder;

    private final float density;

    private final RecyclerView recyclerView;

    GridFocusListener(final GridHolder holder, final float density, final RecyclerView recyclerView)
    {
        this.holder = holder;
        this.density = density;
        this.recyclerView = recyclerView;
    }

    public void onFocusChange(final View v, final boolean hasFocus)
    {
        v.animate().scaleX(hasFocus ? 1.04F : 1.0F).scaleY(hasFocus ? 1.04F : 1.0F).setDuration(100L).start();
        v.setElevation(this.density * (hasFocus ? 10.0F : 2.0F));
        if (hasFocus)
        {
            // Skips scrolling when the holder has no valid adapter position, such as during
            // removal.
            final int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                recyclerView.smoothScrollToPosition(pos);
            }
        }
    }
}
