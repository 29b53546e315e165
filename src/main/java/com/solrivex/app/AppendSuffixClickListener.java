/*
 * Click handler that rewrites the activity's code field. Blank or whitespace-only input is left as
 * is; otherwise every occurrence of two decoded substrings is removed and one decoded string is
 * appended.
 */
package com.solrivex.app;

import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

class AppendSuffixClickListener implements View.OnClickListener {
    final StartActivity activity;

    AppendSuffixClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String current = activity.codeInput.getText().toString();
        if (!current.trim().isEmpty()) {
            String cleaned = current.replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "");
            activity.codeInput.setText(cleaned + StringDecoder.decode(""));
        }
    }
}
