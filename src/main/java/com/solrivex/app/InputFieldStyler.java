/*
 * Sets up a text input, its container and its clear button as one unit: colors and focusability
 * for the input, a round ripple for the button, and listeners that keep the container's look and
 * the button's visibility in step with focus, hover and text changes.
 */
package com.solrivex.app;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

class InputFieldStyler {
    private final DrawableFactory2 drawables;
    final StartActivity activity;
    private final float scale;

    InputFieldStyler(StartActivity activity, float scale, DrawableFactory2 drawables) {
        this.activity = activity;
        this.scale = scale;
        this.drawables = drawables;
    }

    /**
     * background is the container whose look changes, not the input itself; the input is made
     * transparent so the container shows through.
     */
    void styleInput(EditText input, View background, ImageView clearButton) {
        input.setClickable(true);
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.setTextColor(Color.WHITE);
        input.setHintTextColor(-10193781);
        input.setHighlightColor(1715176182);
        input.setBackgroundColor(Color.TRANSPARENT);
        // setTextCursorDrawable exists only from API 29, so older devices keep the default cursor;
        // a failure here is ignored and loses only the custom 2 × scale by 26 × scale cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(-10443270);
                gradientDrawable.setSize((int) (2.0f * this.scale), (int) (26.0f * this.scale));
                input.setTextCursorDrawable(gradientDrawable);
            } catch (Exception ex) {
            }
        }
        clearButton.setClickable(true);
        clearButton.setFocusable(true);
        // The button can take focus but not from touch, so tapping it does not pull focus away
        // from the input.
        clearButton.setFocusableInTouchMode(false);
        clearButton.setBackground(this.drawables.createRoundedRipple(352321535, 620756991, 1715176182, -10443270, 100.0f));
        Runnable refreshClearButtonTask = new ClearButtonUpdater(this, input, clearButton);
        input.addTextChangedListener(new TextChangeListener(this, refreshClearButtonTask));
        clearButton.setOnClickListener(new ClearTextClickListener2(this, input));
        input.setOnFocusChangeListener(new FocusBackgroundListener2(this, background, drawables, scale));
        input.setOnHoverListener(new HoverBackgroundListener2(this, background, drawables, input));
        // Run once now so the button matches any text already in the field before the first change
        // event.
        refreshClearButtonTask.run();
    }
}
