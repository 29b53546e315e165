/*
 * Touch listener for a pull-down gesture. It records where a touch starts and, on release, runs
 * onPullDown[0] if the scroll view is at its top and the finger moved far enough downward and more
 * down than sideways. The start point is kept in one-element arrays supplied by the caller.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

class PullDownListener implements View.OnTouchListener {
    final HomeActivity activity;
    private final float[] downY;
    private final float[] downX;
    private final ScrollView scrollView;
    private final float density;
    private final Runnable[] onPullDown;

    PullDownListener(HomeActivity activity, float[] downY, float[] downX, ScrollView scrollView, float density, Runnable[] onPullDown) {
        this.activity = activity;
        this.downY = downY;
        this.downX = downX;
        this.scrollView = scrollView;
        this.density = density;
        this.onPullDown = onPullDown;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
        downY[0] = event.getY();
        downX[0] = event.getX();
    } else if (event.getAction() == MotionEvent.ACTION_UP) {
        // Only DOWN and UP are read, so a gesture that ends in CANCEL never triggers.
        float dy = event.getY() - downY[0];
        float dx = Math.abs(event.getX() - downX[0]);
        // Mostly vertical downward swipe while scrolled to the top
        if (scrollView.getScrollY() <= 0 && dy > 135 * density && dy > dx * 1.25f) {
            onPullDown[0].run();
        }
    }
    // Returning false keeps normal scrolling and clicks working.
    return false;
}
}
