/*
 * Uses one overlay's visibility to decide whether touches on the attached view are swallowed.
 * Returning false when the overlay is hidden or gone lets the view's normal touch handling
 * continue.
 */
package com.solrivex.app;

class TouchBlocker implements android.view.View.OnTouchListener {
    final com.solrivex.app.HomeActivity activity;
    private final android.widget.LinearLayout overlay;

    TouchBlocker(com.solrivex.app.HomeActivity homeActivity, android.widget.LinearLayout linearLayout) {
        this.activity = homeActivity;
        this.overlay = linearLayout;
    }

    // Consumes touches while the overlay is visible
    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        return this.overlay.getVisibility() == android.view.View.VISIBLE;
    }
}
