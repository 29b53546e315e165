/*
 * Focus effect for a card. A focused card grows to 103.5% over 110 ms, is raised, and the list
 * smoothly scrolls to its position. Losing focus restores scale 1 and a low elevation.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class CardFocusListener2 implements View.OnFocusChangeListener
{
    final CardHolder holder;

    private final float density;

    private final RecyclerView recyclerView;

    CardFocusListener2(final CardHolder holder, final float density, final RecyclerView recyclerView)
    {
        this.holder = holder;
        this.density = density;
        this.recyclerView = recyclerView;
    }

    public void onFocusChange(final View v, final boolean hasFocus)
    {
        v.animate().scaleX(hasFocus ? 1.035F : 1.0F).scaleY(hasFocus ? 1.035F : 1.0F).setDuration(110L).start();
        // Elevation takes pixels, so the dp value is multiplied by density: at density 2, 14 gives
        // 28 px when focused and 4 gives 8 px otherwise.
        v.setElevation(this.density * (hasFocus ? 14.0F : 4.0F));
        if (hasFocus)
        {
            final int pos = holder.getAdapterPosition();
            // NO_POSITION means the holder is not bound to an adapter item at the moment, and then
            // no scroll happens.
            if (pos != RecyclerView.NO_POSITION) {
                recyclerView.smoothScrollToPosition(pos);
            }
        }
    }
}
