/*
 * Highlights the field's container while a pointer hovers over the input. Entering switches to the
 * active shape; leaving restores the inactive shape only when the input lacks focus, so a focused
 * field keeps its highlight.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class HoverBackgroundListener2 implements View.OnHoverListener {
    private final EditText input;
    private final View target;
    private final DrawableFactory2 drawables;
    final InputFieldStyler parent;


    HoverBackgroundListener2(InputFieldStyler parent, View target, DrawableFactory2 drawables, EditText input) {
        this.parent = parent;
        this.target = target;
        this.drawables = drawables;
        this.input = input;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
            target.setBackground(drawables.createHoverBackground(true));
            // Each branch returns false so the hover event is not consumed and the view's default
            // hover handling still runs.
            return false;
        }
        if (event.getAction() != MotionEvent.ACTION_HOVER_EXIT || input.hasFocus()) {
            return false;
        }
        target.setBackground(drawables.createHoverBackground(false));
        return false;
    }
}
