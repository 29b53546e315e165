/*
 * Runs once the loading dialog is visible. It makes the window transparent with a light 20% dim,
 * fixes its width at 190 dp and centres it. It then fades and grows the card from 88% to full size
 * over 180 ms and starts every dot animator.
 */
package com.solrivex.app;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.ArrayList;

class LoadingShowListener implements DialogInterface.OnShowListener {
    final LoadingDialogTask owner;
    private final Dialog dialog;
    private final float density;
    private final LinearLayout root;
    private final ArrayList<ObjectAnimator> anims;

    LoadingShowListener(LoadingDialogTask owner, Dialog dialog, float density, LinearLayout root, ArrayList<ObjectAnimator> anims) {
        this.owner = owner;
        this.dialog = dialog;
        this.density = density;
        this.root = root;
        this.anims = anims;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
    Window window = dialog.getWindow();
    if (window != null) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(.2f);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // At density 2 the fixed 190 dp width is 380 px, which fits the 78 dp dot row plus 48 dp
        // of side padding.
        window.setLayout((int)(190 * density), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
    root.setAlpha(0);
    root.setScaleX(.88f);
    root.setScaleY(.88f);
    root.animate().alpha(1).scaleX(1).scaleY(1).setDuration(180).start();
    // The animators start here rather than when they are built, so their staggered delays count
    // from the moment the dialog appears.
    for (ObjectAnimator anim : anims) anim.start();
}
}
