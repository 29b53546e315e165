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
    private final Handler dd;
    private final String[] t;
    private final String[] m;
    private final String[] c;
    private final String[] o;
    private final Runnable[] action;

    LoadingDialogTask(HomeActivity activity, FeedLoader host, float density, Handler dd, String[] t, String[] m, String[] c, String[] o, Runnable[] action) {
        this.activity = activity;
        this.host = host;
        this.density = density;
        this.dd = dd;
        this.t = t;
        this.m = m;
        this.c = c;
        this.o = o;
        this.action = action;
    }

    @Override
    public void run() {
    if (host.closed[0]) return;

    Dialog d = new Dialog(activity);
    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
    d.setCancelable(false);

    LinearLayout root = new LinearLayout(activity);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setGravity(Gravity.CENTER);
    root.setPadding((int)(24 * density), (int)(18 * density), (int)(24 * density), (int)(18 * density));

    GradientDrawable b = new GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            new int[] {0xF50B1D33, 0xF5112540});
    b.setCornerRadius(24 * density);
    b.setStroke((int)(1.3f * density), 0xFF2F74B3);
    root.setBackground(b);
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
    LinearLayout.LayoutParams dp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(24 * density));
    dp.topMargin = (int)(8 * density);
    dotsRow.setLayoutParams(dp);

    ArrayList<ObjectAnimator> anims = new ArrayList<>();
    int[] colors = new int[] {0xFF168CFF, 0xFF3FA7FF, 0xFF765CFF, 0xFFA55CFF, 0xFFFF4EA3};
    for (int i = 0; i < 5; i++) {
        View dot = new View(activity);
        GradientDrawable dg = new GradientDrawable();
        dg.setShape(GradientDrawable.OVAL);
        dg.setColor(colors[i]);
        dot.setBackground(dg);
        LinearLayout.LayoutParams ds = new LinearLayout.LayoutParams((int)(10 * density), (int)(10 * density));
        if (i > 0) ds.setMarginStart((int)(7 * density));
        dot.setLayoutParams(ds);
        dotsRow.addView(dot);

        // Staggered pulsing animation for each dot
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(
                dot,
                PropertyValuesHolder.ofFloat(StringDecoder.decode(""), .25f, 1f, .25f),
                PropertyValuesHolder.ofFloat(StringDecoder.decode(""), .85f, 1.35f, .85f),
                PropertyValuesHolder.ofFloat(StringDecoder.decode(""), .85f, 1.35f, .85f)
        );
        anim.setDuration(620);
        anim.setStartDelay(i * 90L);
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.RESTART);
        anims.add(anim);
    }
    root.addView(dotsRow);
    d.setContentView(root);

    d.setOnShowListener(new LoadingShowListener(this, d, density, root, anims));
    d.show();

    dd.postDelayed(new LoadingDismissTask(this, anims, d, t, m, c, o, action), 620);
}
}
