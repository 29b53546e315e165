/*
 * Gives a RecyclerView item focus feedback: it scales the item and raises its elevation when
 * focused, and scrolls the list so the focused item's position is reached.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class FocusScaleListener9 implements View.OnFocusChangeListener {
    final FocusViewHolder holder;
    private final float density;
    private final RecyclerView recyclerView;

    FocusScaleListener9(FocusViewHolder holder, float density, RecyclerView recyclerView) {
        this.holder = holder;
        this.density = density;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onFocusChange(View itemView, boolean hasFocus) {
        // The item grows by 4 percent over 100 ms on focus and returns to normal size when focus
        // is lost.
        float scale = hasFocus ? 1.04f : 1.0f;
        itemView.animate().scaleX(scale).scaleY(scale).setDuration(100).start();
        float factor = hasFocus ? 10.0f : 2.0f;
        // Elevation is in pixels, scaled by screen density. For example, density 2.0 gives 20 px
        // when focused and 4 px when not.
        itemView.setElevation(density * factor);
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION means the holder has no current adapter position, so scrolling is skipped.
        if (hasFocus && position != RecyclerView.NO_POSITION) {
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
