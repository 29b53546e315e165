/*
 * On focus, a card grows to 104% over 100 ms, its elevation rises from 3 to 12 dp, and the list
 * scrolls to it. Losing focus restores size and elevation.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class FocusScaleListener4 implements View.OnFocusChangeListener {
    private final float density;
    private final RecyclerView recyclerView;
    final CategoryViewHolder holder;

    FocusScaleListener4(CategoryViewHolder holder, float density, RecyclerView recyclerView) {
        this.holder = holder;
        this.density = density;
        this.recyclerView = recyclerView;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        view.animate().scaleX(hasFocus ? 1.04f : 1.0f).scaleY(hasFocus ? 1.04f : 1.0f).setDuration(100).start();
        view.setElevation((hasFocus ? 12.0f : 3.0f) * this.density);
        int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
        // NO_POSITION means the holder is not currently bound to an adapter position. In that
        // case, and on focus loss, no scroll happens.
        if (hasFocus && bindingAdapterPosition != RecyclerView.NO_POSITION) {
            this.recyclerView.smoothScrollToPosition(bindingAdapterPosition);
        }
    }
}
