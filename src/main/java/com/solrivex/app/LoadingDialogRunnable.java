/*
 * Builds and shows a loading card that cannot be cancelled: a rounded gradient panel with an
 * indeterminate spinner, a bold title and a smaller subtitle, both set right-to-left. The caller
 * passes a one-element Dialog array that works as a shared slot. run reads it to avoid stacking a
 * second dialog, then writes the new dialog into it, so anything holding the same array can reach
 * the dialog later. Nothing is built while the activity is finishing or destroyed.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class LoadingDialogRunnable implements Runnable {
    final PlayActivity activity;
    /**
     * Slot 0 holds the loading dialog last shown by this runnable, or null.
     */
    private final Dialog[] dialogs;

    LoadingDialogRunnable(PlayActivity activity, Dialog[] dialogs) {
        this.activity = activity;
        this.dialogs = dialogs;
    }

    public void run() {
        // Stops when the activity is going away, because a dialog cannot be shown on a dead
        // activity. It also stops when the dialog in the slot is still showing, so repeated posts
        // do not open duplicates.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed() && (this.dialogs[0] == null || !this.dialogs[0].isShowing())) {
            try {
                float density = this.activity.getResources().getDisplayMetrics().density;
                final Dialog loadingDialog = new Dialog(this.activity, 16973840);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Neither the back press nor a tap outside dismisses it; it stays until code
                // holding the slot closes it.
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                LinearLayout root = new LinearLayout(this.activity);
                root.setOrientation(LinearLayout.VERTICAL);
                root.setGravity(Gravity.CENTER);
                // Sizes are given in dp and multiplied by density. At density 2.0 the 22 dp side
                // and bottom padding becomes 44 px and the 24 dp top padding becomes 48 px.
                int pad = (int) (22.0f * density);
                root.setPadding(pad, (int) (24.0f * density), pad, pad);
                // A diagonal three-stop gradient with rounded corners and a 1 dp border forms the
                // card. The window background is made transparent later, so only this shape shows.
                GradientDrawable cardBg = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{-15125412, -15653052, -16049100});
                cardBg.setCornerRadius(20.0f * density);
                cardBg.setStroke((int) (1.0f * density), -2142271009);
                root.setBackground(cardBg);
                ProgressBar progressBar = new ProgressBar(this.activity);
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(-13007372));
                LinearLayout.LayoutParams pbLp = new LinearLayout.LayoutParams((int) (46.0f * density), (int) (46.0f * density));
                progressBar.setLayoutParams(pbLp);
                root.addView(progressBar);
                TextView title = new TextView(this.activity);
                title.setText(StringDecoder.decode(""));
                title.setTextColor(Color.WHITE);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setGravity(Gravity.CENTER);
                title.setTextDirection(View.TEXT_DIRECTION_RTL);
                LinearLayout.LayoutParams tp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tp.topMargin = (int) (16.0f * density);
                title.setLayoutParams(tp);
                root.addView(title);
                TextView subtitle = new TextView(this.activity);
                subtitle.setText(StringDecoder.decode(""));
                subtitle.setTextColor(-4141600);
                subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
                subtitle.setGravity(Gravity.CENTER);
                subtitle.setTextDirection(View.TEXT_DIRECTION_RTL);
                LinearLayout.LayoutParams sp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                sp.topMargin = (int) (6.0f * density);
                subtitle.setLayoutParams(sp);
                root.addView(subtitle);
                loadingDialog.setContentView(root);
                // The window is adjusted after show, and each change sits inside a check because
                // getWindow may return null.
                loadingDialog.show();
                if (loadingDialog.getWindow() != null) {
                    loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Dimming is turned off twice, by clearing the flag and by setting the amount
                    // to zero, so the screen behind stays undimmed.
                    loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    loadingDialog.getWindow().setDimAmount(0.0f);
                    loadingDialog.getWindow().setGravity(Gravity.CENTER);
                    WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
                    // The width is fixed at 220 dp, for example 660 px at density 3.0, and the
                    // height follows the content.
                    lp.width = (int) (220.0f * density);
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.dimAmount = 0.0f;
                    loadingDialog.getWindow().setAttributes(lp);
                }
                // The card starts invisible and slightly shrunk, then fades in and grows to full
                // size over 220 ms with a small overshoot.
                root.setAlpha(0.0f);
                root.setScaleX(0.93f);
                root.setScaleY(0.93f);
                root.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(220).setInterpolator(new OvershootInterpolator(1.02f)).start();
                // The dialog is stored only after every step succeeds; if an exception is thrown,
                // the slot keeps its previous value.
                this.dialogs[0] = loadingDialog;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
