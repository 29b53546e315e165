/*
 * Long-press handler that opens the prompt dialog for one profile entry and returns true, so the
 * long press counts as consumed and no ordinary click follows.
 */
package com.solrivex.app;

import android.view.View;

class LongClickHandler implements View.OnLongClickListener {
    final ItemListBuilder outer;
    private final PromptDialog handler;
    private final ProfileEntry item;

    LongClickHandler(ItemListBuilder outer, PromptDialog handler, ProfileEntry item) {
        this.outer = outer;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        this.handler.showDialog(this.item);
        return true;
    }
}
