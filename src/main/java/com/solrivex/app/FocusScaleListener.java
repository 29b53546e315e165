/*
 * Gives a channel row focus feedback. On gaining focus it grows to 105.5% over 120 ms, rises to 14
 * × scale elevation and the list smooth-scrolls to it; on losing focus it returns to full size and
 * 5 × scale elevation.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class FocusScaleListener implements View.OnFocusChangeListener {

    final ChannelViewHolder holder;
    private final float scale;
    private final RecyclerView recyclerView;

    FocusScaleListener(ChannelViewHolder holder, float scale, RecyclerView recyclerView) {
        this.holder = holder;
        this.scale = scale;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.animate().scaleX(1.055f).scaleY(1.055f).setDuration(120L).start();
            view.setElevation(14.0f * scale);
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION is returned while the holder has no bound position, for example after
            // its item is removed, and in that case the scroll is skipped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            recyclerView.smoothScrollToPosition(position);
            return;
        }
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120L).start();
        view.setElevation(5.0f * scale);
    }

}
