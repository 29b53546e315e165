/*
 * Opens the shared link with an implicit intent on click. The array is read at click time, so a
 * link set after the listener was attached is the one used.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class UrlClickListener implements android.view.View.OnClickListener {
    final com.solrivex.app.SplashHost host;
    private final java.lang.String[] linkUrl;

    UrlClickListener(com.solrivex.app.SplashHost host, java.lang.String[] linkUrl) {
        this.host = host;
        this.linkUrl = linkUrl;
    }

    @Override
    public void onClick(android.view.View view) {
        // A null link, or one of four characters or fewer, is ignored silently. If no app can
        // handle the intent, startActivity throws and a short toast is shown instead.
        if (this.linkUrl[0] != null && this.linkUrl[0].length() > 4) {
            try {
                android.content.Intent intent = new android.content.Intent(StringDecoder.decode(""), android.net.Uri.parse(this.linkUrl[0]));
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                this.host.parent.activity.startActivity(intent);
            } catch (Exception e) {
                android.widget.Toast.makeText(this.host.parent.activity.getApplicationContext(), StringDecoder.decode(""), android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }
}
