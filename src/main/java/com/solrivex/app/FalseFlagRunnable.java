/*
 * Wraps a call to updateList(false) on the given ListRefresher in a Runnable, so it can be passed
 * wherever a task is expected.
 */
package com.solrivex.app;

class FalseFlagRunnable implements Runnable {

    final HomeActivity home;

    private final ListRefresher controller;



    FalseFlagRunnable(HomeActivity home, ListRefresher controller) {

        this.home = home;

        this.controller = controller;

    }  

    @Override

    public void run() {

        controller.updateList(false);

    }

}
