/*
 * Click handler that starts an Intent with a fixed decoded action and URI in a new task, showing a
 * fixed toast if starting the activity throws, for example when no app can handle it.
 */
package com.solrivex.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

class OpenLinkListener implements View.OnClickListener {
    final UrlSubmitListener host;
    OpenLinkListener(UrlSubmitListener host) {
        this.host = host;
    }
    public void onClick(View v) {
        try {
             Intent browserIntent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
             browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             host.activity.startActivity(browserIntent);
        } catch (Exception ex) {
             ToastUtil.showToast(host.activity.getApplicationContext(), StringDecoder.decode(""));
        }
    }

}
