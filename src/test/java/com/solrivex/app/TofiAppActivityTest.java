package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// The web app screen that StartActivity opens for the hidden address (see StartActivityTest).
@RunWith(RobolectricTestRunner.class)
public class TofiAppActivityTest {
    private static void idleUntil(View view) throws InterruptedException {
        for (int i = 0; i < 250 && view.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    // Job: the page loads only behind KeyAttestor. With the hidden strings its tampering check names
    // the app's own Application class, so it refuses: the error card shows that reason and the page
    // is never loaded; retry runs the attestation again and is refused again.
    @Test
    public void attestationRefusesSoTheErrorCardShowsAndRetryAttestsAgain() throws Exception {
        TofiAppActivity activity = Robolectric.buildActivity(TofiAppActivity.class).setup().get();
        View error = activity.findViewById(R.id.tofi_error);
        idleUntil(error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(SketchApplication.class.getName(), ((TextView) activity.findViewById(R.id.tofi_subtitle)).getText().toString());
        assertEquals(View.INVISIBLE, activity.webView.getVisibility());
        assertEquals("", shadowOf(activity.webView).getLastLoadedUrl()); // only the reset's (hidden) blank page
        activity.findViewById(R.id.tofi_retry).performClick();
        assertEquals(View.GONE, error.getVisibility());
        idleUntil(error);
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    // A server error on the main frame shows the error card in place of the page.
    @Test
    public void serverErrorOnThePageShowsTheErrorCard() {
        TofiAppActivity activity = Robolectric.buildActivity(TofiAppActivity.class).setup().get();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        WebResourceRequest request = new WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse("http://127.0.0.1/"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        client.onReceivedHttpError(activity.webView, request, new WebResourceResponse("text/html", "utf-8", 503, "down", null, null));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tofi_error).getVisibility());
        assertEquals(View.INVISIBLE, activity.webView.getVisibility());
    }

    // Back with no page history asks first; "back to start" opens StartActivity and closes this one.
    @Test
    public void backAsksThenReturnsToTheStartScreen() {
        TofiAppActivity activity = Robolectric.buildActivity(TofiAppActivity.class).setup().get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup box = (ViewGroup) dialog.findViewById(android.R.id.content);
        ((ViewGroup) box.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
