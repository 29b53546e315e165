/*
 * Runs once the confirm dialog is visible. It makes the window background transparent, dims what
 * lies behind and caps the window width. It then slides, fades and grows the content into place
 * and hands focus to OK once the animation has finished.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

class DialogShowListener implements DialogInterface.OnShowListener {
    final ConfirmDialogTask owner;
    private final Dialog dialog;
    private final float density;
    private final FrameLayout root;
    private final TextView okButton;

    DialogShowListener(ConfirmDialogTask owner, Dialog dialog, float density, FrameLayout root, TextView okButton) {
        this.owner = owner;
        this.dialog = dialog;
        this.density = density;
        this.root = root;
        this.okButton = okButton;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
    Window window = dialog.getWindow();
    if (window != null) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dim amount only takes effect with FLAG_DIM_BEHIND, which is added next.
        window.setDimAmount(.76f);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.CENTER);
        // The width is the screen width less 28 dp, capped at 470 dp. At density 2 on a 1080 px
        // screen this is min(1024, 940) = 940 px; on a 720 px screen it is min(664, 940) = 664 px.
        int width = Math.min((int)(owner.activity.getResources().getDisplayMetrics().widthPixels - 28 * density), (int)(470 * density));
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    root.setAlpha(0);
    // The starting offset is 280 dp or 28% of the screen height, whichever is smaller. At density
    // 2 with a height of 1920 px this is min(560, 537.6) = 537.6 px.
    root.setTranslationY(Math.min(280 * density, owner.activity.getResources().getDisplayMetrics().heightPixels * .28f));
    root.setScaleX(.96f);
    root.setScaleY(.96f);
    root.animate().alpha(1).translationY(0).scaleX(1).scaleY(1).setDuration(330).setInterpolator(new DecelerateInterpolator()).start();
    // This runs 30 ms after the 330 ms entry animation ends, so the focus scale-up on OK starts
    // once the card has settled.
    okButton.postDelayed(new DelayedFocusTask(this, okButton), 360);
}
}
