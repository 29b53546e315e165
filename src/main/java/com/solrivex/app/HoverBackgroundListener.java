/*
 * Gives hover feedback for a layout that holds a search field. Entering sets the active hover
 * background. Leaving restores the idle one unless the search field still has focus, so a focused
 * field keeps its highlight. It always returns false, so the event is not consumed.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

class HoverBackgroundListener implements View.OnHoverListener {

    final ChannelsActivity activity;
    private final LinearLayout layout;
    private final DrawableFactory drawableFactory;
    private final EditText searchField;

    HoverBackgroundListener(ChannelsActivity activity, LinearLayout layout, DrawableFactory drawableFactory, EditText searchField) {
        this.activity = activity;
        this.layout = layout;
        this.drawableFactory = drawableFactory;
        this.searchField = searchField;
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
            layout.setBackground(drawableFactory.createHoverDrawable(true));
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            // Returns early and leaves the active background in place while the field is focused.
            if (searchField.hasFocus()) {
                return false;
            }
            layout.setBackground(drawableFactory.createHoverDrawable(false));
        }
        return false;
    }

}
