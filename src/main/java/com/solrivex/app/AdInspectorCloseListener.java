/*
 * Reports a failure from the ad inspector once it closes: a non-null error is logged and shown as
 * a long toast on the activity reached through the long-click listener that opened the inspector.
 */
package com.solrivex.app;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;

import com.strings.codec.runtime.util.StringDecoder;

class AdInspectorCloseListener implements OnAdInspectorClosedListener {
    final AdInspectorLongClickListener parent;


    AdInspectorCloseListener(AdInspectorLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdInspectorClosed(AdInspectorError adInspectorError) {
        // A null error is the no-error case, so nothing is reported.
        if (adInspectorError != null) {
            Log.e(StringDecoder.decode(""), adInspectorError.toString());
            Toast.makeText(parent.activity, adInspectorError.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
