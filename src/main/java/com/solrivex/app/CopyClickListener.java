/*
 * On click, copies the anchor string to the clipboard as plain text and confirms with a short
 * toast whose wording follows toggleState[0].
 */
package com.solrivex.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.strings.codec.runtime.util.StringDecoder;

class CopyClickListener implements View.OnClickListener {
    final RewardsActivity activity;
    private final String anchor;
    private final boolean[] toggleState;

    /**
     * toggleState is an array shared with the activity, so the toast reflects the value at click
     * time, not at construction.
     */
    CopyClickListener(RewardsActivity activity, String anchor, boolean[] toggleState) {
        this.activity = activity;
        this.anchor = anchor;
        this.toggleState = toggleState;
    }

    @Override
    public void onClick(View view) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) this.activity.getSystemService(StringDecoder.decode(""));

            // Without a clipboard service, nothing is copied and no toast appears.
            if (clipboardManager != null) {
                ClipData clip = ClipData.newPlainText(StringDecoder.decode(""), this.anchor);
                clipboardManager.setPrimaryClip(clip);
                Toast.makeText(
                        this.activity.getApplicationContext(),
                        StringDecoder.decode(this.toggleState[0] ? "" : ""),
                        Toast.LENGTH_SHORT
                ).show();
            }
        } catch (Exception e) {

        }
    }
}
