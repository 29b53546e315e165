package com.solrivex.app;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class ConfirmDialogTask implements Runnable {
    final HomeActivity activity;
    private final SharedPreferences prefs;
    private final FeedLoader host;
    private final String prefsKey;
    private final String[] t;
    private final String[] m;
    private final String[] c;
    private final String[] o;
    private final float density;

    ConfirmDialogTask(HomeActivity activity, FeedLoader host, float density, String[] t, String[] m, String[] c, String[] o, SharedPreferences prefs, String prefsKey) {
        this.activity = activity;
        this.host = host;
        this.density = density;
        this.t = t;
        this.m = m;
        this.c = c;
        this.o = o;
        this.prefs = prefs;
        this.prefsKey = prefsKey;
    }

    @Override
    public void run() {
    if (host.closed[0]) return;

    Dialog d = new Dialog(activity);
    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
    d.setCancelable(true);

    FrameLayout root = new FrameLayout(activity);
    int outer = (int)(8 * density);
    root.setPadding(outer, outer, outer, outer);

    LinearLayout panel = new LinearLayout(activity);
    panel.setOrientation(LinearLayout.VERTICAL);
    panel.setGravity(Gravity.CENTER_HORIZONTAL);
    panel.setPadding((int)(22 * density), (int)(54 * density), (int)(22 * density), (int)(20 * density));

    GradientDrawable card = new GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            new int[] {0xFF102A49, 0xFF0A1C31, 0xFF0B1628});
    card.setCornerRadius(26 * density);
    card.setStroke((int)(1.4f * density), 0xFF2D6AA0);
    panel.setBackground(card);
    panel.setElevation(18 * density);

    FrameLayout.LayoutParams cp = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
    cp.topMargin = (int)(38 * density);
    panel.setLayoutParams(cp);

    TextView badge = new TextView(activity);
    badge.setText(StringDecoder.decode("t9L9"));
    badge.setTextColor(0xFFFFFFFF);
    badge.setTextSize(42);
    badge.setTypeface(Typeface.DEFAULT_BOLD);
    badge.setGravity(Gravity.CENTER);
    GradientDrawable b = new GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            new int[] {0xFF168CFF, 0xFF7B4DFF});
    b.setShape(GradientDrawable.OVAL);
    b.setStroke((int)(4 * density), 0xFF0A182A);
    badge.setBackground(b);
    badge.setElevation(24 * density);
    FrameLayout.LayoutParams bp = new FrameLayout.LayoutParams((int)(82 * density), (int)(82 * density), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
    badge.setLayoutParams(bp);

    TextView tt = new TextView(activity);
    tt.setText(t[0]);
    tt.setTextColor(0xFFFFFFFF);
    tt.setTextSize(21);
    tt.setTypeface(Typeface.DEFAULT_BOLD);
    tt.setGravity(Gravity.CENTER);

    TextView mt = new TextView(activity);
    mt.setText(m[0]);
    mt.setTextColor(0xFFC1D2E8);
    mt.setTextSize(15);
    mt.setGravity(Gravity.CENTER);
    LinearLayout.LayoutParams mp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    mp.topMargin = (int)(12 * density);
    mt.setLayoutParams(mp);

    LinearLayout row = new LinearLayout(activity);
    row.setOrientation(LinearLayout.HORIZONTAL);
    LinearLayout.LayoutParams rp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(52 * density));
    rp.topMargin = (int)(24 * density);
    row.setLayoutParams(rp);

    ButtonStyler styler = new ButtonStyler(this, density);
    TextView cancelButton = new TextView(activity);
    cancelButton.setText(c[0]);
    cancelButton.setTextColor(0xFFE2EDF9);
    cancelButton.setTextSize(15);
    cancelButton.setTypeface(Typeface.DEFAULT_BOLD);
    cancelButton.setGravity(Gravity.CENTER);
    cancelButton.setBackground(styler.createBackground(false));
    LinearLayout.LayoutParams ap = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
    cancelButton.setLayoutParams(ap);
    styler.applyFocusStyle(cancelButton);

    TextView okb = new TextView(activity);
    okb.setText(o[0]);
    okb.setTextColor(0xFFFFFFFF);
    okb.setTextSize(15);
    okb.setTypeface(Typeface.DEFAULT_BOLD);
    okb.setGravity(Gravity.CENTER);
    okb.setBackground(styler.createBackground(true));
    LinearLayout.LayoutParams op = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
    op.setMarginStart((int)(11 * density));
    okb.setLayoutParams(op);
    styler.applyFocusStyle(okb);

    row.addView(cancelButton);
    row.addView(okb);
    panel.addView(tt);
    panel.addView(mt);
    panel.addView(row);
    root.addView(panel);
    root.addView(badge);
    d.setContentView(root);

    cancelButton.setOnClickListener(new DismissOnClickListener(this, d));

    okb.setOnClickListener(new ConfirmClickListener(this, o, d, prefs, prefsKey, host));

    d.setOnShowListener(new DialogShowListener(this, d, density, root, okb));
    d.show();
}
}
