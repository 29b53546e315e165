/*
 * Opens RewardsActivity with an explicit Intent, then plays a slide-left transition with Animatoo.
 * If the start fails, a short toast is shown and the early return skips the transition. A failure
 * in the animation itself is ignored.
 */
package com.solrivex.app;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.strings.codec.runtime.util.StringDecoder;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class RewardsClickListener implements View.OnClickListener {
    final HomeActivity activity;

    RewardsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent();
            intent.setClass(activity, RewardsActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Animatoo.animateSlideLeft(activity);
        } catch (Exception ignored) {}
    }
}
