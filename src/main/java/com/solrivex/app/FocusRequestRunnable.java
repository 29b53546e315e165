/*
 * Wraps a focus request on the given layout in a Runnable, so focus is asked for when the task
 * runs rather than when it is created.
 */
package com.solrivex.app;

import android.widget.LinearLayout;

class FocusRequestRunnable implements Runnable {

    final HomeActivity home;

    private final LinearLayout layout;



    FocusRequestRunnable(HomeActivity home, LinearLayout layout) {

        this.home = home;

        this.layout = layout;

    }

    @Override

    public void run() {

        layout.requestFocus();

    }

}
