package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class FocusScaleListener2 implements View.OnFocusChangeListener {
    final ItemListViewHolder holder;
    private final float density;
    private final RecyclerView recyclerView;

    FocusScaleListener2(ItemListViewHolder holder, float f, RecyclerView recyclerView) {
        this.holder = holder;
        this.density = f;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        view.animate().scaleX(z ? 1.045f : 1.0f).scaleY(z ? 1.045f : 1.0f).setDuration(100).start();
        view.setElevation((z ? 10.0f : 2.0f) * this.density);
        if (z) {
            int adapterPosition = this.holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                this.recyclerView.smoothScrollToPosition(adapterPosition);
            }
        }
    }
}
