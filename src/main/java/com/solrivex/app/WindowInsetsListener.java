/*
 * Inset listener that stores the top system inset in the shared topInset array and then runs next.
 * It returns the insets unchanged, so they are not marked as consumed.
 */
package com.solrivex.app;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

// captures real status-bar + cutout insets and saves them, then runs the callback.
class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    final TofiAppActivity host;
    private final int[] topInset;
    private final Runnable[] next;

    WindowInsetsListener(TofiAppActivity host, int[] topInset, Runnable[] next) {
        this.host = host;
        this.topInset = topInset;
        this.next = next;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int top;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.graphics.Insets statusBar = windowInsets.getInsets(android.view.WindowInsets.Type.statusBars());
            android.graphics.Insets cutout = windowInsets.getInsets(android.view.WindowInsets.Type.displayCutout());
            // On API 30 and up the larger of the status-bar and cutout tops is used, so a notch
            // taller than the bar wins. For example, a status bar of 24 and a cutout of 32 give
            // 32.
            top = Math.max(statusBar.top, cutout.top);
        } else {
            top = windowInsets.getSystemWindowInsetTop();
        }
        // A zero top keeps the earlier value, whether that came from a previous inset or from
        // StatusBarHeightRunnable's resource fallback.
        if (top > 0) {
            topInset[0] = top;
        }
        next[0].run();
        return windowInsets;
    }
}
