/*
 * Shows diagnostic text passed in an intent extra. The first line is looked up in a static table
 * to get a readable message, and the other lines are appended verbatim; when the extra is missing
 * or empty, a fixed decoded text is shown instead. The text is selectable and scrolls both ways.
 */
package com.solrivex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.Map;

public class DebugActivity extends Activity {

    /**
     * Static lookup table from a message's first line to the text shown in its place, shared by
     * every instance.
     */
    private static final Map<String, String> messages = new StringPairMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpannableStringBuilder builder = new SpannableStringBuilder();

        Intent intent = getIntent();

        String intentMessage;

        if (intent != null) {
            intentMessage = intent.getStringExtra(StringDecoder.decode(""));
            if (intentMessage == null) {
                intentMessage = "";
            }
        } else {
            intentMessage = "";
        }

        if (!intentMessage.isEmpty()) {
            // For "X\na\nb", the first line "X" is looked up; without an entry it shows "X\n",
            // then "a\n" and "b\n". split drops trailing empty lines.
            String[] messageArr = intentMessage.split("\n");
            String reason = messageArr[0];
            String reasonMessage;

            if (messages.containsKey(reason)) {
                reasonMessage = messages.get(reason);
            } else {
                reasonMessage = reason + "\n";
            }

            // A table entry that is an empty string suppresses the first line entirely.
            if (!reasonMessage.isEmpty()) {
                builder.append(reasonMessage);
            }

            for (int i = 1; i < messageArr.length; i++) {
                String message = messageArr[i];
                builder.append(message);
                builder.append("\n");
            }
        } else {
            builder.append(StringDecoder.decode(""));
        }

        setTitle(getTitle() + StringDecoder.decode(""));
        TextView messageLabel = new TextView(this);
        messageLabel.setText(builder);
        messageLabel.setTextIsSelectable(true);

        // A horizontal scroller wraps a vertical one so that both long lines and many lines can be
        // scrolled.
        HorizontalScrollView detailsScrollView = new HorizontalScrollView(this);
        ScrollView scrollView = new ScrollView(this);
        detailsScrollView.addView(scrollView);
        scrollView.addView(messageLabel);
        setContentView(detailsScrollView);
    }
}
