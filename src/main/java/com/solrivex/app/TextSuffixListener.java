/*
 * Click handler for the code field: blank or whitespace-only text is left unchanged; otherwise two
 * fixed substrings are removed everywhere and a fixed suffix is appended.
 */
package com.solrivex.app;

import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

class TextSuffixListener implements View.OnClickListener {
    final StartActivity activity;
    TextSuffixListener(StartActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        // codeInput is read straight from the activity field, so it must be set before this runs.
        String code = activity.codeInput.getText().toString();
        if (!code.trim().isEmpty()) {
            code = code.replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "");
            activity.codeInput.setText(code + StringDecoder.decode(""));
        }
    }

}
