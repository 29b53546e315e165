/*
 * Returning true marks every long click as handled, so no default long-press action follows.
 */
package com.solrivex.app;

import android.view.View;

class ConsumeLongClickListener implements View.OnLongClickListener {
    final EngActivity activity;

    ConsumeLongClickListener(EngActivity engActivity) {
        activity = engActivity;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
