/*
 * Grows a view to 112% of its size over 100 ms when it gains focus, and shrinks it back to normal
 * size when focus leaves.
 */
package com.solrivex.app;

import android.view.View;

class FocusScaleListener10 implements View.OnFocusChangeListener {
    final ResultAdapter adapter;
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        float targetScale = hasFocus ? 1.12f : 1.0f;
        v.animate()
                .scaleX(targetScale)
                .scaleY(targetScale)
                .setDuration(100)
                .start();
    }

    FocusScaleListener10(ResultAdapter adapter) {
        this.adapter = adapter;
    }
}
