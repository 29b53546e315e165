/*
 * Handles the exit-confirm click. It closes the dialog and quiets the host WebView, writes a
 * decoded key and value into private SharedPreferences, then opens StartActivity and finishes the
 * host. The preference write uses apply(), so it is queued before the activity switch and does not
 * block the click.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.strings.codec.runtime.util.StringDecoder;

// confirms exit — resets state and launches StartActivity with slide animation.
class ExitConfirmListener implements View.OnClickListener {
    final TofiAppActivity host;
    private final Dialog dialog;

    ExitConfirmListener(TofiAppActivity host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        host.lastBackPressTime = 0L;
        dialog.dismiss();
        // The null check lets the click still reach the preference write and the navigation when
        // no WebView exists.
        if (host.webView != null) {
            host.webView.stopLoading();
            host.webView.evaluateJavascript(StringDecoder.decode(""), null);
            host.webView.onPause();
        }
        SharedPreferences sharedPreferences = host.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).apply();
        Intent intent = new Intent(host.getApplicationContext(), StartActivity.class);
        // CLEAR_TOP removes activities above an existing StartActivity in its task instead of
        // stacking a new copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        host.startActivity(intent);
        // Animation failures are swallowed, so the host always reaches finish().
        try {
            Animatoo.animateSlideRight(host);
        } catch (Exception ignored) {
        }
        host.finish();
    }
}
