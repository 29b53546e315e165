/*
 * On click, builds an Intent from StringDecoder action, URI and category strings and starts it
 * from the activity. Any failure, such as no app able to handle it, is caught and shown as a short
 * toast instead.
 */
package com.solrivex.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.strings.codec.runtime.util.StringDecoder;

class ExternalLinkClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ExternalLinkClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
            intent.addCategory(StringDecoder.decode(""));
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }
}
