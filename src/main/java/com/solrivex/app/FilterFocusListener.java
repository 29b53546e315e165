/*
 * Scales a focused chip to 105% over 100 ms and back to 100% when focus leaves. On gaining focus
 * it smooth-scrolls the chip list to the chip's adapter position.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class FilterFocusListener implements View.OnFocusChangeListener
{
    final FilterHolder holder;

    private final RecyclerView recyclerView;

    FilterFocusListener(final FilterHolder holder, final RecyclerView recyclerView) {
        this.holder = holder;
        this.recyclerView = recyclerView;
    }

    public void onFocusChange(final View v, final boolean hasFocus) {
        v.animate().scaleX(hasFocus ? 1.05F : 1.0F).scaleY(hasFocus ? 1.05F : 1.0F).setDuration(100L).start();
        if (hasFocus)
        {
            // getAdapterPosition is NO_POSITION while the holder is being removed or the data is
            // pending a layout, so no scroll is attempted then.
            final int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                recyclerView.smoothScrollToPosition(pos);
            }
        }
    }
}
