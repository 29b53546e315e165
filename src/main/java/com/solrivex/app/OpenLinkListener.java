package com.solrivex.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

class OpenLinkListener implements View.OnClickListener {
    final UrlSubmitListener upState9;
    OpenLinkListener(UrlSubmitListener upState9) {
        this.upState9 = upState9;
    }
    public void onClick(View v) {
        try {
             Intent browserIntent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
             browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             upState9.activity.startActivity(browserIntent);
        } catch (Exception ex) {
             ToastUtil.showToast(upState9.activity.getApplicationContext(), StringDecoder.decode(""));
        }
    }

}
