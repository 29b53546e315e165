/*
 * Replaces the input's text with the first clipboard item and moves the cursor to the end.
 */
package com.solrivex.app;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.EditText;

import com.strings.codec.runtime.util.StringDecoder;

class PasteClickListener implements View.OnClickListener {
    private final EditText input;
    final StartActivity activity;


    PasteClickListener(StartActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        // Any failure while reading the clipboard is caught and ignored, leaving the field as it
        // was.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(StringDecoder.decode(""));
            // Each step is checked because there may be no clip at all or a clip with no items; in
            // either case the field is left unchanged.
            if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip() != null && clipboardManager.getPrimaryClip().getItemCount() > 0) {
                // coerceToText also gives a string for items that are not plain text, such as URIs
                // or intents.
                CharSequence text = clipboardManager.getPrimaryClip().getItemAt(0).coerceToText(activity.getApplicationContext());
                if (text != null) {
                    input.setText(text.toString());
                    input.setSelection(input.getText().length());
                }
            }
        } catch (Exception ex) {
        }
    }
}
