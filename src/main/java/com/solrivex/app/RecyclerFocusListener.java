package com.solrivex.app;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

class RecyclerFocusListener implements View.OnFocusChangeListener {

    final TitleHolder holder;
    private final RecyclerView recycler;

    RecyclerFocusListener(TitleHolder titleHolder, RecyclerView recyclerView) {
        this.holder = titleHolder;
        this.recycler = recyclerView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ViewPropertyAnimator anim = view.animate();
        if (hasFocus) {
            anim.scaleX(1.06F).scaleY(1.06F).setDuration(120L).start();
            int pos = this.holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                this.recycler.smoothScrollToPosition(pos);
                return;
            }
            return;
        }
        anim.scaleX(1.0F).scaleY(1.0F).setDuration(120L).start();
    }
}
