/*
 * On click, runs whatever Runnable sits at index 0 of the shared array at that moment; the slot
 * can be filled late but must be filled before any click.
 */
package com.solrivex.app;

import android.view.View;

class RunnableClickListenerAlt implements View.OnClickListener {

    final HomeActivity home;

    private final Runnable[] actions;



    RunnableClickListenerAlt(HomeActivity home, Runnable[] actions) {

        this.home = home;

        this.actions = actions;

    }

    @Override

    public void onClick(View v) {

        actions[0].run();

    }

}
