/*
 * Exercises HomeActivity from its launch intent through its screen: cached feeds drawn as cards, a
 * failing feed load, the recent-channels row and its overlay, the latest-lists overlay, pull to
 * refresh, navigation, the support link, the account panel and ads. Where a run ends on a
 * ClassCastException, stoppedAt follows the cause chain to it and names the first app frame, so
 * those tests pin the exact method reached. Tests seed the prefs file named "" before opening Home
 * and advance the main looper clock by hand to run delayed steps.
 */
package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Home as the app opens it: a profile saved by StartActivity's store, tapped in its list. Every extra
// and prefs key is the hidden string "". The other tests open Home with SubmitCallback's intent (url,
// token, signature, true: limited mode, token digest "0") or SuccessRunnable's (baseUrl, code, name)
// and no saved profile, a state the app's start does not produce: each of its ways to Home saves one.
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * One recent channel keyed by its URL, with a single field under the hidden key; tests store
     * it under key "0".
     */
    private static final String CHANNELS = "{\"http://tv/1\":{\"\":5}}";

    @After
    public void stopAds() {
        // Resets the ad switch that servedAdsBindIntoTheirViews turns on, so later tests run
        // without ad fill.
        MobileAds.serveTestAds(false);
    }

    /**
     * Every putExtra uses the same key, so the Bundle keeps only the last value: the intent
     * carries one extra, Boolean true.
     */
    private static Intent fromSubmit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("", "http://server");
        intent.putExtra("", "token");
        intent.putExtra("", "signature");
        intent.putExtra("", true);
        return intent;
    }

    /**
     * For the same reason, only the name survives, as a String under the hidden key.
     */
    private static Intent fromSuccess(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("", "http://server");
        intent.putExtra("", "code");
        intent.putExtra("", name);
        return intent;
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; this is the file whose entries the tests seed before building
        // Home.
        return RuntimeEnvironment.getApplication().getSharedPreferences("", 0);
    }

    private static HomeActivity open(Intent intent) {
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private static void idle(long ms) {
        // Advances the paused looper's clock by ms and runs every task that falls due; idle(0)
        // runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
    }

    private static String next(HomeActivity home) {
        // Throws a NullPointerException when nothing was started, so callers use it only where a
        // launch is expected.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    // The first frame of the project's code in the exception that stopped a job.
    private static String stoppedAt(Throwable thrown) {
        while (!(thrown instanceof ClassCastException)) thrown = thrown.getCause();
        for (StackTraceElement frame : thrown.getStackTrace()) {
            if (frame.getClassName().startsWith("com.solrivex.app.")) {
                // The prefix "com.solrivex.app." is 17 characters, so com.solrivex.app.FeedLoader
                // with method load becomes "FeedLoader.load".
                return frame.getClassName().substring(17) + "." + frame.getMethodName();
            }
        }
        // Empty when no frame of the app's package is on that exception's stack.
        return "";
    }

    @Test
    public void limitedModeOpensWithoutAccountSection() {
        // Submit-style intent, so Home runs in limited mode with an empty profile label and no
        // account section.
        HomeActivity home = open(fromSubmit());
        // Runs the posts queued during setup so the loading overlay has already been hidden when
        // it is checked.
        idle(0);
        assertEquals("", ((TextView) home.findViewById(R.id.profile_label)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.account_section).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.home_loading_overlay).getVisibility());
        assertNotNull(home.findViewById(R.id.root_box).getBackground());
        assertNotNull(home.findViewById(R.id.card_live).getBackground());
    }

    @Test
    public void savedProfileTappedAtTheStartOpensHomeWhichStopsAtTheFeedKeys() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ArrayList items = new ArrayList();
        items.add(new ProfileEntry(start, "p1", "", "", "", "", "Ann"));
        // Persists one profile through the same store StartActivity reads, then a fresh
        // StartActivity is built so that it loads it.
        new ProfileStore(start, items, start.getSharedPreferences("", 0)).save();
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Lets the delayed steps that reveal the saved-profiles panel run before its visibility is
        // checked.
        idle(1600);
        assertTrue(start.findViewById(R.id.xtream_profiles_panel).isShown());
        ViewGroup rows = start.findViewById(R.id.profiles_container);
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).performClick();
        Intent home = shadowOf(start).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home);
        Throwable thrown = assertThrows(RuntimeException.class, controller::setup);
        // HomeActivity writes a Boolean under the hidden key "", which FeedLoader reads back as a String.
        assertEquals("FeedLoader.load", stoppedAt(thrown));
        // The label is set before setup stops, and controller.get() still returns the partly
        // set-up instance.
        assertEquals("Ann", ((TextView) controller.get().findViewById(R.id.profile_label)).getText().toString());
    }

    @Test
    public void completeCacheRendersCardsAndCountsThenPlays() {
        // Seeds the cache under the decimal hash of "annAnn", the entry this intent makes Home
        // read: two objects, so two cards per list.
        prefs().edit().putString(String.valueOf("annAnn".hashCode()), "[{\"\":7},{\"\":8}]").apply();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, fromSuccess("Ann"));
        Throwable thrown = assertThrows(RuntimeException.class, controller::setup);
        // Setup gets past drawing the cards and stops while filling the counts, which is why the
        // rows and the movie count are already set below.
        assertEquals("CountLabelUpdater.showCachedCounts", stoppedAt(thrown));
        HomeActivity home = controller.get();
        LinearLayout movies = home.findViewById(R.id.latest_movies_container);
        assertEquals(2, movies.getChildCount());
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.latest_episodes_container)).getChildCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.latest_movies_section).getVisibility());
        assertEquals("2", ((TextView) home.findViewById(R.id.home_stat_movies)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.home_loading_overlay).getVisibility());

        movies.getChildAt(0).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), play.getComponent().getClassName());
        // The first movie card's play request carries "8", the field of the second cached object.
        assertEquals("8", play.getStringExtra(""));
    }

    @Test
    public void incompleteCacheShowsLoadingThenFailureKeepsScreenUsable() throws Exception {
        HomeActivity home = open(fromSubmit());
        float density = home.getResources().getDisplayMetrics().density;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        SharedPreferences prefs = prefs();
        // The loader and its helpers are built by hand on a private single-thread executor, so the
        // test can watch running[0] directly.
        ItemLauncher launcher = new ItemLauncher(home, "", "", "", "", "", false);
        CardFactory cards = new CardFactory(home, density, new BitmapLruCache2(home, 1024), executor, false, "", false, handler, launcher);
        NativeAdBinder adBinder = new NativeAdBinder(home, home.findViewById(R.id.loading_ad_slot), home.findViewById(R.id.top_ad_view),
                home.findViewById(R.id.top_ad_headline), density, home.findViewById(R.id.linear313), home.findViewById(R.id.top_ad_media),
                new OutlineClipper(home, density), home.findViewById(R.id.top_ad_icon), home.findViewById(R.id.linear314),
                home.findViewById(R.id.top_ad_cta), home.findViewById(R.id.top_ad_container), new NativeAd[1]);
        LinearLayout overlay = home.findViewById(R.id.home_loading_overlay);
        FeedLoader feed = new FeedLoader(home, "http://localhost/", "user", "pass", "", false,
                home.findViewById(R.id.latest_movies_container), home.findViewById(R.id.latest_episodes_container), new ArrayList(),
                false, cards, new ArrayList(), home.findViewById(R.id.latest_movies_section), home.findViewById(R.id.latest_episodes_section),
                home.findViewById(R.id.home_stat_movies), handler, "feed", prefs, prefs, prefs,
                home.findViewById(R.id.home_stat_series), home.findViewById(R.id.home_stat_live), overlay, executor,
                home.findViewById(R.id.loading_movies_status), home.findViewById(R.id.loading_episodes_status),
                home.findViewById(R.id.loading_home_status), home.findViewById(R.id.home_loading_message),
                home.findViewById(R.id.loading_progress), ValueAnimator.ofInt(0, 4), adBinder, home.findViewById(R.id.loading_ad_slot));

        // With an empty cache the loader shows the overlay at once and marks itself running until
        // every fetch has ended.
        feed.load(false, true);
        idle(0);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertTrue(feed.running[0]);
        // Every fetch fails (its URL encoding is a hidden string), after the retries' pauses.
        long deadline = System.currentTimeMillis() + 30000;
        // The fetches run on the executor, so the loop sleeps real time in 100 ms steps, up to 30
        // s, and idles the looper to deliver their posts.
        while (feed.running[0] && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            idle(0);
        }
        assertFalse(feed.running[0]);
        // These advances cover the delayed hide of the overlay after a failed load, split into two
        // steps.
        idle(1100);
        idle(200);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.latest_movies_section).getVisibility());
        // The screen stays usable after the failure: the movies card still opens its list.
        click(home, R.id.card_movies);
        assertEquals(MoviesActivity.class.getName(), next(home));
        // Stops the private executor so no fetch thread outlives the test.
        executor.shutdownNow();
    }

    @Test
    public void recentChannelsRowOverlayAndPlay() {
        prefs().edit().putString("0", CHANNELS).apply();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, fromSubmit()).setup();
        HomeActivity home = controller.get();
        LinearLayout row = home.findViewById(R.id.recent_container);
        assertEquals(View.VISIBLE, home.findViewById(R.id.recent_section).getVisibility());
        assertEquals(1, row.getChildCount());

        // A second channel is written while Home is open; pause and resume rebuild the row from
        // prefs, giving two children.
        prefs().edit().putString("0", "{\"http://tv/1\":{\"\":5},\"http://tv/2\":{\"\":6}}").apply();
        controller.pause().resume();
        assertEquals(2, row.getChildCount());

        click(home, R.id.recent_see_all);
        // The overlay opens after a short animation; 200 ms of looper time lets it finish before
        // visibility is checked.
        idle(200);
        View overlay = home.findViewById(R.id.recent_overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recycler_recent_all)).getAdapter().getItemCount());
        // With the overlay open, back closes the overlay instead of finishing the activity.
        home.onBackPressed();
        idle(200);
        assertEquals(View.GONE, overlay.getVisibility());

        row.getChildAt(0).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), play.getComponent().getClassName());
        // The first chip in the row plays the second stored channel's URL.
        assertEquals("http://tv/2", play.getStringExtra(""));
    }

    @Test
    public void latestListsOverlayOpensAndCloses() {
        HomeActivity home = open(fromSubmit());
        View overlay = home.findViewById(R.id.latest_overlay);
        // Both see-all buttons open the same overlay, and it closes by its button or by back.
        click(home, R.id.latest_episodes_see_all);
        idle(200);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        click(home, R.id.btn_close_latest);
        idle(200);
        assertEquals(View.GONE, overlay.getVisibility());
        click(home, R.id.latest_movies_see_all);
        idle(200);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        home.onBackPressed();
        idle(200);
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(home.isFinishing());
    }

    private static void pull(HomeActivity home) {
        View scroll = home.findViewById(R.id.home_scroll);
        // The gesture counts only at the top of the scroll, so the view is reset to 0 first.
        scroll.scrollTo(0, 0);
        View.OnTouchListener listener = shadowOf(scroll).getOnTouchListener();
        // Down at y 10 and up at y 400 make a 390 px downward drag, enough to trigger a refresh.
        listener.onTouch(scroll, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        listener.onTouch(scroll, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 400, 0));
    }

    @Test
    public void pullToRefreshShowsLoadingThenConfirm() {
        HomeActivity home = open(fromSubmit());
        pull(home);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // After 620 ms the loading dialog is dismissed and a separate confirm dialog takes its
        // place.
        idle(620);
        assertFalse(loading.isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != loading && confirm.isShowing());
        ViewGroup content = confirm.getWindow().getDecorView().findViewById(android.R.id.content);
        // Walks the confirm dialog's layout: its panel's third child is a button row whose second
        // child dismisses the dialog.
        ViewGroup panel = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        ((ViewGroup) panel.getChildAt(2)).getChildAt(1).performClick();
        assertFalse(confirm.isShowing());
    }

    @Test
    public void pullToRefreshAfterCloseShowsNoConfirm() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, fromSubmit()).setup();
        pull(controller.get());
        Dialog loading = ShadowDialog.getLatestDialog();
        // Destroying Home before the delay ends means no confirm dialog is ever created: the
        // latest dialog is still the loading one.
        controller.pause().stop().destroy();
        idle(620);
        assertSame(loading, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backgroundUpdateCheckRunsUpToItsTimeKey() {
        prefs().edit().putString("0", CHANNELS).apply();
        open(fromSubmit());
        // The check's time key is the same "" + digest key that holds the cached text.
        Throwable thrown = assertThrows(RuntimeException.class, () -> idle(900));
        assertEquals("CacheRefresher.refreshIfDue", stoppedAt(thrown));
    }

    @Test
    public void navigationOpensEachScreen() {
        HomeActivity home = open(fromSubmit());
        // Paired by index with screens: each click must start exactly that activity.
        int[] ids = {R.id.card_live, R.id.card_movies, R.id.card_series, R.id.nav_live, R.id.nav_movies, R.id.nav_series,
                R.id.popular_see_all, R.id.btn_vip};
        Class[] screens = {ChannelsActivity.class, MoviesActivity.class, SeriesActivity.class, ChannelsActivity.class,
                MoviesActivity.class, SeriesActivity.class, ChannelsActivity.class, RewardsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(home, ids[i]);
            assertEquals(screens[i].getName(), next(home));
        }
        click(home, R.id.nav_home);
        // The home tab starts nothing, since this screen is already Home.
        assertNull(shadowOf(home).getNextStartedActivity());
        click(home, R.id.btn_back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void supportLinkToastsWhenNothingHandlesIt() {
        HomeActivity home = open(fromSubmit());
        // With checkActivities on, starting an intent that no activity resolves throws, and Home
        // shows a toast instead.
        shadowOf(home.getApplication()).checkActivities(true);
        click(home, R.id.btn_support);
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void accountPanelTogglesAndShowsItsError() {
        // A success-style intent keeps the account section visible, unlike limited mode.
        HomeActivity home = open(fromSuccess(""));
        assertEquals(View.VISIBLE, home.findViewById(R.id.account_section).getVisibility());
        View panel = home.findViewById(R.id.account_details_panel);
        click(home, R.id.btn_account_info);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // No stored profile: the fetch is not started and the error line shows.
        assertEquals(View.VISIBLE, home.findViewById(R.id.account_error).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.account_loading).getVisibility());
        // A second tap on the same button hides the panel again.
        click(home, R.id.btn_account_info);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void adsWithoutFillStayHidden() {
        prefs().edit().putString("0", CHANNELS).apply();
        HomeActivity home = open(fromSubmit());
        idle(0);
        // With no ad fill, both ad containers stay hidden and the rest of the screen still works.
        assertEquals(View.GONE, home.findViewById(R.id.top_ad_container).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.native_ad_container).getVisibility());
        click(home, R.id.card_live);
        assertEquals(ChannelsActivity.class.getName(), next(home));
    }

    @Test
    public void servedAdsBindIntoTheirViews() {
        MobileAds.serveTestAds(true);
        prefs().edit().putString("0", CHANNELS).apply();
        HomeActivity home = open(fromSubmit());
        idle(0);
        // A blank ad has no assets: binding hides the views it would fill.
        assertEquals(View.VISIBLE, home.findViewById(R.id.native_ad_container).getVisibility());
        // The call-to-action and the media view stay hidden while the container shows.
        assertEquals(View.GONE, home.findViewById(R.id.native_ad_cta).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.top_ad_media).getVisibility());
        // The top ad view is attached inside its own container.
        assertSame(home.findViewById(R.id.top_ad_container), home.findViewById(R.id.top_ad_view).getParent());
    }
}
