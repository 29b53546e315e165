/*
 * Rebuilds one row of numbered circular labels, 1 through count[0], inside gridContainer, with
 * circles and text that shrink as the count grows. Each label sits centered in an equal-width
 * cell, and the finished array is handed back through collection[0].
 */
package com.solrivex.app;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

class BuildNumberGridRunnable implements Runnable {
    final RewardsActivity activity;
    private final LinearLayout gridContainer;
    private final int[] count;
    private final float scale;
    private final TextView[][] collection;

    BuildNumberGridRunnable(RewardsActivity activity, LinearLayout gridContainer, int[] count, float scale, TextView[][] collection) {
        this.activity = activity;
        this.gridContainer = gridContainer;
        this.count = count;
        this.scale = scale;
        this.collection = collection;
    }

    @Override
    public void run() {
        // Old cells are dropped first, so repeated runs replace the row instead of appending to
        // it.
        this.gridContainer.removeAllViews();
        int size = this.count[0];
        TextView[] tvs = new TextView[size];

        // Circle size steps down with the count: up to 5 labels get 50 dp, 6 or 7 get 42, and 8 or
        // more get 34. With scale 2.0 and 7 labels, each circle is 84 px.
        int baseDp = size <= 5 ? 50 : size <= 7 ? 42 : 34;
        int circleSize = (int) (baseDp * this.scale);

        for (int i = 0; i < size; i++) {
            FrameLayout container = new FrameLayout(this.activity);
            // Zero width with weight 1 splits the row evenly across all cells.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            container.setLayoutParams(lp);

            TextView tv = new TextView(this.activity);
            tv.setGravity(Gravity.CENTER);
            tv.setText(String.valueOf(i + 1));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size >= 8 ? 13 : 16);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setTextColor(-4667944);

            FrameLayout.LayoutParams tvLp = new FrameLayout.LayoutParams(circleSize, circleSize, Gravity.CENTER);
            tv.setLayoutParams(tvLp);

            container.addView(tv);
            this.gridContainer.addView(container);
            tvs[i] = tv;
        }

        // The array is published only after every label exists, so readers never see a partly
        // filled array.
        this.collection[0] = tvs;
    }
}
