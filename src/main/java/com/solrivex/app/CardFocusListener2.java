package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class CardFocusListener2 implements View.OnFocusChangeListener
{
    final CardHolder holder;

    private final float elevation;

    private final RecyclerView recyclerView;

    CardFocusListener2(final CardHolder holder, final float elevation, final RecyclerView recyclerView)
    {
        this.holder = holder;
        this.elevation = elevation;
        this.recyclerView = recyclerView;
    }

    public void onFocusChange(final View v, final boolean hasFocus)
    {
        v.animate().scaleX(hasFocus ? 1.035F : 1.0F).scaleY(hasFocus ? 1.035F : 1.0F).setDuration(110L).start();
        v.setElevation(this.elevation * (hasFocus ? 14.0F : 4.0F));
        if (hasFocus)
        {
            final int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                recyclerView.smoothScrollToPosition(pos);
            }
        }
    }
}
