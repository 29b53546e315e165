/*
 * Focus handler that scales a view to 104 percent over 100 ms when it gains focus and back to
 * normal size when it loses focus.
 */
package com.solrivex.app;

import android.view.View;

class ScaleFocusListener5 implements View.OnFocusChangeListener {
    final UrlSubmitListener owner;
    ScaleFocusListener5(UrlSubmitListener owner) {
        this.owner = owner;
    }
    public void onFocusChange(View v, boolean hasFocus) {
        v.animate().scaleX(hasFocus ? 1.04f : 1f).scaleY(hasFocus ? 1.04f : 1f).setDuration(100).start();
    }

}
