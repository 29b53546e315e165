/*
 * Drives TestActivity under Robolectric against a local HTTP server. Each test opens the screen
 * with a one-item URL list, runs the reachability report by hand, then pumps the main looper until
 * the screen's views settle. The first test serves a small playlist and counts the requests; the
 * second starts no server, so the request fails. The server field is shared with the @After hook,
 * which stops the server after each test.
 */
package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// TestActivity as MainActivity hands it a URL list: MainActivity's last putExtra under the hidden key "" is
// the list. The screen's reachability check calls the hidden URL "", so it never passes; the request and the
// parse past it are driven through ReachableUiUpdater as the check's report would run it.
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private HttpServer server;

    @After
    public void stopServer() {
        // stop(0) closes at once without waiting for open exchanges, so the next test starts with
        // no listener left over.
        if (server != null) server.stop(0);
    }

    static TestActivity open(String url) {
        // Wrapping the URL in an ArrayList, which is Serializable, makes putExtra store it as a
        // list extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("", new ArrayList<>(Collections.singletonList(url)));
        // setup() runs create, start and resume before returning the activity.
        return Robolectric.buildActivity(TestActivity.class, intent).setup().get();
    }

    /**
     * Polls done every 10 ms for at most 10 s, idling the main looper each time so that posted
     * results run; the closing assert fails the test if the deadline passed first.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // the report runs until it colours the progress bar with Color.parseColor(""), after the request is sent
    private static void reportReachable(TestActivity screen) {
        // assertThrows absorbs the exception, so the request sent before it still goes ahead and
        // the test carries on.
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> new ReachableUiUpdater(new UrlReachabilityChecker2(screen), true).run());
    }

    @Test
    public void theUrlListIsRequestedOnceReachableAndParsedIntoNoTabsUnderTheHiddenSeparators() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back below from getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/list.m3u", exchange -> {
            // Counts every request so the test can check that the list is fetched exactly once.
            hits.incrementAndGet();
            byte[] body = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1/one.m3u8\n".getBytes();
            // The length passed is the byte count, so the client reads a fixed-length body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/list.m3u";
        TestActivity screen = open(url);
        // the check's report: its hidden URL "" is never reachable, so nothing is requested
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty pendingUrl and a still-visible banner show that no request began before the
        // report ran.
        assertEquals("", screen.pendingUrl);
        assertEquals(View.VISIBLE, screen.bannerLayout.getVisibility());

        reportReachable(screen);
        // The report has set pendingUrl to the list URL before throwing.
        assertEquals(url, screen.pendingUrl);
        // The banner turning GONE marks the request's end; idleUntil keeps running the looper
        // until it does.
        idleUntil(() -> screen.bannerLayout.getVisibility() == View.GONE);
        assertEquals(1, hits.get());
        // The playlist has one entry, yet no series and no tabs result, and the tab bar stays
        // hidden.
        assertTrue(screen.seriesList.isEmpty());
        assertEquals(0, screen.tabLayout.getTabCount());
        assertEquals(View.GONE, screen.tabLayout.getVisibility());
        assertEquals("", ShadowToast.getTextOfLatestToast());

        // Clicking the view with this id is expected to finish the activity.
        screen.findViewById(2131362221).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedListRequestHidesTheProgressAndShowsTheError() throws Exception {
        // This test starts no server, so the request to port 1 is expected to fail.
        TestActivity screen = open("http://127.0.0.1:1/list.m3u");
        reportReachable(screen);
        // A hidden progress bar marks the failure as handled; the toast must then carry non-empty
        // error text.
        idleUntil(() -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.tabLayout.getVisibility());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }
}
