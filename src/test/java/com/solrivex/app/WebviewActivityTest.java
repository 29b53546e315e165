package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// WebviewActivity as MainActivity opens it: the address under the extra "".
@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
    // Job: the given address loads and links to its own host stay in the view, others go to another
    // app; then the hidden spinner colour (parseColor("")) ends onCreate.
    @Test
    public void loadsTheAddressKeepsItsHostThenStopsAtTheHiddenSpinnerColour() {
        String page = "http://127.0.0.1:8080/page";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class).putExtra("", page);
        ActivityController<WebviewActivity> controller = Robolectric.buildActivity(WebviewActivity.class, intent);
        assertThrows(StringIndexOutOfBoundsException.class, controller::create);
        WebviewActivity activity = controller.get();
        assertEquals(page, shadowOf(activity.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "http://127.0.0.1:8080/next"));
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "http://other.example/x"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://other.example/x", opened.getDataString());
    }
}
