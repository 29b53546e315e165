/*
 * Window-insets handler that sets the view's top padding to the status-bar height so content
 * starts below it, with the other three sides at zero.
 */
package com.solrivex.app;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    final StartActivity activity;
    InsetsPaddingListener(StartActivity activity) {
        this.activity = activity;
    }
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // API 30 and newer read the status-bar inset by type; older releases fall back to the
        // system-window top inset.
        view.setPadding(0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            ? insets.getInsets(WindowInsets.Type.statusBars()).top
            : insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

}
