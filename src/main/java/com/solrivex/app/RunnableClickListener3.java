/*
 * Runs the Runnable found at index 0 of a shared array at click time, so the action can be set
 * after the listener is made but must be non-null by the first click.
 */
package com.solrivex.app;

import android.view.View;

class RunnableClickListener3 implements View.OnClickListener {

    final HomeActivity home;

    private final Runnable[] actions;



    RunnableClickListener3(HomeActivity home, Runnable[] actions) {

        this.home = home;

        this.actions = actions;

    }

    @Override

    public void onClick(View v) {

        actions[0].run();

    }

}
