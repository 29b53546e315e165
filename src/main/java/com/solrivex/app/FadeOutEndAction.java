package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class FadeOutEndAction implements Runnable {

    final FadeOutClickListener2 clickListener;

    private final LinearLayout layout;

    private final boolean[] flags;

    private final TextView first;

    private final TextView second;



    FadeOutEndAction(FadeOutClickListener2 parent, LinearLayout layout, boolean[] flags, TextView tv, TextView tv2) {

        this.clickListener = parent;

        this.layout = layout;

        this.flags  = flags;

        this.first  = tv;

        this.second = tv2;

    }

    @Override

    public void run() {

        layout.setVisibility(View.GONE);

        layout.setAlpha(1);

        if (flags[0]) {

            first.requestFocus();

        } else {

            second.requestFocus();

        }

    }

}
