/*
 * Drives MoviesActivity under Robolectric: Home's movies card starts it, its create() is expected
 * to stop inside setupScreen, and wire() then rebuilds the screen's wiring on the inflated views
 * with a direct executor. The test fields are the shared state: catList, fullList and displayList,
 * plus one-element String arrays for the active type, filter and category. The adapters,
 * SearchFilterTask and SectionLoader all read and change these same objects. Each test seeds the
 * catalogue under KEY through load(), clicks views, advances the main looper with idle(), and
 * checks visibility, texts, displayList and started intents.
 */
package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.common.util.concurrent.MoreExecutors;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// MoviesActivity as Home's movies card opens it. Every extra and prefs key is the hidden string "",
// so setupScreen strips the playlist URL while it "ends with" "" and stops on the empty string.
// The jobs below are joined on the screen's own views exactly as setupScreen joins them.
@RunWith(RobolectricTestRunner.class)
public class MoviesActivityTest {
    // Each item's only key is "": its id, title, poster, category, genre and position share one value.
    private static final String LIST = "[{\"\":\"beta\"},{\"\":\"alpha\"},{\"\":\"alpha\"},{\"\":\"\"}]";
    /**
     * SectionLoader is handed this as its preferences key, so load() can write LIST here and a
     * refresh reads it back without the network.
     */
    private static final String KEY = "catalogue";

    /**
     * A direct executor runs submitted work on the calling thread. Background jobs in ImageLoader,
     * MovieDetailsBinder and SectionLoader therefore finish inside the click that starts them, and
     * only posts to the main Handler still need idle().
     */
    private final ExecutorService direct = MoreExecutors.newDirectExecutorService();
    private MoviesActivity activity;
    private SharedPreferences prefs;
    /**
     * These lists are passed by reference to the loader, adapters and filter. catList holds the
     * categories, fullList every loaded item, and displayList the filtered items the grid shows,
     * which titles() reads.
     */
    private final ArrayList catList = new ArrayList(), fullList = new ArrayList(), displayList = new ArrayList();
    /**
     * One-element arrays act as mutable cells that every listener shares.
     * filtersCombineCategoryGenreAndTitle shows that activeType is matched against an item's
     * category and activeCategory against its genres, both ignoring case.
     */
    private final String[] activeType = {""}, activeFilter = {""}, activeCategory = {""}, currentFilter = {""};
    /**
     * Filled with the item whose details are open. MoviesPlayClickListener reads it to build the
     * play intent.
     */
    private final ContentItem[] selected = new ContentItem[1];
    private GenreAdapter genreAdapter;
    private SectionAdapter typeAdapter;
    private FilterItemAdapter sortAdapter;
    private MovieAdapter2 gridAdapter;
    private MovieDetailsBinder details;

    /**
     * Moves the main looper's clock forward by ms and runs everything due by then. The 300 ms
     * calls let delayed work, such as hiding an overlay, finish before a visibility check.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Follows the real entry path: Home starts with a boolean extra, its movies card is clicked,
     * and the intent Home fires builds MoviesActivity.
     */
    private static MoviesActivity startFromHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        home.findViewById(R.id.card_movies).performClick();
        Intent movies = shadowOf(home).getNextStartedActivity();
        ActivityController<MoviesActivity> controller = Robolectric.buildActivity(MoviesActivity.class, movies);
        // create() must throw from setupScreen. The activity is kept with its layout in place but
        // none of setupScreen's joins made, and wire() supplies those.
        SeriesActivityTest.stoppedIn(MoviesActivity.class, "setupScreen", controller::create);
        return controller.get();
    }

    /**
     * Generic, so callers get the type they assign to without a cast; a wrong view type fails as
     * ClassCastException at that assignment.
     */
    private <T extends View> T v(int id) {
        return activity.findViewById(id);
    }

    @Before
    public void setUp() {
        activity = startFromHome();
        prefs = activity.getSharedPreferences("", 0);
        // Port 1 on loopback gives a refresh nothing to fetch from, so with no stored list the
        // screen ends in its empty state. detailsShowListDataThenFallbackWithoutFetchAndClose
        // rewires with a live server.
        wire("http://127.0.0.1:1", "user", "pass");
    }

    @After
    public void stopAds() {
        // Test ads are switched off after each test so that one test turning them on does not
        // change the next test's ad results.
        MobileAds.serveTestAds(false);
    }

    // setupScreen's joins from its helpers on, with the playlist values given and a direct executor.
    private void wire(String baseUrl, String title, String provider) {
        // Density is handed to every helper that sizes views, so shapes and chips scale with the
        // display.
        float density = activity.getResources().getDisplayMetrics().density;
        Handler ui = new Handler(Looper.getMainLooper());
        ShapeFactory shapes = new ShapeFactory(activity, density);
        RatingParser ratings = new RatingParser(activity);
        ImageLoader images = new ImageLoader(activity, new MoviesBitmapCache(activity, 16384), direct, "", false, ui);
        RecyclerView grid = v(R.id.recycler_content), categories = v(R.id.recycler_categories), menu = v(R.id.recycler_category_grid);
        LinearLayout overlay = v(R.id.category_overlay), loading = v(R.id.loading_box), empty = v(R.id.empty_box);
        TextView status = v(R.id.current_category);
        // MovieDetailsBinder owns the details overlay. It fills the header, text rows, genre chips
        // and images for the picked item, stores that item in selected, and runs its extra fetch
        // on direct with the DiskCache built from baseUrl and title.
        details = new MovieDetailsBinder(activity, v(R.id.movie_genre_chips), density, baseUrl, title, provider, "", false,
                v(R.id.movie_details_header_title), v(R.id.movie_details_title), v(R.id.movie_details_tagline), ratings,
                v(R.id.movie_details_rating), v(R.id.movie_details_year), v(R.id.movie_details_duration), v(R.id.movie_details_plot),
                v(R.id.movie_details_director), v(R.id.movie_details_cast), v(R.id.movie_details_release), v(R.id.movie_details_country),
                v(R.id.movie_details_tmdb), new String[]{""}, images, v(R.id.movie_poster), v(R.id.movie_backdrop), selected,
                new int[]{-1}, new int[1], v(R.id.movie_details_loading), v(R.id.movie_details_overlay), direct,
                new DiskCache(activity, baseUrl, title), ui, v(R.id.btn_close_movie_details), grid, v(R.id.btn_grid_mode));
        v(R.id.btn_close_movie_details).setOnClickListener(new MoviesCallbackClickListener(activity, details));
        // The play listener and the binder share selected, so the play button always sends the
        // item the overlay last showed.
        v(R.id.movie_details_play).setOnClickListener(new MoviesPlayClickListener(activity, selected, baseUrl, title, provider,
                details, new String[]{""}, "", "", v(R.id.movie_details_title), false));
        categories.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Layout managers are set before any adapter binds; the grid has 3 columns and the
        // category menu is a single column.
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        menu.setLayoutManager(new GridLayoutManager(activity, 1));
        // Adapters built before SearchFilterTask keep this one-slot array and call through it. It
        // stays empty until applyFilter[0] is filled below, so no filter can run before that line.
        Runnable[] applyFilter = new Runnable[1];
        // The loader fills these per-category counts and the chips read them, as the "alpha  2"
        // label checked in storedListLoadsAfterErrorOnRefresh shows.
        HashMap counts = new HashMap();
        genreAdapter = new GenreAdapter(activity, density, catList, fullList, counts, activeType, shapes, activeCategory, status, applyFilter, grid, categories);
        typeAdapter = new SectionAdapter(activity, density, catList, fullList, counts, activeType, shapes, menu, activeCategory, status, applyFilter, genreAdapter, grid, overlay, v(R.id.btn_filter));
        // Starts empty. FilterResetClickListener fills it when the grid-mode button opens the
        // menu, and sortAdapter lists it (10 entries after load in
        // sortMenuListsOrdersAndCategoriesAsHeaders).
        ArrayList sortOptions = new ArrayList();
        sortAdapter = new FilterItemAdapter(activity, sortOptions, density, activeFilter, activeCategory, activeType, shapes, status, applyFilter, genreAdapter, typeAdapter, grid, overlay, v(R.id.btn_grid_mode), menu);
        gridAdapter = new MovieAdapter2(activity, density, shapes, 400, displayList, ratings, images, grid, details);
        // The filter rebuilds displayList from fullList using the search text, activeType,
        // activeCategory and activeFilter. It then sets result_count, picks grid or empty box, and
        // refreshes the adapters.
        applyFilter[0] = new SearchFilterTask(activity, v(R.id.search), displayList, fullList, activeType, activeCategory, v(R.id.result_count), gridAdapter, genreAdapter, typeAdapter, loading, grid, empty, activeFilter);
        ((EditText) v(R.id.search)).addTextChangedListener(new SearchTextWatcher2(activity, v(R.id.btn_clear_search), applyFilter));
        v(R.id.btn_clear_search).setOnClickListener(new ClearSearchListener(activity, v(R.id.search)));
        v(R.id.btn_filter).setOnClickListener(new CategoryClickListener(activity, typeAdapter, currentFilter, v(R.id.textview5), v(R.id.textview6), menu, overlay, catList, activeType, v(R.id.btn_close_categories)));
        v(R.id.btn_close_categories).setOnClickListener(new HidePanelListener(activity, overlay, currentFilter, v(R.id.btn_grid_mode), v(R.id.btn_filter)));
        // The grid-mode button here opens the sort menu, not a column toggle; it swaps sortAdapter
        // into the shared menu RecyclerView.
        v(R.id.btn_grid_mode).setOnClickListener(new FilterResetClickListener(activity, sortOptions, catList, currentFilter, v(R.id.textview5), v(R.id.textview6), menu, sortAdapter, overlay, v(R.id.btn_close_categories)));
        ActivityLauncher2 launcher = new ActivityLauncher2(activity, baseUrl, title, provider, false);
        v(R.id.nav_home).setOnClickListener(new OpenHomeClickListener3(activity, launcher));
        v(R.id.nav_live).setOnClickListener(new OpenChannelsClickListener(activity, launcher));
        v(R.id.nav_movies).setOnClickListener(new ScrollToTopClickListener(activity, grid));
        v(R.id.nav_series).setOnClickListener(new SeriesClickListener(activity, launcher));
        v(R.id.btn_back).setOnClickListener(new MoviesFinishClickListener(activity));
        // SectionLoader is the refresh path. It reads the stored catalogue under KEY, fills
        // catList, fullList, counts and content_count, then runs applyFilter to fill displayList.
        SectionLoader loader = new SectionLoader(activity, baseUrl, title, provider, loading, grid, empty, v(R.id.empty_title), v(R.id.empty_message),
                direct, prefs, KEY, ratings, new TimestampParser(activity), ui, catList, fullList, displayList, counts, activeType, status,
                v(R.id.content_count), genreAdapter, typeAdapter, applyFilter);
        // Clicking btn_refresh is the tests' only way to run the loader, through MoviesClickRunner
        // and SectionRefreshTask.
        v(R.id.btn_refresh).setOnClickListener(new MoviesClickRunner(activity, new Runnable[]{new SectionRefreshTask(activity, loader)}));
    }

    private void load() {
        // apply() updates the in-memory preferences at once, so the click on the next line already
        // sees LIST; idle(0) then runs the loader's posts to the main thread.
        prefs.edit().putString(KEY, LIST).apply();
        v(R.id.btn_refresh).performClick();
        idle(0);
    }

    private ArrayList<String> titles() {
        ArrayList<String> titles = new ArrayList<>();
        for (Object item : displayList) titles.add(((ContentItem) item).title);
        return titles;
    }

    /**
     * The first refresh has nothing stored, so the empty box shows. After LIST is stored, the same
     * button fills the grid.
     */
    @Test
    public void storedListLoadsAfterErrorOnRefresh() {
        v(R.id.btn_refresh).performClick();
        idle(0);
        assertEquals(View.VISIBLE, v(R.id.empty_box).getVisibility());
        assertEquals(View.GONE, v(R.id.recycler_content).getVisibility());

        load();
        assertEquals(View.GONE, v(R.id.empty_box).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.recycler_content).getVisibility());
        // The item without an id is left out; the default order (key "") is "oldest": no dates, last position first.
        assertEquals(Arrays.asList("alpha", "alpha", "beta"), titles());
        // 3, not 4: the entry whose value is empty is dropped, and both counters agree with the
        // adapter.
        assertEquals("3", ((TextView) v(R.id.content_count)).getText().toString());
        assertEquals("3", ((TextView) v(R.id.result_count)).getText().toString());
        assertEquals(3, gridAdapter.getItemCount());
        // "All", then one chip per definition in the same stored list (it is also read as the category list).
        assertEquals(4, catList.size());
        // Chips go All, beta, alpha, alpha, so position 2 is the first "alpha" chip; its label
        // carries the count of 2 items.
        assertEquals("alpha  2", ((TextView) ((LinearLayout) SeriesActivityTest.bound(genreAdapter, v(R.id.recycler_categories), 2)).getChildAt(0)).getText().toString());
    }

    @Test
    public void categoryChipAndOverlayPickAndClose() {
        load();
        // Chip 1 is "beta". Picking it narrows displayList to one item and writes the name into
        // current_category.
        SeriesActivityTest.bound(genreAdapter, v(R.id.recycler_categories), 1).performClick();
        assertEquals(Arrays.asList("beta"), titles());
        assertEquals("beta", ((TextView) v(R.id.current_category)).getText().toString());

        v(R.id.btn_filter).performClick();
        assertEquals(View.VISIBLE, v(R.id.category_overlay).getVisibility());
        // The filter button swaps typeAdapter into the shared menu RecyclerView, which the sort
        // button also uses for sortAdapter.
        assertEquals(typeAdapter, ((RecyclerView) v(R.id.recycler_category_grid)).getAdapter());
        SeriesActivityTest.bound(typeAdapter, v(R.id.recycler_category_grid), 2).performClick();
        assertEquals(Arrays.asList("alpha", "alpha"), titles());
        // Picking from the overlay filters at once, but the overlay only hides after delayed work,
        // so the clock advances 300 ms before the check.
        idle(300);
        assertEquals(View.GONE, v(R.id.category_overlay).getVisibility());

        v(R.id.btn_filter).performClick();
        v(R.id.btn_close_categories).performClick();
        idle(300);
        assertEquals(View.GONE, v(R.id.category_overlay).getVisibility());
    }

    @Test
    public void sortMenuListsOrdersAndCategoriesAsHeaders() {
        load();
        v(R.id.btn_grid_mode).performClick();
        assertEquals(View.VISIBLE, v(R.id.category_overlay).getVisibility());
        assertEquals(sortAdapter, ((RecyclerView) v(R.id.recycler_category_grid)).getAdapter());
        // The menu holds the sort orders and the category entries together: 7 and 3 entries.
        assertEquals(7 + 3, sortAdapter.getItemCount());
        // Every entry's type is "", the header type: it is bound without a click handler.
        assertFalse(SeriesActivityTest.bound(sortAdapter, v(R.id.recycler_category_grid), 1).hasOnClickListeners());
    }

    @Test
    public void sortOrdersFollowTheSelectedKey() {
        // The second number acts as the date in this test (200, 100, 0 for none), and the last one
        // is the position.
        ContentItem dated = new ContentItem(activity, "1", "b", "", "", "", "", 9, 200, 1);
        ContentItem older = new ContentItem(activity, "2", "a", "", "", "", "", 1, 100, 2);
        ContentItem undated = new ContentItem(activity, "3", "c", "", "", "", "", 5, 0, 3);
        ContentItem undated2 = new ContentItem(activity, "4", "d", "", "", "", "", 5, 0, 4);
        ArrayList<ContentItem> items = new ArrayList<>(Arrays.asList(undated, dated, undated2, older));
        // Key "": oldest first, undated last by position from the end.
        items.sort(new ItemComparator(null, new String[]{""}));
        // Trace: older (100) comes before dated (200). The two undated items follow with position
        // 4 before 3.
        assertEquals(Arrays.asList(older, dated, undated2, undated), items);
        // Any other key (a category picked in the menu): newest first, undated by position.
        items.sort(new ItemComparator(null, new String[]{"alpha"}));
        // Trace: dated (200) comes before older (100). The undated items follow in position order,
        // 3 then 4.
        assertEquals(Arrays.asList(dated, older, undated, undated2), items);
    }

    @Test
    public void filtersCombineCategoryGenreAndTitle() {
        fullList.addAll(Arrays.asList(
                new ContentItem(activity, "1", "Dune", "", "scifi", "", "Drama, Adventure", 0, 0, 1),
                new ContentItem(activity, "2", "Up", "", "kids", "", "Comedy", 0, 0, 2)));
        // activeCategory "comedy" matches Up's "Comedy" genre and rules out Dune, although "Dune"
        // also contains "u".
        activeCategory[0] = "comedy";
        ((EditText) v(R.id.search)).setText("u");
        assertEquals(Arrays.asList("Up"), titles());
        // activeType "scifi" keeps only Dune's category, and "up" is not in "Dune", so nothing
        // matches and the empty box shows with a count of "0".
        activeType[0] = "scifi";
        ((EditText) v(R.id.search)).setText("up");
        assertTrue(displayList.isEmpty());
        assertEquals(View.VISIBLE, v(R.id.empty_box).getVisibility());
        assertEquals("0", ((TextView) v(R.id.result_count)).getText().toString());
    }

    @Test
    public void searchFiltersTitlesAndClearRestores() {
        load();
        ((EditText) v(R.id.search)).setText("BET");
        assertEquals(Arrays.asList("beta"), titles());
        // The clear button is shown only while the search has text; clearing the text hides it and
        // brings back all 3 items.
        assertEquals(View.VISIBLE, v(R.id.btn_clear_search).getVisibility());
        v(R.id.btn_clear_search).performClick();
        assertEquals("", ((EditText) v(R.id.search)).getText().toString());
        assertEquals(View.GONE, v(R.id.btn_clear_search).getVisibility());
        assertEquals(3, displayList.size());
    }

    @Test
    public void detailsShowListDataThenFallbackWithoutFetchAndClose() throws Exception {
        // Port 0 lets the system pick a free port. The handler counts each request and answers an
        // empty JSON object, so the count shows whether the details fetch ever connected.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger requests = new AtomicInteger();
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        server.start();
        try {
            wire("http://127.0.0.1:" + server.getAddress().getPort(), "user", "pass");
            load();
            // Grid order is alpha, alpha, beta, so position 2 opens "beta".
            SeriesActivityTest.bound(gridAdapter, v(R.id.recycler_content), 2).performClick();
            assertEquals(View.VISIBLE, v(R.id.movie_details_overlay).getVisibility());
            assertEquals("beta", ((TextView) v(R.id.movie_details_header_title)).getText().toString());
            // The genres are split on "" (hidden separator): one chip per letter of "beta".
            assertEquals(4, ((LinearLayout) v(R.id.movie_genre_chips)).getChildCount());
            // The loading row is visible right after the click and hidden only after idle(0) runs
            // the binder's fallback post.
            assertEquals(View.VISIBLE, v(R.id.movie_details_loading).getVisibility());
            idle(0);
            // The fetch stops at URLEncoder.encode(.., "") (a hidden charset) before connecting: fallback texts.
            assertEquals(0, requests.get());
            assertEquals(View.GONE, v(R.id.movie_details_loading).getVisibility());
            // Calling read directly shows the encoding failure surfaces from it, the step at which
            // the fetch stops.
            assertThrows(java.io.UnsupportedEncodingException.class, () -> details.read("beta"));

            v(R.id.btn_close_movie_details).performClick();
            idle(300);
            assertEquals(View.GONE, v(R.id.movie_details_overlay).getVisibility());
        } finally {
            // Stopped in finally so that a failed assertion still frees the port.
            server.stop(0);
        }
    }

    @Test
    public void staleDetailsAreDropped() {
        load();
        SeriesActivityTest.bound(gridAdapter, v(R.id.recycler_content), 2).performClick();
        // The overlay closes before the binder's posted fill runs.
        v(R.id.btn_close_movie_details).performClick();
        ((TextView) v(R.id.movie_details_director)).setText("kept");
        idle(300);
        // The late fill must not overwrite a row changed after closing, so "kept" survives the 300
        // ms advance.
        assertEquals("kept", ((TextView) v(R.id.movie_details_director)).getText().toString());
    }

    @Test
    public void detailsCacheLastsOneDay() throws Exception {
        DiskCache cache = new DiskCache(activity, "http://host", "user");
        // fileFor gives the path write() uses, so the test can check and edit that file directly.
        File file = cache.fileFor("42");
        cache.write("42", "{\"a\":1}");
        // Its charset is a hidden string: the writer fails after creating an empty file.
        assertTrue(file.exists());
        // An empty file does not count as fresh; once real content is written it does.
        assertFalse(cache.isFresh("42"));
        Files.write(file.toPath(), "{\"a\":1}".getBytes());
        assertTrue(cache.isFresh("42"));
        // Dating the file a minute inside maxAgeMillis keeps it fresh; a second past maxAgeMillis
        // makes it stale, so the limit is the file's last-modified age.
        file.setLastModified(System.currentTimeMillis() - cache.maxAgeMillis + 60000);
        assertTrue(cache.isFresh("42"));
        file.setLastModified(System.currentTimeMillis() - cache.maxAgeMillis - 1000);
        assertFalse(cache.isFresh("42"));
    }

    @Test
    public void playStartsMainActivityWithItsLastExtra() {
        load();
        // Position 0 is the first "alpha". The play button sends whatever selected holds after
        // this click.
        SeriesActivityTest.bound(gridAdapter, v(R.id.recycler_content), 0).performClick();
        v(R.id.movie_details_play).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), play.getComponent().getClassName());
        // All eight extras share the key "": the last one, the hidden mode flag, is what arrives.
        assertEquals("", play.getStringExtra(""));
    }

    private void loadAd() {
        // Builds a native ad loader whose listeners bind into the details ad views. idle(0)
        // delivers the load result on the main looper before the caller checks.
        new AdLoader.Builder(activity, "")
                .forNativeAd(new MoviesNativeAdLoadedListener(activity, new NativeAd[1], v(R.id.movie_details_native_ad),
                        v(R.id.movie_details_ad_headline), v(R.id.movie_details_ad_icon), v(R.id.movie_details_ad_advertiser),
                        v(R.id.movie_details_ad_body), v(R.id.movie_details_ad_cta), v(R.id.movie_details_ad_container)))
                .withAdListener(new MoviesAdListener(activity, v(R.id.movie_details_ad_container)))
                .build().loadAd(new AdRequest.Builder().build());
        idle(0);
    }

    @Test
    public void nativeAdHiddenWithoutFillBoundWhenServed() {
        // The container is made visible first, so the GONE checked next can only come from the
        // no-fill callback.
        v(R.id.movie_details_ad_container).setVisibility(View.VISIBLE);
        loadAd();
        assertEquals(View.GONE, v(R.id.movie_details_ad_container).getVisibility());
        MobileAds.serveTestAds(true);
        loadAd();
        assertEquals(View.VISIBLE, v(R.id.movie_details_ad_container).getVisibility());
        // The served test ad leaves body and call-to-action hidden even though the container
        // shows.
        assertEquals(View.GONE, v(R.id.movie_details_ad_body).getVisibility());
        assertEquals(View.GONE, v(R.id.movie_details_ad_cta).getVisibility());
    }

    @Test
    public void navigationOpensScreensAndBackClosesOverlayThenScreen() {
        v(R.id.nav_live).performClick();
        assertEquals(ChannelsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        v(R.id.nav_series).performClick();
        assertEquals(SeriesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // nav_movies only scrolls the grid to the top on this screen; it neither starts an
        // activity nor finishes this one.
        v(R.id.nav_movies).performClick();
        assertFalse(activity.isFinishing());

        load();
        v(R.id.btn_filter).performClick();
        // The first back press closes the open overlay and keeps the screen; only the second back
        // press finishes it.
        activity.onBackPressed();
        idle(300);
        assertEquals(View.GONE, v(R.id.category_overlay).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // Even after finishing, the home tab still starts HomeActivity.
        v(R.id.nav_home).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
