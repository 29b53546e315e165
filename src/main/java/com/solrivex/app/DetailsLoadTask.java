/*
 * Does the background part of a details request. It runs on the executor, gets the JSON text for
 * one item from the disk cache or over the network, and posts a result task to the handler. A
 * parsed object goes to DetailsShowTask, and any exception along the way sends DetailsClearTask
 * instead. Both tasks carry the request id and the shared counter, so the handler side can drop
 * results that arrive after the panel has moved on.
 */
package com.solrivex.app;

import org.json.JSONObject;

class DetailsLoadTask implements Runnable {
    final MovieDetailsBinder owner;
    private final DiskCache responseCache;
    private final ContentItem item;
    private final android.os.Handler mainHandler;
    private final int requestId;
    private final int[] requestCounter;
    private final android.widget.LinearLayout loadingLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView originalTitleView;
    private final android.widget.TextView taglineView;
    private final android.widget.TextView ratingView;
    private final android.widget.TextView genresView;
    private final android.widget.LinearLayout panelLayout;
    private final android.widget.ImageView posterView;

    DetailsLoadTask(MovieDetailsBinder owner, DiskCache responseCache, ContentItem item,
                           android.os.Handler mainHandler, int requestId, int[] requestCounter,
                           android.widget.LinearLayout loadingLayout, android.widget.TextView titleView,
                           android.widget.TextView originalTitleView, android.widget.TextView taglineView,
                           android.widget.TextView ratingView, android.widget.TextView genresView,
                           android.widget.LinearLayout panelLayout,
                           android.widget.ImageView posterView) {
        this.owner = owner;
        this.responseCache = responseCache;
        this.item = item;
        this.mainHandler = mainHandler;
        this.requestId = requestId;
        this.requestCounter = requestCounter;
        this.loadingLayout = loadingLayout;
        this.titleView = titleView;
        this.originalTitleView = originalTitleView;
        this.taglineView = taglineView;
        this.ratingView = ratingView;
        this.genresView = genresView;
        this.panelLayout = panelLayout;
        this.posterView = posterView;
    }

    @Override public void run() {
        try {
            // Freshness is read only once, so a failed cache read is not retried over the network;
            // it goes to the clear path.
            boolean fresh = responseCache.isFresh(item.id);
            String response = fresh ? responseCache.read(item.id) : owner.read(item.id);
            // Parsing happens before the write, so only text that parses as a JSON object is
            // stored; an unparseable body throws here and never reaches the cache.
            JSONObject root = new JSONObject(response);
            if (!fresh) {
                responseCache.write(item.id, response);
            }
            // The poster view fills the focus slot of DetailsShowTask, so it is the view that may
            // receive focus after binding.
            mainHandler.post(new DetailsShowTask(this, requestId, requestCounter, panelLayout, item, root, loadingLayout, posterView));
        } catch (Exception ignored) {
            mainHandler.post(new DetailsClearTask(this, requestId, requestCounter, loadingLayout, titleView, originalTitleView, taglineView, ratingView, genresView));
        }
    }
}
