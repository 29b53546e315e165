/*
 * Gives touch feedback to a layout that also reacts to focus and hover. Pressing shows the focused
 * background and shrinks the layout to 97%. Releasing restores whichever look matches its current
 * focus or hover state.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

class FocusTouchListener implements View.OnTouchListener {
    final FocusEffects owner;
    private final LinearLayout layout;
    private final int focusedBg;
    private final int normalBg;

    FocusTouchListener(FocusEffects owner, LinearLayout layout, int focusedBg, int normalBg) {
        this.owner = owner;
        this.layout = layout;
        this.focusedBg = focusedBg;
        this.normalBg = normalBg;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.layout.setBackgroundResource(this.focusedBg);
            this.layout.animate().scaleX(0.97f).scaleY(0.97f).setDuration((long)65).start();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // On release or cancel, the layout keeps the focused background if it still has focus
            // or hover and otherwise goes back to normal, so a tap does not strip a focus
            // highlight.
            this.layout.setBackgroundResource(!(this.layout.hasFocus() || this.layout.isHovered()) ? this.normalBg : this.focusedBg);
            // The 1.025 target matches HoverListener's enter scale, not the 1.035 used by
            // FocusChangeListener.
            this.layout.animate().scaleX((this.layout.hasFocus() || this.layout.isHovered()) ? 1.025f : 1.0f).scaleY((this.layout.hasFocus() || this.layout.isHovered()) ? 1.025f : 1.0f).setDuration((long)110).start();
        }
        return false;
    }
}
