/*
 * Closes the movie details view when the Back key is released, handing the work to
 * MovieDetailsBinder.hide.
 */
package com.solrivex.app;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
    private final MovieDetailsBinder backHandler;
    private final MoviesActivity activity;

    BackKeyListener(MoviesActivity activity, MovieDetailsBinder binder) {
        this.activity = activity;
        this.backHandler = binder;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on ACTION_UP, so one press hides once, and returning true consumes it; the
        // matching ACTION_DOWN and every other key return false and pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            backHandler.hide();
            return true;
        }

        return false;
    }
}
