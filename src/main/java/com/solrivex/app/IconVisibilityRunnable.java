/*
 * Runs on the UI thread for each timer tick and shows or hides the non_colored_icon view depending
 * on which decoded substring the status text contains.
 */
package com.solrivex.app;

import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

/** Toggles the icon's visibility depending on the status text. */
class IconVisibilityRunnable implements Runnable {

    final UiUpdateTimerTask owner;

    IconVisibilityRunnable(UiUpdateTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity.statusTextView.getText().toString().contains(StringDecoder.decode(""))) {
            owner.activity.iconContainer.findViewById(R.id.non_colored_icon)
                    .setVisibility(View.GONE);
        }
        // The checks run in order, so text with both substrings leaves the icon visible, and text
        // with neither leaves it unchanged.
        if (owner.activity.statusTextView.getText().toString().contains(StringDecoder.decode(""))) {
            owner.activity.iconContainer.findViewById(R.id.non_colored_icon)
                    .setVisibility(View.VISIBLE);
        }
    }
}
