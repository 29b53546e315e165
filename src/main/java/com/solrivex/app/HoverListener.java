/*
 * Highlights a layout while a pointer hovers over it. Entering swaps in the focused background and
 * scales the layout to 102.5% over 90 ms. Leaving restores the normal background and full scale
 * over 100 ms.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

class HoverListener implements View.OnHoverListener {
    final FocusEffects owner;
    private final LinearLayout layout;
    private final int focusedBg;
    private final int normalBg;

    HoverListener(FocusEffects owner, LinearLayout layout, int focusedBg, int normalBg) {
        this.owner = owner;
        this.layout = layout;
        this.focusedBg = focusedBg;
        this.normalBg = normalBg;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
            this.layout.setBackgroundResource(this.focusedBg);
            this.layout.animate().scaleX(1.025f).scaleY(1.025f).setDuration((long)90).start();
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT && !this.layout.hasFocus()) {
            this.layout.setBackgroundResource(this.normalBg);
            this.layout.animate().scaleX(1.0f).scaleY(1.0f).setDuration((long)100).start();
        }
        // Returning false lets hover events continue to the view's other handling.
        return false;
    }
}
