/*
 * Restores the clicked view to full size over 120 ms, at the end of BounceClickListener's shrink.
 */
package com.solrivex.app;

class ScaleRestoreRunnable implements Runnable {
    final BounceClickListener owner;

    ScaleRestoreRunnable(BounceClickListener owner, android.view.View view) {
        this.owner = owner;
        this.view = view;
    }

    private final android.view.View view;

    @Override
    public void run() {
        view.animate().scaleX(1f).scaleY(1f).setDuration(120).start();
    }
}
