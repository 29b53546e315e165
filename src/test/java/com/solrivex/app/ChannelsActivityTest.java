/*
 * Drives ChannelsActivity through Robolectric: startFromHome opens it from HomeActivity's live
 * card, and wire rebuilds the channel screen's adapters, filter and click listeners on its real
 * views with a direct executor, so loads and favourite writes finish inside a click. The test
 * fields keep the shared lists, the category slot, the favourites and the adapters, so assertions
 * read the same objects the screen uses. load seeds the stored playlist and presses refresh. The
 * tests then cover errors, chips, overlay, search, favourites, playback, history, logo caching and
 * tab navigation.
 */
package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.MoreExecutors;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

// ChannelsActivity as Home's live card opens it. Every extra and prefs key is the hidden string "",
// so setUpChannelsScreen strips the playlist URL while it "ends with" "" and stops on the empty string.
// The jobs below are joined on the screen's own views exactly as setUpChannelsScreen joins them.
@RunWith(RobolectricTestRunner.class)
public class ChannelsActivityTest {
    // Each channel's only key is "": its id, name, logo, category and stream pattern share one value.
    private static final String LIST = "[{\"\":\"sport\"},{\"\":\"news\"},{\"\":\"sport\"},{\"\":\"\"}]";
    private static final String NAME = "http://localhost", USER = "user";
    // MessageDigest's algorithm is hidden: the key is the input's hashCode, and the channel list,
    // the favourites and the history all live under it.
    private static final String KEY = String.valueOf((NAME.toLowerCase(Locale.US) + USER).hashCode());

    /**
     * Runs each submitted task on the calling thread, so background loading completes before
     * performClick returns; work posted to the ui Handler still waits for idle.
     */
    private final ExecutorService direct = MoreExecutors.newDirectExecutorService();
    private ChannelsActivity activity;
    private SharedPreferences prefs;
    /**
     * Raw lists shared by reference with the adapters and the filter; names() reads filtered, and
     * chip positions index sections.
     */
    private final ArrayList channels = new ArrayList(), sections = new ArrayList(), filtered = new ArrayList();
    /**
     * A single category slot shared by the chip, overlay and result adapters and the filter, so a
     * pick in one is seen by all.
     */
    private final String[] category = {""};
    private HashSet<String> favourites;
    private ChannelsAdapter chipAdapter;
    private CategoryAdapter2 overlayAdapter;
    private ResultAdapter resultAdapter;
    private BitmapLruCache logos;

    /**
     * Advances the paused main looper by ms and runs whatever falls due; idle(0) runs only the
     * tasks already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Builds HomeActivity through setup with a boolean extra, clicks its live card and replays the
     * intent it started. create runs inside SeriesActivityTest.stoppedIn with setUpChannelsScreen
     * named, and the activity comes back without start or resume.
     */
    private static ChannelsActivity startFromHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        home.findViewById(R.id.card_live).performClick();
        Intent live = shadowOf(home).getNextStartedActivity();
        ActivityController<ChannelsActivity> controller = Robolectric.buildActivity(ChannelsActivity.class, live);
        SeriesActivityTest.stoppedIn(ChannelsActivity.class, "setUpChannelsScreen", controller::create);
        return controller.get();
    }

    /**
     * The return type is inferred from the caller, so a wrong one fails with ClassCastException
     * where the view is used.
     */
    private <T extends View> T v(int id) {
        return activity.findViewById(id);
    }

    /**
     * Each test gets a fresh activity wired for NAME and USER, so KEY holds both the list and the
     * favourites.
     */
    @Before
    public void setUp() {
        activity = startFromHome();
        prefs = activity.getSharedPreferences("", 0);
        wire(NAME, USER);
    }

    // setUpChannelsScreen's joins from the history store on, with the playlist given and a direct executor.
    private void wire(String name, String user) {
        float density = activity.getResources().getDisplayMetrics().density;
        DrawableFactory drawables = new DrawableFactory(activity, density);
        Handler ui = new Handler(Looper.getMainLooper());
        RecyclerView chips = v(R.id.iptv_channel_list), results = v(R.id.iptv_result_list), grid = v(R.id.iptv_episode_list);
        LinearLayout overlay = v(R.id.iptvEpisodesOverlay), loading = v(R.id.iptv_empty_panel), error = v(R.id.iptv_error_panel);
        TextView title = v(R.id.iptv_tab_label_1), message = v(R.id.iptv_tab_label_2), label = v(R.id.iptv_channel_count);
        ImageView settings = v(R.id.iptv_settings_btn), close = v(R.id.iptvCloseBtn);
        // Derived the same way as KEY: NAME with USER gives exactly KEY, while any other name
        // reads and writes under a different key.
        String key = String.valueOf((name.toLowerCase(Locale.US) + user).hashCode());
        favourites = new HashSet<>();
        // The stored set is copied rather than kept, since SharedPreferences forbids changing the
        // set it returns; with no stored set, favourites stays empty.
        Set<String> stored = prefs.getStringSet(key, null);
        if (stored != null) favourites.addAll(stored);
        // Per-category counts shared by the chip and overlay adapters and DataLoadRunnable.
        HashMap counts = new HashMap();
        chips.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        results.setLayoutManager(new GridLayoutManager(activity, 3));
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        // The filter slot breaks a cycle: the adapters need it before ChannelFilter exists, and
        // ChannelFilter needs the adapters, so it is filled afterwards.
        Runnable[] filter = new Runnable[1];
        chipAdapter = new ChannelsAdapter(activity, density, sections, channels, favourites, counts, category, drawables, label, filter, results, chips);
        chips.setAdapter(chipAdapter);
        overlayAdapter = new CategoryAdapter2(activity, density, sections, channels, favourites, counts, category, drawables, label, filter, chipAdapter, results, overlay, settings, grid);
        grid.setAdapter(overlayAdapter);
        // The logo cache stays in logos so the logo test can inspect and seed it; HistoryStore
        // gets the same key as the list and the favourites.
        resultAdapter = new ResultAdapter(activity, density, drawables, filtered, favourites, logos = new BitmapLruCache(activity, 20480), direct, ui,
                prefs, key, category, filter, chipAdapter, results, name, user, "pass", "", "", false, new HistoryStore(activity, prefs, key));
        results.setAdapter(resultAdapter);
        filter[0] = new ChannelFilter(activity, v(R.id.iptv_search_input), filtered, channels, category, favourites, v(R.id.iptv_empty_message),
                resultAdapter, chipAdapter, loading, error, results, title, message);
        ((EditText) v(R.id.iptv_search_input)).addTextChangedListener(new SearchTextWatcher(activity, v(R.id.iptv_clear_search_btn), filter));
        v(R.id.iptv_clear_search_btn).setOnClickListener(new ClearTextClickListener(activity, v(R.id.iptv_search_input)));
        v(R.id.iptvBackBtn).setOnClickListener(new OpenHomeClickListener(activity, name, user, "pass", false));
        settings.setOnClickListener(new ScrollToSelectedClickListener(activity, overlayAdapter, overlay, sections, category, grid, close));
        close.setOnClickListener(new FadeOutClickListener(activity, overlay, settings));
        ActivityNavigator nav = new ActivityNavigator(activity, name, user, "pass", false);
        v(R.id.iptv_tab_1).setOnClickListener(new OpenHomeClickListener2(activity, nav));
        v(R.id.iptv_tab_2).setOnClickListener(new ChannelsNoOpClickListener(activity));
        v(R.id.iptv_tab_3).setOnClickListener(new MoviesNavClickListener2(activity, nav));
        v(R.id.iptv_tab_4).setOnClickListener(new ChannelNavigationListener(activity, nav));
        v(R.id.iptv_tab_1).setOnFocusChangeListener(new ChannelFocusListener(activity, v(R.id.iptv_tab_2), density));
        // Refresh is the home button: RunnableClickListener gets the slot holding
        // DataLoadRunnable, which is handed prefs, key and the direct executor.
        Runnable[] retry = {new DataLoadRunnable(activity, name, user, "pass", loading, results, error, title, message, direct,
                prefs, key, ui, channels, sections, counts, category, label, v(R.id.headerSourceName), chipAdapter, overlayAdapter, filter)};
        v(R.id.iptvHomeBtn).setOnClickListener(new RunnableClickListener(activity, retry));
    }

    /**
     * Seeds LIST under KEY, presses refresh, then drains main-thread posts so the results are on
     * screen.
     */
    private void load() {
        prefs.edit().putString(KEY, LIST).apply();
        v(R.id.iptvHomeBtn).performClick();
        idle(0);
    }

    /**
     * Creates and binds a detached holder on each call, so every call gives new views that reflect
     * the adapter's current state.
     */
    private ChannelViewHolder result(int position) {
        ChannelViewHolder holder = resultAdapter.onCreateViewHolder(v(R.id.iptv_result_list), 0);
        resultAdapter.onBindViewHolder(holder, position);
        return holder;
    }

    // The star is the third view over the logo.
    private View star(int position) {
        return ((ViewGroup) result(position).thumbnailFrame.getParent()).getChildAt(2);
    }

    private ArrayList<String> names() {
        ArrayList<String> names = new ArrayList<>();
        for (Object channel : filtered) names.add(((ChannelInfo) channel).name);
        return names;
    }

    /**
     * A chip may be a LinearLayout wrapping its label; the first child is read then.
     */
    private static String text(View view) {
        return ((TextView) (view instanceof LinearLayout ? ((LinearLayout) view).getChildAt(0) : view)).getText().toString();
    }

    /**
     * Robolectric records the resource id a drawable was loaded from; it is 0 for a drawable not
     * built from a resource.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void storedListLoadsBrokenOrMissingShowsErrorAndRefreshReloads() {
        // Nothing is stored under KEY yet, so the first refresh ends on the error panel with the
        // results hidden.
        v(R.id.iptvHomeBtn).performClick();
        idle(0);
        assertEquals(View.VISIBLE, v(R.id.iptv_error_panel).getVisibility());
        assertEquals(View.GONE, v(R.id.iptv_result_list).getVisibility());

        // A truncated JSON array fails to parse, and the message label gets some text.
        prefs.edit().putString(KEY, "[{").apply();
        v(R.id.iptvHomeBtn).performClick();
        idle(0);
        assertFalse(((TextView) v(R.id.iptv_tab_label_2)).getText().toString().isEmpty());

        load();
        assertEquals(View.GONE, v(R.id.iptv_error_panel).getVisibility());
        assertEquals(View.GONE, v(R.id.iptv_empty_panel).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.iptv_result_list).getVisibility());
        // The channel without an id is left out.
        assertEquals(Arrays.asList("sport", "news", "sport"), names());
        // The header and the empty-message label both show the count of kept channels.
        assertEquals("3", ((TextView) v(R.id.headerSourceName)).getText().toString());
        assertEquals("3", ((TextView) v(R.id.iptv_empty_message)).getText().toString());
        // Two fixed chips, then one per entry of the same list read again as the navigation list.
        assertEquals(5, sections.size());
        // Chip 2's label is the category followed by its count, two sport channels.
        assertEquals("sport  2", text(SeriesActivityTest.bound(chipAdapter, v(R.id.iptv_channel_list), 2)));

        // Launched with the playlist as the hidden strings leave it (empty), the error box shows without loading.
        wire("", USER);
        // No idle here: the error panel is already up when the click returns, and the loading
        // panel never showed.
        v(R.id.iptvHomeBtn).performClick();
        assertEquals(View.VISIBLE, v(R.id.iptv_error_panel).getVisibility());
        assertEquals(View.GONE, v(R.id.iptv_empty_panel).getVisibility());
    }

    @Test
    public void categoryChipFiltersTheList() {
        load();
        // Chip 3 is news in this list; picking it narrows filtered to one channel and puts the
        // category name in the count label, and chip 0 brings back all three.
        SeriesActivityTest.bound(chipAdapter, v(R.id.iptv_channel_list), 3).performClick();
        assertEquals(Arrays.asList("news"), names());
        assertEquals("news", ((TextView) v(R.id.iptv_channel_count)).getText().toString());
        SeriesActivityTest.bound(chipAdapter, v(R.id.iptv_channel_list), 0).performClick();
        assertEquals(3, filtered.size());
    }

    @Test
    public void overlayPicksACategoryClosesAndBackClosesItFirst() {
        load();
        v(R.id.iptv_settings_btn).performClick();
        assertEquals(View.VISIBLE, v(R.id.iptvEpisodesOverlay).getVisibility());
        // Overlay tiles show the name and count on two lines; a click filters at once, and the
        // overlay is gone after 300 ms of looper time.
        assertEquals("sport\n2", text(SeriesActivityTest.bound(overlayAdapter, v(R.id.iptv_episode_list), 2)));
        SeriesActivityTest.bound(overlayAdapter, v(R.id.iptv_episode_list), 2).performClick();
        assertEquals(Arrays.asList("sport", "sport"), names());
        idle(300);
        assertEquals(View.GONE, v(R.id.iptvEpisodesOverlay).getVisibility());

        v(R.id.iptv_settings_btn).performClick();
        v(R.id.iptvCloseBtn).performClick();
        idle(300);
        assertEquals(View.GONE, v(R.id.iptvEpisodesOverlay).getVisibility());

        v(R.id.iptv_settings_btn).performClick();
        // With the overlay open, Back only closes it; a second Back finishes the screen and starts
        // HomeActivity.
        activity.onBackPressed();
        idle(300);
        assertEquals(View.GONE, v(R.id.iptvEpisodesOverlay).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFiltersNamesWithinTheCategoryAndClearRestores() {
        load();
        ((EditText) v(R.id.iptv_search_input)).setText(" SPO ");
        assertEquals(Arrays.asList("sport", "sport"), names());
        assertEquals(View.VISIBLE, v(R.id.iptv_clear_search_btn).getVisibility());

        // Search and category combine: no news name matches the query, so the list is empty, the
        // error panel shows and the count reads 0.
        SeriesActivityTest.bound(chipAdapter, v(R.id.iptv_channel_list), 3).performClick();
        assertTrue(filtered.isEmpty());
        assertEquals(View.VISIBLE, v(R.id.iptv_error_panel).getVisibility());
        assertEquals(View.GONE, v(R.id.iptv_result_list).getVisibility());
        assertEquals("0", ((TextView) v(R.id.iptv_empty_message)).getText().toString());

        // Clearing the search keeps the news category, so only news comes back.
        v(R.id.iptv_clear_search_btn).performClick();
        assertEquals(View.GONE, v(R.id.iptv_clear_search_btn).getVisibility());
        assertEquals(Arrays.asList("news"), names());
        assertEquals(View.VISIBLE, v(R.id.iptv_result_list).getVisibility());
    }

    @Test
    public void favouriteStarTogglesAndIsStoredUnderTheListKey() {
        load();
        // Position 1 is news; its star starts with the outline drawable.
        View star = star(1);
        assertEquals(R.drawable.ic_star_outline_tofi, resId(star.getForeground()));
        star.performClick();
        assertEquals(new HashSet<>(Arrays.asList("news")), prefs.getStringSet(KEY, null));
        // Reopened, the screen reads the stored set back and the star is filled.
        wire(NAME, USER);
        assertTrue(favourites.contains("news"));
        load();
        assertEquals(R.drawable.ic_star_filled_tofi, resId(star(1).getForeground()));
        // The favourites chip's key is the hidden "", the same as "all": it shows every channel.
        SeriesActivityTest.bound(chipAdapter, v(R.id.iptv_channel_list), 1).performClick();
        assertEquals(3, filtered.size());

        star(1).performClick();
        assertTrue(prefs.getStringSet(KEY, null).isEmpty());
        // The set replaced the stored list under the shared key: the next refresh shows the error box.
        v(R.id.iptvHomeBtn).performClick();
        idle(0);
        assertEquals(View.VISIBLE, v(R.id.iptv_error_panel).getVisibility());
    }

    @Test
    public void playStartsMainActivityAndAFailureShowsAToast() {
        load();
        // Clicking a result's root starts MainActivity with the channel's data in its extras.
        result(1).root.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), play.getComponent().getClassName());
        // All nine extras share the key "": the last one, the channel id, is what arrives.
        assertEquals("news", play.getStringExtra(""));
        // The history lives under the list's key: the stored list is no history object, nothing is saved.
        assertEquals(LIST, prefs.getString(KEY, null));

        // checkActivities makes Robolectric throw for unregistered activities; with MainActivity
        // removed the start fails, nothing is recorded, and a toast reports the failure.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).removeActivity(new ComponentName(activity, MainActivity.class));
        result(0).root.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void historyKeepsSixtyEntriesDroppingTheFirstPlayed() throws Exception {
        // History gets its own key, seeded with an empty JSON object.
        prefs.edit().putString("history", "{}").apply();
        HistoryStore history = new HistoryStore(activity, prefs, "history");
        // 61 saves, c0 to c60, one more than the cap of 60, so c0, the first played, is dropped.
        for (int i = 0; i <= 60; i++) history.saveHistory("c" + i, "Channel " + i, "", "");
        // Played again, a channel keeps its place: the comparator's time key is an encoded literal,
        // absent from every entry, so the order is the order of first play.
        history.saveHistory("c1", "Channel 1", "", "");
        JSONObject stored = new JSONObject(prefs.getString("history", ""));
        assertEquals(60, stored.length());
        assertFalse(stored.has("c0"));
        // Android's JSONObject keeps insertion order, so the first key is the oldest entry kept.
        assertEquals("c1", stored.keys().next());
        assertTrue(stored.has("c60"));
    }

    @Test
    public void logoRequestIsRefusedForItsHiddenHeaderAndACachedLogoIsApplied() throws Exception {
        // Serves the app's own logo.png so that a downloaded body would be a real image.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/logo.png"));
        AtomicInteger connections = new AtomicInteger(), requests = new AtomicInteger();
        // Port 0 takes any free port; the wrapping executor counts every exchange the server
        // dispatches, while requests counts only those that reach the handler.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(exchange -> {
            connections.incrementAndGet();
            exchange.run();
        });
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            String logo = "http://127.0.0.1:" + server.getAddress().getPort() + "/logo.png";
            prefs.edit().putString(KEY, "[{\"\":\"" + logo + "\"},{\"\":\"news\"}]").apply();
            v(R.id.iptvHomeBtn).performClick();
            idle(0);
            ChannelViewHolder downloaded = result(0);
            // Drains any posted logo callback before the counters are read.
            idle(0);
            // The loader's request header has a hidden name: the line ": " makes the server answer 400
            // before any handler runs, and the placeholder stays.
            assertEquals(1, connections.get());
            assertEquals(0, requests.get());
            assertNull(logos.get(logo));
            assertEquals(R.drawable.logo, resId(downloaded.thumbnail.getDrawable()));

            // Once the cache is seeded, the next bind uses the bitmap; the connection count
            // staying at 1 shows no new download.
            logos.put(logo, BitmapFactory.decodeByteArray(png, 0, png.length));
            assertTrue(result(0).thumbnail.getDrawable() instanceof BitmapDrawable);
            assertEquals(1, connections.get());
        } finally {
            // Stops with zero delay so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void tabsOpenTheOtherScreensAndFocusIsStyled() {
        // Tab 3 opens movies, tab 4 series and tab 1 home, which also finishes this screen.
        v(R.id.iptv_tab_3).performClick();
        assertEquals(MoviesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        v(R.id.iptv_tab_4).performClick();
        assertEquals(SeriesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        v(R.id.iptv_tab_1).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        float density = activity.getResources().getDisplayMetrics().density;
        View tab = v(R.id.iptv_tab_1);
        // The focus handlers set elevation in dp: 11 for a focused tab and 10 for an overlay tile,
        // times density.
        tab.getOnFocusChangeListener().onFocusChange(tab, true);
        assertEquals(11 * density, tab.getElevation(), 0.01f);
        load();
        View tile = SeriesActivityTest.bound(overlayAdapter, v(R.id.iptv_episode_list), 0);
        tile.getOnFocusChangeListener().onFocusChange(tile, true);
        assertEquals(10 * density, tile.getElevation(), 0.01f);
    }
}
