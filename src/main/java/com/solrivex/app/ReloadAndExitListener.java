/*
 * Exit handler that, unlike the exit-confirm path, starts no new activity. After dismissing the
 * dialog and clearing the back-press time, it stops the WebView, runs a script and loads a decoded
 * URL. finishAffinity then closes the host and the activities below it in the task that share its
 * affinity.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

// stops the page, runs a script and loads a URL, then exits the app entirely.
class ReloadAndExitListener implements View.OnClickListener {
    final TofiAppActivity host;
    private final Dialog dialog;

    ReloadAndExitListener(TofiAppActivity host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        host.lastBackPressTime = 0L;
        dialog.dismiss();
        if (host.webView != null) {
            host.webView.stopLoading();
            host.webView.evaluateJavascript(StringDecoder.decode(""), null);
            host.webView.loadUrl(StringDecoder.decode(""));
            host.webView.onPause();
        }
        host.finishAffinity();
    }
}
