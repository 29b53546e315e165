/*
 * Stops playback and shows a non-cancellable error dialog with Retry and Exit buttons, all built
 * in code. A one-element boolean array shared with the caller acts as a done flag, so the dialog
 * appears at most once for everyone holding that array. Nothing happens if the activity is
 * finishing or destroyed. Before building the dialog it runs the supplied callback, hides the
 * player view and pauses the player. RetryClickListener and ExitClickListener each dismiss the
 * dialog, then recreate or finish the activity.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.strings.codec.runtime.util.StringDecoder;

/** Shows the retry/exit dialog once, after stopping playback. */
class ErrorDialogRunnable implements Runnable {

    final PlayActivity activity;
    /**
     * One-element array so the flag can be shared and changed by several holders; element 0
     * becomes true on the first run that passes the guard.
     */
    private final boolean[] completed;
    private final Runnable onDismissed;
    private final PlayerView playerView;

    ErrorDialogRunnable(PlayActivity activity, boolean[] completed, Runnable onDismissed,
                        PlayerView playerView) {
        this.activity = activity;
        this.completed = completed;
        this.onDismissed = onDismissed;
        this.playerView = playerView;
    }

    @Override
    public void run() {
        // A repeated run, or a run after the activity is finishing or destroyed, returns without
        // doing anything, since a dialog cannot be shown for an activity that is going away.
        if (completed[0] || activity.isFinishing() || activity.isDestroyed()) return;
        // The flag is set before any other work, so if building the dialog throws below, no later
        // run tries again.
        completed[0] = true;
        onDismissed.run();
        playerView.setVisibility(View.INVISIBLE);
        // Player failures while pausing are swallowed, so the dialog is still built and shown.
        if (playerView.getPlayer() != null) {
            try {
                playerView.getPlayer().setPlayWhenReady(false);
                playerView.getPlayer().pause();
            } catch (Exception ignored) {
            }
        }
        try {
            // Every size below is a dp value times screen density. For example, at density 2.0 the
            // 13dp insets become 26px and the 240dp window width becomes 480px.
            float d = activity.getResources().getDisplayMetrics().density;
            float vInset = 13f * d;  // top padding
            float hInset = 13f * d;  // horizontal padding
            float bInset = 11f * d;  // bottom padding
            float radius = 18f * d;  // outer corner radius
            float titleSizeSp = 15f;   // title font size
            // The translucent, title-less theme leaves only the rounded panel visible.
            final Dialog errorDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            // Non-cancellable: no outside tap, no back press.
            errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            errorDialog.setCancelable(false);
            errorDialog.setCanceledOnTouchOutside(false);

            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            // The int casts truncate toward zero; for example, 13dp at density 1.5 is 19.5, which
            // gives 19px.
            root.setPadding((int)hInset, (int)vInset, (int)hInset, (int)bInset);

            // Gradient background on the main content panel.
            android.graphics.drawable.GradientDrawable panelBg = new android.graphics.drawable.GradientDrawable(
                    android.graphics.drawable.GradientDrawable.Orientation.TL_BR,
                    new int[]{0xFF19345C, 0xFF112744, 0xFF0B1C34}
            );
            panelBg.setCornerRadius(radius);
            panelBg.setStroke((int)(1f * d), 0x804F89DF);
            root.setBackground(panelBg);

            // Top icon badge
            TextView icon = new TextView(activity);
            // The badge, title, body and button labels all come from decoded strings rather than
            // resources.
            icon.setText(StringDecoder.decode(""));
            icon.setTextColor(0xFFFFFFFF);
            icon.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 21f);
            icon.setTypeface(Typeface.DEFAULT_BOLD);
            icon.setGravity(Gravity.CENTER);
            android.graphics.drawable.GradientDrawable badge = new android.graphics.drawable.GradientDrawable(
                    android.graphics.drawable.GradientDrawable.Orientation.TL_BR,
                    new int[]{0xFF3985F4, 0xFF1E5CC8}
            );
            badge.setCornerRadius(13f * d);
            badge.setStroke((int)(1f * d), 0x806FA7FF);
            icon.setBackground(badge);
            // The badge is a fixed 42dp square; title, body and button row take the full width.
            LinearLayout.LayoutParams ilp = new LinearLayout.LayoutParams((int)(42f*d), (int)(42f*d));
            icon.setLayoutParams(ilp);
            root.addView(icon);

            // Title
            TextView title = new TextView(activity);
            title.setText(StringDecoder.decode(""));
            title.setTextColor(0xFFFFFFFF);
            title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, titleSizeSp);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            // Title and body force right-to-left text direction.
            title.setTextDirection(android.view.View.TEXT_DIRECTION_RTL);
            LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tlp.topMargin = (int)(8f*d);
            title.setLayoutParams(tlp);
            root.addView(title);

            // Body
            TextView body = new TextView(activity);
            body.setText(StringDecoder.decode(""));
            body.setTextColor(0xFFC0CDE0);
            body.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 11f);
            body.setGravity(Gravity.CENTER);
            body.setTextDirection(android.view.View.TEXT_DIRECTION_RTL);
            LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            blp.topMargin = (int)(9f*d);
            body.setLayoutParams(blp);
            root.addView(body);

            // Buttons row
            LinearLayout btnRow = new LinearLayout(activity);
            btnRow.setOrientation(LinearLayout.HORIZONTAL);
            btnRow.setGravity(Gravity.CENTER);
            // With an RTL layout direction, children are placed from the right, so Retry, added
            // first, sits on the right and Cancel on the left.
            btnRow.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            LinearLayout.LayoutParams brp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            brp.topMargin = (int)(10f*d);
            btnRow.setLayoutParams(brp);

            // Retry
            TextView btnRetry = new TextView(activity);
            btnRetry.setText(StringDecoder.decode(""));
            btnRetry.setTextColor(0xFFFFFFFF);
            btnRetry.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 11f);
            btnRetry.setTypeface(Typeface.DEFAULT_BOLD);
            btnRetry.setGravity(Gravity.CENTER);
            android.graphics.drawable.GradientDrawable btnRetryBg =
                    new android.graphics.drawable.GradientDrawable(
                            android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{0xFF2469D8, 0xFF347FF3});
            btnRetryBg.setCornerRadius(12f * d);
            btnRetryBg.setStroke((int)(1f * d), 0x706EA6FF);
            btnRetry.setBackground(btnRetryBg);
            // Give Retry a bit more width than Cancel.
            LinearLayout.LayoutParams rBtnLp = new LinearLayout.LayoutParams(0, (int)(36f*d), 1.25f);
            // leftMargin and rightMargin are absolute sides. In this RTL row, Retry's left margin
            // and Cancel's right margin both face the gap between the buttons, making 10dp in
            // total.
            rBtnLp.leftMargin = (int)(5f*d);
            btnRetry.setLayoutParams(rBtnLp);
            btnRow.addView(btnRetry);

            // Cancel (Exit)
            TextView btnCancel = new TextView(activity);
            btnCancel.setText(StringDecoder.decode(""));
            btnCancel.setTextColor(0xFFD6E1F1);
            btnCancel.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 11f);
            btnCancel.setTypeface(Typeface.DEFAULT_BOLD);
            btnCancel.setGravity(Gravity.CENTER);
            android.graphics.drawable.GradientDrawable btnCancelBg = new android.graphics.drawable.GradientDrawable();
            btnCancelBg.setColor(0x16FFFFFF);
            btnCancelBg.setCornerRadius(12f * d);
            btnCancelBg.setStroke((int)(1f * d), 0x385E789E);
            btnCancel.setBackground(btnCancelBg);
            // With zero widths and weights 1.25 and 0.75, the space left after margins splits
            // 62.5% to Retry and 37.5% to Cancel.
            LinearLayout.LayoutParams cBtnLp = new LinearLayout.LayoutParams(0, (int)(36f*d), 0.75f);
            cBtnLp.rightMargin = (int)(5f*d);
            btnCancel.setLayoutParams(cBtnLp);
            btnRow.addView(btnCancel);

            root.addView(btnRow);

            errorDialog.setContentView(root);
            // The window settings below are applied after show(), on the window the dialog now
            // has.
            errorDialog.show();
            // Prevent the dialog from dimming the app behind it.
            if (errorDialog.getWindow() != null) {
                // A transparent window background means only the rounded gradient panel is drawn,
                // and nothing fills in behind its corners.
                errorDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
                errorDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                errorDialog.getWindow().setDimAmount(0f);
                errorDialog.getWindow().setGravity(Gravity.CENTER);

                // Explicitly set the dialog size independent of background/content.
                WindowManager.LayoutParams wlp = errorDialog.getWindow().getAttributes();
                // Width is fixed in dp while height follows the content; for example, at density
                // 3.0 the window is 720px wide.
                wlp.width = (int) (240f * d);
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                errorDialog.getWindow().setAttributes(wlp);
            }
            // Retry recreates the Activity; Exit finishes it.
            btnRetry.setOnClickListener(new RetryClickListener(this, errorDialog));
            btnCancel.setOnClickListener(new ExitClickListener(this, errorDialog));
        } catch (Exception e) {
            // Any failure while building or showing the dialog is only printed. The flag stays
            // set, so the dialog is not retried.
            e.printStackTrace();
        }
    }
}
