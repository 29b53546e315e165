/*
 * Tests StartActivity under Robolectric from launch through the splash, the sign-in forms, tab
 * switching, the logo menu, URL submission and the double-back exit. Some tests also exercise
 * PayloadVerifier, HttpRequestRunnable and Privacy1Activity directly. start() builds the activity
 * and advances the main looper 1600 ms, so the splash has ended before a test touches the form.
 * idle moves only the main looper, so work on other threads has to be awaited with real sleeps.
 * Most assertions read visibility, errors, colors, toasts, dialogs and started intents; codeInput,
 * logoImage and backPressCount are read from the activity directly.
 */
package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// StartActivity as the launcher starts it. Every prefs key, extra, URL, pattern and text it uses is
// the hidden string "", which decides several outcomes; each test names the one it meets.
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private StartActivity activity;

    private static void idle(long ms) {
        // idleFor advances the paused main looper's clock and runs every posted or delayed task
        // that falls due within ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Launches the activity and lets the splash run out (no ad fills, the config fetch fails).
    private StartActivity start() {
        // setup runs create, start and resume before the splash time is advanced.
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(1600);
        return activity;
    }

    private <T extends View> T v(int id) {
        return activity.findViewById(id);
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @After
    public void stopAds() {
        // Test ad serving is a static switch, so it is turned off after each test to keep a served
        // ad out of the next one.
        MobileAds.serveTestAds(false);
    }

    @Test
    public void splashWaitsForTheAdThenShowsTheForm() {
        // Enabled only here, so this is the one splash that has an ad to wait for.
        MobileAds.serveTestAds(true);
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Before the clock moves, the logo shows and the form is still hidden.
        assertTrue(v(R.id.logo_box).isShown());
        assertEquals(View.GONE, v(R.id.source_scroll).getVisibility());
        idle(1600);
        // The served ad is shown and dismissed; the config's status (null, fetch failed) equals the hidden "": go on.
        assertEquals(View.GONE, v(R.id.loading_layout).getVisibility());
        assertTrue(v(R.id.radio_group_type).isShown());
        assertEquals(View.GONE, v(R.id.state_box).getVisibility());
    }

    @Test
    public void codeSignInStopsAtTheHiddenCodePattern() {
        start();
        // Opening the code form hides the profile type chooser; cancel brings it back.
        v(R.id.btn_add_tofi_code).performClick();
        assertTrue(v(R.id.tofi_code_form_section).isShown());
        assertFalse(v(R.id.profile_type_chooser).isShown());
        EditText code = v(R.id.edit_tofi_code);
        code.setText("ab12cd34");
        v(R.id.btn_tofi_code_connect).performClick();
        // SubmitClickListener: no code matches the hidden pattern "", so nothing is sent.
        assertNotNull(code.getError());
        assertEquals(View.GONE, v(R.id.tofi_code_progress).getVisibility());
        v(R.id.btn_cancel_tofi_code).performClick();
        assertTrue(v(R.id.profile_type_chooser).isShown());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        start();
        EditText code = v(R.id.edit_tofi_code);
        // An empty code is refused with a field error.
        v(R.id.btn_tofi_code_connect).performClick();
        assertNotNull(code.getError());
        EditText server = v(R.id.edit_xtream_server), user = v(R.id.edit_xtream_user), pass = v(R.id.edit_xtream_pass);
        // Each connect click refuses the first empty field, in the order server, user, password;
        // the progress view never shows, so no request starts.
        v(R.id.btn_xtream_connect).performClick();
        assertNotNull(server.getError());
        server.setText("tv.example");
        v(R.id.btn_xtream_connect).performClick();
        assertNotNull(user.getError());
        user.setText("alice");
        v(R.id.btn_xtream_connect).performClick();
        assertNotNull(pass.getError());
        assertEquals(View.GONE, v(R.id.xtream_progress).getVisibility());
    }

    @Test
    public void unverifiableCodeAnswerEndsInOnError() throws Exception {
        start();
        String[] outcome = new String[1];
        // The anonymous callback overrides both hooks and records whichever one fires.
        new PayloadVerifier(activity).requestAsync("AB12", new ResultCallback(activity) {
            void onResult(ResponseData result) {
                outcome[0] = "result";
            }

            void onError(String error) {
                outcome[0] = "error";
            }
        });
        // The answer comes from another thread and is then posted, so the loop sleeps in real time
        // and drains the main looper, for up to 100 rounds of 20 ms.
        for (int i = 0; i < 100 && outcome[0] == null; i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertEquals("error", outcome[0]);
    }

    @Test
    public void payloadVerifierPassesOnTheServersRefusal() throws Exception {
        start();
        // The current time in whole seconds, passed to verify with a nonce.
        long now = System.currentTimeMillis() / 1000L;
        // A refusal from the server carries its own message (read under the hidden key "").
        Exception refused = assertThrows(Exception.class, () -> new PayloadVerifier(activity).verify(new JSONObject().put("", "code expired"), now, "n1"));
        assertEquals("code expired", refused.getMessage());
    }

    @Test
    public void registerStopsAtTheHiddenAddressSuffixAndItsRequestShowsTheError() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger hits = new AtomicInteger();
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            // The handler would answer with a status of "1", but the request never reaches it, as
            // the zero hit count below shows.
            byte[] body = "{\"data\":{\"status\":\"1\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            start();
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            ((EditText) v(R.id.edit_xtream_server)).setText(base);
            ((EditText) v(R.id.edit_xtream_user)).setText("alice");
            ((EditText) v(R.id.edit_xtream_pass)).setText("secret");
            // RegisterClickListener strips the address while it "ends with" the hidden "" and runs out of it.
            assertThrows(StringIndexOutOfBoundsException.class, () -> v(R.id.btn_xtream_connect).performClick());
            // The request itself, as the listener hands it on: the hidden charset name fails it before any call.
            RegisterClickListener form = (RegisterClickListener) shadowOf((View) v(R.id.btn_xtream_connect)).getOnClickListener();
            LinearLayout layout = v(R.id.xtream_form_section);
            TextView message = v(R.id.xtream_status);
            ArrayList items = new ArrayList();
            // Runs on the test thread with fresh flag and text cells; the idle below drains the UI
            // update it posts.
            new HttpRequestRunnable(form, "alice", "secret", base, new boolean[1], new String[]{""}, new ProfileStore(activity, items, activity.getSharedPreferences("", 0)),
                    items, layout, v(R.id.xtream_progress), v(R.id.xtream_connect_text), message, new Runnable[1]).run();
            idle(0);
            // The status text takes the error color and a toast appears, while the form is enabled
            // again and no profile is added.
            assertEquals(0xFFEF4444, message.getCurrentTextColor());
            assertNotNull(ShadowToast.getLatestToast());
            assertTrue(layout.isEnabled());
            assertTrue(items.isEmpty());
            assertEquals(0, hits.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void tabsSwitchSectionsAndRestyleTheRadios() {
        start();
        RadioGroup tabs = v(R.id.radio_group_type);
        assertTrue(v(R.id.xtream_section).isShown());
        // Checking the web tab shows the URL section and hides the server form; the checked radio
        // turns white and the other takes the unchecked color.
        tabs.check(R.id.radio_web);
        assertTrue(v(R.id.url_section).isShown());
        assertFalse(v(R.id.xtream_section).isShown());
        assertEquals(0xFFFFFFFF, ((RadioButton) v(R.id.radio_web)).getCurrentTextColor());
        assertEquals(0xFFCBD5E1, ((RadioButton) v(R.id.radio_xtream)).getCurrentTextColor());
        tabs.check(R.id.radio_xtream);
        assertTrue(v(R.id.xtream_section).isShown());
        // Paste asks for the hidden service name "" (no clipboard), the suffixes are hidden "": the code stays.
        activity.codeInput.setText("AB12");
        v(R.id.btn_paste).performClick();
        v(R.id.suffix_one).performClick();
        v(R.id.suffix_two).performClick();
        assertEquals("AB12", activity.codeInput.getText().toString());
    }

    @Test
    public void urlSubmitOpensTheWebAppForTheHiddenAddressAndRefusesOthers() {
        start();
        ((RadioGroup) v(R.id.radio_group_type)).check(R.id.radio_web);
        // With the field empty, continue opens TofiAppActivity.
        v(R.id.btn_continue).performClick();
        assertEquals(TofiAppActivity.class.getName(), next().getComponent().getClassName());
        ((EditText) v(R.id.url_input)).setText("http://tv.example/list.m3u");
        v(R.id.btn_continue).performClick();
        // No scheme equals the hidden "": the address is refused with a dialog and MainActivity is not opened.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next());
    }

    @Test
    public void logoMenuOpensItsItems() {
        start();
        // The first tap opens no dialog; the menu appears only on the second.
        activity.logoImage.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        activity.logoImage.performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The dialog's content frame holds one column of five menu items.
        ViewGroup items = (ViewGroup) menu.findViewById(android.R.id.content);
        ViewGroup column = (ViewGroup) items.getChildAt(0);
        assertEquals(5, column.getChildCount());
        // Clicking the second item closes the menu and starts an activity.
        column.getChildAt(1).performClick();
        // Every item's tag is the hidden "", so each one takes the first branch: RewardsActivity.
        assertFalse(menu.isShowing());
        assertEquals(RewardsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void privacyPageLoadsThenBackCloses() {
        // Built on its own, without StartActivity.
        Privacy1Activity privacy = Robolectric.buildActivity(Privacy1Activity.class).setup().get();
        assertTrue(privacy.findViewById(R.id.loader_box).isShown());
        assertNotNull(shadowOf(privacy.webView).getLastLoadDataWithBaseURL());
        // Reporting 100% progress through the chrome client, then advancing 1000 ms, hides the
        // loader and brings the web view to full alpha.
        shadowOf(privacy.webView).getWebChromeClient().onProgressChanged(privacy.webView, 100);
        idle(1000);
        assertEquals(View.GONE, privacy.findViewById(R.id.loader_box).getVisibility());
        assertEquals(1f, privacy.webView.getAlpha(), 0f);
        privacy.findViewById(R.id.btn_back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void backTwiceExitsAndTheTimerResetsTheCount() throws Exception {
        start();
        // A single back press does not finish the activity; it only counts.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The count resets on a timer, so the test sleeps past it in real time and then drains the
        // main looper.
        Thread.sleep(2200);
        idle(0);
        assertEquals(0, activity.backPressCount);
        activity.onBackPressed();
        // Two presses in a row finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
