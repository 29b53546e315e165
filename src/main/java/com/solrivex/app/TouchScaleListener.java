package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

class TouchScaleListener implements View.OnTouchListener {

    final ChannelViewHolder holder;

    TouchScaleListener(ChannelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewPropertyAnimator anim;
        long duration;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            anim = view.animate().scaleX(0.97f).scaleY(0.97f);
            duration = 80L;
        } else {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                if (event.getAction() != MotionEvent.ACTION_CANCEL) {
                    return false;
                }
            }
            anim = view.animate().scaleX(1.0f).scaleY(1.0f);
            duration = 120L;
        }
        anim.setDuration(duration).start();
        return false;
    }

}
