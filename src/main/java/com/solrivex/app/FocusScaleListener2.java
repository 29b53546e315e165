/*
 * Focus effect for a list item. A focused item grows to 104.5% over 100 ms, is raised, and the
 * list smoothly scrolls to it. Losing focus restores scale 1 and a low elevation.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class FocusScaleListener2 implements View.OnFocusChangeListener {
    final ItemListViewHolder holder;
    private final float density;
    private final RecyclerView recyclerView;

    FocusScaleListener2(ItemListViewHolder holder, float density, RecyclerView recyclerView) {
        this.holder = holder;
        this.density = density;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        view.animate().scaleX(hasFocus ? 1.045f : 1.0f).scaleY(hasFocus ? 1.045f : 1.0f).setDuration(100).start();
        // The dp value is scaled to pixels: at density 3, focus gives 10 × 3 = 30 px and no focus
        // gives 2 × 3 = 6 px.
        view.setElevation((hasFocus ? 10.0f : 2.0f) * this.density);
        if (hasFocus) {
            int adapterPosition = this.holder.getAdapterPosition();
            // Skips the scroll when the holder is not bound to an adapter item.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                this.recyclerView.smoothScrollToPosition(adapterPosition);
            }
        }
    }
}
