package com.solrivex.app;

import android.view.View;

class ScaleFocusListener5 implements View.OnFocusChangeListener {
    final UrlSubmitListener upState9;
    ScaleFocusListener5(UrlSubmitListener upState9) {
        this.upState9 = upState9;
    }
    public void onFocusChange(View v, boolean hasFocus) {
        v.animate().scaleX(hasFocus ? 1.04f : 1f).scaleY(hasFocus ? 1.04f : 1f).setDuration(100).start();
    }

}
