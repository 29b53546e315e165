/*
 * Gives episode rows their focus feedback. A row that gains focus grows by 2.5% over 100 ms, its
 * elevation goes from 3dp to 12dp, and the list scrolls smoothly to it. Losing focus reverses the
 * scale and the elevation.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class FocusScaleListener7 implements View.OnFocusChangeListener {
    private final float density;
    final ItemViewHolder3 holder;
    private final RecyclerView recyclerView;

    FocusScaleListener7(ItemViewHolder3 holder, float density, RecyclerView recyclerView) {
        super();
        this.holder = holder;
        this.density = density;
        this.recyclerView = recyclerView;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        view.animate().scaleX(hasFocus ? 1.025f : 1.0f).scaleY(hasFocus ? 1.025f : 1.0f).setDuration(100L).start();

        float factor = hasFocus ? 12.0f : 3.0f;
        view.setElevation(factor * this.density);

        if (hasFocus) {
            // The holder reports NO_POSITION while it is detached or while the adapter has an
            // update pending. In that case the scroll is skipped so it never targets an invalid
            // index.
            int position = this.holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                this.recyclerView.smoothScrollToPosition(position);
            }
        }
    }
}
