/*
 * Restores the badge image to normal scale and zero rotation over 240 ms; it runs as the end
 * action of the grow-and-tilt animation in RewardEarnedListener2.
 */
package com.solrivex.app;

import android.widget.ImageView;

// 非静态内部类：外部变量作为字段传入
class BadgeResetAnimator implements Runnable {
    final RewardEarnedListener2 reward;

    private final ImageView view;
    BadgeResetAnimator(RewardEarnedListener2 fromOnUserEarnedReward, ImageView view){
        this.reward = fromOnUserEarnedReward;
        this.view = view;
    }
    @Override
    public void run() {
        view.animate().scaleX(1f).scaleY(1f).rotation(0f).setDuration(240).start();
    }
}
