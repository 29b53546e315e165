package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

class PullDownListener implements View.OnTouchListener {
    final HomeActivity activity;
    private final float[] y;
    private final float[] x;
    private final ScrollView s;
    private final float density;
    private final Runnable[] app;

    PullDownListener(HomeActivity activity, float[] y, float[] x, ScrollView s, float density, Runnable[] app) {
        this.activity = activity;
        this.y = y;
        this.x = x;
        this.s = s;
        this.density = density;
        this.app = app;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
        y[0] = event.getY();
        x[0] = event.getX();
    } else if (event.getAction() == MotionEvent.ACTION_UP) {
        float dy = event.getY() - y[0];
        float dx = Math.abs(event.getX() - x[0]);
        // Mostly vertical downward swipe while scrolled to the top
        if (s.getScrollY() <= 0 && dy > 135 * density && dy > dx * 1.25f) {
            app[0].run();
        }
    }
    return false;
}
}
