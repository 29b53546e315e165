/*
 * Shows a short, non-cancelable loading dialog made of a label and a row of five pulsing coloured
 * dots, and hands off to LoadingDismissTask 620 ms later. run returns at once if host.closed[0] is
 * set. The dot animators are built here but started by LoadingShowListener when the dialog
 * appears; that listener and the dismiss task share the same animator list. The String and
 * Runnable arrays are passed unchanged to the dismiss task, which fills them and runs action[0].
 */
package com.solrivex.app;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;

class LoadingDialogTask implements Runnable {
    final HomeActivity activity;
    private final float density;
    private final FeedLoader host;
    private final Handler handler;
    private final String[] title;
    private final String[] message;
    private final String[] detail;
    private final String[] hint;
    private final Runnable[] action;

    LoadingDialogTask(HomeActivity activity, FeedLoader host, float density, Handler handler, String[] title, String[] message, String[] detail, String[] hint, Runnable[] action) {
        this.activity = activity;
        this.host = host;
        this.density = density;
        this.handler = handler;
        this.title = title;
        this.message = message;
        this.detail = detail;
        this.hint = hint;
        this.action = action;
    }

    @Override
    public void run() {
    if (host.closed[0]) return;

    Dialog dialog = new Dialog(activity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // A back press cannot close this dialog; only LoadingDismissTask dismisses it.
    dialog.setCancelable(false);

    LinearLayout root = new LinearLayout(activity);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setGravity(Gravity.CENTER);
    root.setPadding((int)(24 * density), (int)(18 * density), (int)(24 * density), (int)(18 * density));

    GradientDrawable background = new GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            new int[] {0xF50B1D33, 0xF5112540});
    background.setCornerRadius(24 * density);
    background.setStroke((int)(1.3f * density), 0xFF2F74B3);
    root.setBackground(background);
    root.setElevation(20 * density);

    TextView label = new TextView(activity);
    label.setText(StringDecoder.decode(""));
    label.setTextColor(0xFFFFFFFF);
    label.setTextSize(13);
    label.setTypeface(Typeface.DEFAULT_BOLD);
    label.setGravity(Gravity.CENTER);
    root.addView(label);

    LinearLayout dotsRow = new LinearLayout(activity);
    dotsRow.setOrientation(LinearLayout.HORIZONTAL);
    dotsRow.setGravity(Gravity.CENTER);
    // The fixed 24 dp height leaves room for the dots at their peak scale: 10 dp × 1.35 = 13.5 dp.
    LinearLayout.LayoutParams dotsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(24 * density));
    dotsParams.topMargin = (int)(8 * density);
    dotsRow.setLayoutParams(dotsParams);

    ArrayList<ObjectAnimator> anims = new ArrayList<>();
    // There is one colour per dot, and the loop bound of 5 must match this array's length.
    int[] colors = new int[] {0xFF168CFF, 0xFF3FA7FF, 0xFF765CFF, 0xFFA55CFF, 0xFFFF4EA3};
    for (int i = 0; i < 5; i++) {
        View dot = new View(activity);
        GradientDrawable dotBackground = new GradientDrawable();
        dotBackground.setShape(GradientDrawable.OVAL);
        dotBackground.setColor(colors[i]);
        dot.setBackground(dotBackground);
        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams((int)(10 * density), (int)(10 * density));
        // Every dot except the first gets a 7 dp gap before it, so the five dots span 5 × 10 + 4 ×
        // 7 = 78 dp.
        if (i > 0) dotParams.setMarginStart((int)(7 * density));
        dot.setLayoutParams(dotParams);
        dotsRow.addView(dot);

        // Staggered pulsing animation for each dot
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(
                dot,
                PropertyValuesHolder.ofFloat(StringDecoder.decode(""), .25f, 1f, .25f),
                PropertyValuesHolder.ofFloat(StringDecoder.decode(""), .85f, 1.35f, .85f),
                PropertyValuesHolder.ofFloat(StringDecoder.decode(""), .85f, 1.35f, .85f)
        );
        anim.setDuration(620);
        // Each dot starts 90 ms after the one before it: dot 0 at 0 ms and dot 4 at 360 ms. The
        // start delay applies only to the first run, so the offset carries through every repeat
        // and the pulse keeps travelling along the row.
        anim.setStartDelay(i * 90L);
        // The animators run until they are cancelled, and LoadingDismissTask cancels every one in
        // this list.
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.RESTART);
        anims.add(anim);
    }
    root.addView(dotsRow);
    dialog.setContentView(root);

    dialog.setOnShowListener(new LoadingShowListener(this, dialog, density, root, anims));
    dialog.show();

    // The 620 ms delay, one dot cycle, counts from this call rather than from the moment onShow
    // fires.
    handler.postDelayed(new LoadingDismissTask(this, anims, dialog, title, message, detail, hint, action), 620);
}
}
