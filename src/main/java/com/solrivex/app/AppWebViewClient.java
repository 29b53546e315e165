/*
 * Decides, for a WebView, which URLs load in place and which go to other apps, and drives
 * page-load and error state for the activity that hosts it. Navigations pass through handleUrl:
 * deep-link matches go to DeepLinkOpener, some prefixes are launched as intents, and the rest load
 * or are dropped. Page start and finish run scripts and extra loads, and finish also flushes
 * cookies and may run the finished callback. Main-frame failures stop the page and hand follow-up
 * work to the Loader. The state is kept in one-element arrays shared with the creator, and only
 * slot 0 is read or written.
 */
package com.solrivex.app;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;
import com.strings.codec.runtime.util.StringDecoder;

class AppWebViewClient extends WebViewClient {
    /**
     * Used to start outside activities and show toasts, and passed on to MarkLoadedRunnable.
     */
    final TofiAppActivity activity;
    private final DeepLinkOpener urlFilter;
    /**
     * The arrays are shared by reference with whoever built this client, so a write on either side
     * is seen by the other.
     */
    private final boolean[] errorFlags;
    private final boolean[] loadingFlags;
    private final Runnable[] finishedCallbacks;
    private final Loader retryScheduler;
    private final Handler handler;
    private final String[] errorMessage;
    private final Runnable[] errorCallbacks;
    private final boolean[] retryFlags;

    AppWebViewClient(TofiAppActivity activity, DeepLinkOpener urlFilter, boolean[] errorFlags, boolean[] loadingFlags,
                     Runnable[] finishedCallbacks, Loader retryScheduler, Handler handler, String[] errorMessage,
                     Runnable[] errorCallbacks, boolean[] retryFlags) {
        this.activity = activity;
        this.urlFilter = urlFilter;
        this.errorFlags = errorFlags;
        this.loadingFlags = loadingFlags;
        this.finishedCallbacks = finishedCallbacks;
        this.retryScheduler = retryScheduler;
        this.handler = handler;
        this.errorMessage = errorMessage;
        this.errorCallbacks = errorCallbacks;
        this.retryFlags = retryFlags;
    }

    // Decides whether the WebView keeps a URL or hands it to another app.
    private boolean handleUrl(WebView view, String url) {
        // The deep-link check comes before every prefix test, so a matching URL always goes to the
        // opener even if it also starts with a later prefix.
        if (urlFilter.matchesSuffix(url)) {
            urlFilter.openDeepLink(url);
            return true;
        }
        // Returning false lets the WebView load the URL itself.
        if (url.startsWith(StringDecoder.decode("")))
            return false;
        // A URL that fails both tests is neither loaded nor launched: returning true only stops
        // the WebView from loading it.
        if (!isCustomScheme(url))
            return true;

        // One prefix is parsed as an intent URI with URI_INTENT_SCHEME, and the other is built
        // from a fixed action plus the URL as data. Both are then pinned to one component.
        if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
            try {
                Intent intent;
                if (url.startsWith(StringDecoder.decode(""))) {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                } else {
                    intent = new Intent();
                    intent.setAction(StringDecoder.decode(""));
                    intent.setData(Uri.parse(url));
                }
                intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                // If parsing or launching throws, a short toast is shown, and true is still
                // returned so the WebView does not try to load the URL.
                Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        // The first attempt is limited to one package. If it throws, the same action is retried
        // with no package so any app can take it, and a second failure is ignored.
        if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
            try {
                Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(url));
                intent.setPackage(StringDecoder.decode(""));
                activity.startActivity(intent);
            } catch (Exception e) {
                // Fall back to any app that can handle the URL.
                try {
                    activity.startActivity(new Intent(StringDecoder.decode(""), Uri.parse(url)));
                } catch (Exception ignored) {
                }
            }
            return true;
        }
        // Custom-scheme URLs that match neither group fall through and are loaded by the WebView.
        return false;
    }

    private boolean isCustomScheme(String url) {
        // A match on any one prefix is enough.
        return url.startsWith(StringDecoder.decode("")) ||
               url.startsWith(StringDecoder.decode("")) ||
               url.startsWith(StringDecoder.decode("")) ||
               url.startsWith(StringDecoder.decode("")) ||
               url.startsWith(StringDecoder.decode("")) ||
               url.startsWith(StringDecoder.decode("")) ||
               url.startsWith(StringDecoder.decode("")) ||
               url.startsWith(StringDecoder.decode("")) ||
               url.startsWith(StringDecoder.decode("")) ||
               url.startsWith(StringDecoder.decode("")) ||
               url.startsWith(StringDecoder.decode("")) ||
               url.startsWith(StringDecoder.decode(""));
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // This runs once the URL is already in history, so after handing it to the opener the
        // WebView steps back when it can, dropping that entry.
        if (urlFilter.matchesSuffix(url)) {
            urlFilter.openDeepLink(url);
            try { if (view.canGoBack()) view.goBack(); } catch (Exception ignored) { }
        }
    }

    @Override
    public void onPageFinished(final WebView view, String url) {
        super.onPageFinished(view, url);
        // URLs with this prefix skip the script, the extra loads, the cookie flush and the
        // callback.
        if (url != null && url.startsWith(StringDecoder.decode("")))
            return;
        view.evaluateJavascript(StringDecoder.decode(""), null);
        view.loadUrl(StringDecoder.decode(""));
        view.loadUrl(StringDecoder.decode(""));
        CookieManager.getInstance().flush();
        // The finished callback runs only while loadingFlags[0] is false, which onPageStarted sets
        // when no error is flagged.
        if (!loadingFlags[0])
            finishedCallbacks[0].run();
    }

    @Override
    public void onPageStarted(final WebView view, String url, Bitmap favicon) {
        // A deep-link match is stopped at once and opened outside. The WebView then goes back, or
        // loads a fixed URL when it has no history.
        if (urlFilter.matchesSuffix(url)) {
            try { view.stopLoading(); } catch (Exception ignored) { }
            urlFilter.openDeepLink(url);
            try { if (view.canGoBack()) view.goBack(); else view.loadUrl(StringDecoder.decode("")); } catch (Exception ignored) { }
            return;
        }

        super.onPageStarted(view, url, favicon);
        if (url != null && url.startsWith(StringDecoder.decode("")))
            return;
        // While an error is flagged, loadingFlags[0] keeps whatever it held, so that value decides
        // whether onPageFinished runs the callback.
        if (!errorFlags[0])
            loadingFlags[0] = false;
        view.evaluateJavascript(StringDecoder.decode(""), null);
        view.loadUrl(StringDecoder.decode(""));
        view.loadUrl(StringDecoder.decode(""));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This older overload gets only a URL string, so prefix tests stand in for the main-frame
        // check of the newer overload.
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (failingUrl != null && failingUrl.startsWith(StringDecoder.decode("")))
            return;
        // Handled only when no error is already flagged. The page is stopped and replaced, and
        // both runnables go to retryScheduler.runAsync, which decides which of them runs.
        if (failingUrl != null && failingUrl.startsWith(StringDecoder.decode("")) && !errorFlags[0]) {
            try {
                view.stopLoading();
            } catch (Exception ignored) { }
            try {
                view.loadUrl(StringDecoder.decode(""));
            } catch (Exception ignored) { }
            retryScheduler.runAsync(handler, new MarkLoadedRunnable(activity, errorFlags, errorMessage, errorCallbacks),
                    new MainFrameErrorFallback(this, errorFlags, retryFlags, errorMessage, errorCallbacks));
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors on subresources are ignored, and there is no URL prefix filter here as there is
        // in the older overload.
        if (request.isForMainFrame() && !errorFlags[0]) {
            try {
                view.stopLoading();
            } catch (Exception ignored) { }
            try {
                view.loadUrl(StringDecoder.decode(""));
            } catch (Exception ignored) { }
            retryScheduler.runAsync(handler, new MarkLoadedRunnable(activity, errorFlags, errorMessage, errorCallbacks),
                    new MainFrameErrorFallback(this, errorFlags, retryFlags, errorMessage, errorCallbacks));
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
        // Only main-frame responses with status 500 or higher count, so 4xx pages still show.
        // There is no retry: a message is set and the error callback runs at once.
        if (request.isForMainFrame() && response.getStatusCode() >= 500) {
            if (!errorFlags[0]) {
                try {
                    view.stopLoading();
                } catch (Exception ignored) { }
                errorMessage[0] = StringDecoder.decode("");
                errorCallbacks[0].run();
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Both overloads delegate to handleUrl, so old and new API levels make the same decision.
        return handleUrl(view, request.getUrl().toString());
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }
}
