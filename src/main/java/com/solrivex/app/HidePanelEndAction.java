/*
 * Finishes hiding the filter panel after its fade-out: it removes the panel from layout, restores
 * its alpha, and returns focus to one of two image views depending on the selected key.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.strings.codec.runtime.util.StringDecoder;

class HidePanelEndAction implements Runnable {
    private final HidePanelListener listener;
    private final String[] selectedKey;
    private final LinearLayout panel;
    private final ImageView imageView1;
    private final ImageView imageView2;

    HidePanelEndAction(HidePanelListener listener, LinearLayout panel, String[] selectedKey, ImageView imageView1, ImageView imageView2) {
        this.listener = listener;
        this.panel = panel;
        this.selectedKey = selectedKey;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
    }

    @Override
    public void run() {
        panel.setVisibility(View.GONE);
        // Alpha goes back to 1 while the panel is GONE, so it is not left transparent; the next
        // open sets it to 0 again before fading in.
        panel.setAlpha(1f);
        // imageView1 gets focus only when selectedKey[0] equals this one decoded constant, and any
        // other value focuses imageView2; selectedKey[0] must not be null.
        if (selectedKey[0].equals(StringDecoder.decode("NyYpWksw"))) {
            imageView1.requestFocus();
        } else {
            imageView2.requestFocus();
        }
    }
}
