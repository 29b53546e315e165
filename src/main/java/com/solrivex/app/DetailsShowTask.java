/*
 * Applies a fetched details object on the handler. If the request is still current and the panel
 * is visible, it binds the data through the binder, reached via the load task's owner field. It
 * then hides the loading layout and may move focus.
 */
package com.solrivex.app;

import org.json.JSONObject;

import com.strings.codec.runtime.util.StringDecoder;

class DetailsShowTask implements Runnable {
    final DetailsLoadTask owner;
    private final int requestId;
    private final int[] requestCounter;
    private final android.widget.LinearLayout panelLayout;
    private final ContentItem item;
    private final JSONObject details;
    private final android.widget.LinearLayout loadingLayout;
    private final android.widget.ImageView focusView;

    DetailsShowTask(DetailsLoadTask owner, int requestId, int[] requestCounter,
                           android.widget.LinearLayout panelLayout, ContentItem item, JSONObject details,
                           android.widget.LinearLayout loadingLayout, android.widget.ImageView focusView) {
        this.owner = owner;
        this.requestId = requestId;
        this.requestCounter = requestCounter;
        this.panelLayout = panelLayout;
        this.item = item;
        this.details = details;
        this.loadingLayout = loadingLayout;
        this.focusView = focusView;
    }

    @Override public void run() {
        // Skip results of outdated requests or when the panel is no longer shown
        if (requestId != requestCounter[0] || panelLayout.getVisibility() != android.view.View.VISIBLE) return;
        owner.owner.bindDetails(item, details);
        loadingLayout.setVisibility(android.view.View.GONE);
        try {
            android.content.pm.PackageManager pm = owner.owner.activity.getPackageManager();
            // Focus is requested only when the package manager reports the decoded feature as
            // absent. Lookup errors are swallowed, so a failed check never undoes the bind above.
            if (!pm.hasSystemFeature(StringDecoder.decode(""))) focusView.requestFocus();
        } catch (Exception ignored) {
        }
    }
}
