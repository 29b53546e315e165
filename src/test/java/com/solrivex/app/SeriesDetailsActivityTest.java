/*
 * Drives SeriesDetailsActivity under Robolectric. setUp opens the screen from a clicked series
 * card in SeriesActivity and runs its creation through SeriesActivityTest.stoppedIn at
 * setupLayout. wire then rebuilds the screen's listeners, adapters and runnables on the activity's
 * own views, using a direct executor. Tests feed season data through arrive, which fills the
 * shared seasons list and episodes map and posts the UI updater. They then check the selection
 * cells, the current episode list, prefs and the started intents. The one-element arrays season,
 * loadEpisodes and updatePlay are cells that several collaborators read and write, so wire must
 * fill them before any click or post runs them.
 */
package com.solrivex.app;

import static com.solrivex.app.SeriesActivityTest.bound;
import static com.solrivex.app.SeriesActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.MoreExecutors;
import com.strings.codec.runtime.util.StringDecoder;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

// SeriesDetailsActivity as a series card opens it. All extras share the key "", so only the last,
// the rating, arrives; setupLayout then strips the server while it "ends with" "" and stops on the
// empty string. The jobs below are joined on the screen's own views exactly as setupLayout joins them.
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsActivityTest {
    /**
     * A direct executor runs each task on the calling thread, so image loads and the details fetch
     * finish inside the call that submits them, before the next assertion.
     */
    private final ExecutorService direct = MoreExecutors.newDirectExecutorService();
    /**
     * Work posted here runs only when the main looper is drained through idle, which lets tests
     * check the state before and after a post.
     */
    private final Handler ui = new Handler(Looper.getMainLooper());
    private SeriesActivity list;
    private SeriesDetailsActivity activity;
    private SharedPreferences prefs;
    private String myListKey, progressKey;
    /**
     * Season keys, kept in the order SectionKeyComparator gives once arrive sorts them;
     * ItemListAdapter and SelectionStore receive this same list object.
     */
    private final ArrayList<String> seasons = new ArrayList<>();
    /**
     * Maps each season key to its list of ContentItem2 episodes; the stores, adapters and
     * refresher share this one map.
     */
    private final HashMap episodes = new HashMap();
    /**
     * Episodes of the selected season as the refresher fills them; ids() reads them back in
     * display order.
     */
    private final ArrayList current = new ArrayList();
    /**
     * season[0] is the selected season key, written by the season chips, the play button and the
     * updater after data arrive.
     */
    private final String[] season = {""};
    /**
     * These holders let constructors capture a slot before its Runnable exists: the adapters get
     * loadEpisodes before loadEpisodes[0] is assigned, and the refresher gets updatePlay before
     * updatePlay[0] is assigned.
     */
    private final Runnable[] loadEpisodes = new Runnable[1], updatePlay = new Runnable[1];
    private SelectionStore store;
    private ItemListAdapter seasonAdapter;
    private EpisodeAdapter episodeAdapter;

    /**
     * The view type is inferred from the assignment target, so callers need no cast.
     */
    private <T extends View> T v(int id) {
        return activity.findViewById(id);
    }

    @Before
    public void setUp() {
        list = SeriesActivityTest.startFromHome();
        float d = list.getResources().getDisplayMetrics().density;
        // A single card with id "42" and rating 8.5; clicking it builds the intent the details
        // screen is started with.
        ArrayList cards = new ArrayList(Arrays.asList(new EpisodeItem(list, "42", "Show", "7", "", 8.5)));
        RecyclerView grid = new RecyclerView(list);
        CardAdapter adapter = new CardAdapter(list, d, new ThemeDrawables(list, d), 320, cards, new RatingParser2(list),
                new ImageLoader2(list, new BitmapCache2(list, 16384), direct, "", false, ui), "", "", "", false, grid);
        // bound returns the item view at position 0; clicking it makes SeriesActivity start the
        // details activity.
        bound(adapter, grid, 0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(8.5, intent.getDoubleExtra("", 0), 0);
        ActivityController<SeriesDetailsActivity> controller = Robolectric.buildActivity(SeriesDetailsActivity.class, intent);
        // Creation goes through stoppedIn at setupLayout, so the joins the tests depend on come
        // from wire below rather than from the activity.
        SeriesActivityTest.stoppedIn(SeriesDetailsActivity.class, "setupLayout", controller::create);
        activity = controller.get();
        prefs = activity.getSharedPreferences("", 0);
        // Port 1 on the loopback address is used where no test expects a server to answer; "42"
        // matches the card's id.
        wire("http://127.0.0.1:1", "user", "pass", "42");
    }

    // setupLayout's joins from the title on, with the server values given and a direct executor.
    private void wire(String base, String user, String pass, String seriesId) {
        float density = activity.getResources().getDisplayMetrics().density;
        v(R.id.backButton).setOnClickListener(new CloseClickListener(activity));
        // The hash of the server and user becomes the my-list key; the list screen builds its own
        // key from the same two values with CacheKeyBuilder, and the toggle test checks that both
        // keys meet.
        String signature = new SignatureBuilder(activity, false, base, user).computeHash();
        myListKey = "" + signature;
        HashSet<String> set = new HashSet<>();
        Runnable[] label = {new SelectionLabelUpdater(activity, set, seriesId, v(R.id.progressLabel1), v(R.id.progressLabel2))};
        // Run once at wiring so the progress labels show the stored state before any click.
        label[0].run();
        // The updater is passed in an array so the listener can run it again after each toggle.
        v(R.id.watchButton).setOnClickListener(new ToggleSelectionListener(activity, seriesId, set, prefs, myListKey, label));
        ImageLoader3 images = new ImageLoader3(activity, new BitmapMemoryCache(activity, 16384), direct, "", false, ui);
        TextLinesBinder lines = new TextLinesBinder(activity, v(R.id.metaText1), v(R.id.metaText2), v(R.id.metaText3), false);
        // The progress key adds the series id to the signature, so saved progress is kept per
        // series as well as per server and user; save() writes under this key.
        progressKey = "" + signature + "" + seriesId;
        store = new SelectionStore(activity, prefs, progressKey, seasons, episodes);
        PlayerLauncher player = new PlayerLauncher(activity, base, user, pass, store, "", "", "Show", false);
        RecyclerView seasonList = v(R.id.seasonRecycler), episodeList = v(R.id.episodesList);
        seasonList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        episodeList.setLayoutManager(new GridLayoutManager(activity, 1));
        seasonAdapter = new ItemListAdapter(activity, 145, density, 60, false, false, seasons, season, episodes,
                new ButtonDrawableFactory(activity, density), loadEpisodes, seasonList);
        episodeAdapter = new EpisodeAdapter(activity, 96, density, 132, 10f, 1, 12f, 9f, false, false, current, images, episodeList, player);
        // As the seasons test shows, running this fills current with the selected season's
        // episodes, writes their count to infoValue2 and shows the episode list; it is stored in
        // the slot that the season chips and the play button run.
        loadEpisodes[0] = new ListRefresher4(activity, current, episodes, season, v(R.id.infoValue1), v(R.id.infoValue2), episodeAdapter, seasonAdapter,
                v(R.id.statusLayout), episodeList, v(R.id.footerLayout), v(R.id.footerPrimaryText), v(R.id.footerSecondaryText), updatePlay);
        updatePlay[0] = new ButtonStateUpdater(activity, store, v(R.id.playButton));
        v(R.id.playButton).setOnClickListener(new SelectionClickListener2(activity, store, season, seasonAdapter, loadEpisodes, player));
        // The fetch captures every view it changes and the shared state cells, and it runs on the
        // direct executor; it sits in an array for RunOnClickListener2.
        Runnable[] load = {new LoadDetailsRunnable(activity, base, user, pass, seriesId, v(R.id.statusLayout), episodeList, v(R.id.footerLayout),
                v(R.id.footerPrimaryText), v(R.id.footerSecondaryText), v(R.id.playButton), direct, "", false, "Show", new FieldResolver(activity), "",
                new RatingParser3(activity), 8.5, seasons, episodes, ui, v(R.id.titleText), v(R.id.seriesTitle), lines, v(R.id.genreText),
                v(R.id.synopsisText), images, v(R.id.posterImage), seasonAdapter, store, season, loadEpisodes, updatePlay)};
        // The share button reruns the details load, and the first test clicks it to start a fetch.
        v(R.id.shareButton).setOnClickListener(new RunOnClickListener2(activity, load));
        // One navigator holds the server values, and each of the four tab listeners uses it to
        // open its screen.
        ActivityNavigator2 navigator = new ActivityNavigator2(activity, base, user, pass, false);
        v(R.id.serverTab1).setOnClickListener(new HomeNavigationListener(activity, navigator));
        v(R.id.serverTab2).setOnClickListener(new ChannelsNavigationListener(activity, navigator));
        v(R.id.serverTab3).setOnClickListener(new MoviesNavigationListener(activity, navigator));
        v(R.id.serverTab4).setOnClickListener(new SeriesNavigationListener(activity, navigator));
    }

    // What ContentLoader makes of a reply listing these seasons (two episodes each), handed on as it does.
    private void arrive(String... keys) {
        for (String key : keys) {
            // Each key gets two episodes: "<key>a", titled "Pilot <key>" with a "42 min" duration,
            // and "<key>b" with an empty title, so ids read as "1a", "1b" and so on.
            episodes.put(key, new ArrayList(Arrays.asList(new ContentItem2(activity, key + "a", "Pilot " + key, "1", "mkv", key, "", "42 min"),
                    new ContentItem2(activity, key + "b", "", "2", "mp4", key, "", ""))));
            seasons.add(key);
        }
        // Keys are sorted as they arrive, so seasons ends in comparator order whatever order the
        // caller passes.
        Collections.sort(seasons, new SectionKeyComparator(null));
        // Posted rather than run, so the update happens on the main looper as a real reply's
        // would; the selection, the refresh and the play state all follow from it.
        ui.post(new ContentUiUpdater(null, v(R.id.titleText), "Show", v(R.id.seriesTitle), new TextLinesBinder(activity, v(R.id.metaText1),
                v(R.id.metaText2), v(R.id.metaText3), false), "", "", seasons, new RatingParser3(activity), 8.5, v(R.id.genreText),
                v(R.id.synopsisText), "", new ImageLoader3(activity, new BitmapMemoryCache(activity, 16384), direct, "", false, ui),
                v(R.id.posterImage), "", seasonAdapter, store, season, loadEpisodes, v(R.id.statusLayout), v(R.id.episodesList),
                v(R.id.footerLayout), v(R.id.footerPrimaryText), v(R.id.footerSecondaryText), updatePlay));
        // Drains the posted updater and the loadEpisodes and updatePlay runs it sets off.
        idle(0);
    }

    private ArrayList<String> ids() {
        ArrayList<String> ids = new ArrayList<>();
        // Maps current to episode ids so assertions can compare the selected season's contents in
        // order.
        for (Object item : current) ids.add(((ContentItem2) item).id);
        return ids;
    }

    private void save(String id) throws Exception {
        // Writes a JSON object with the given id into the progress key, so loadSaved and the
        // updater can find it.
        prefs.edit().putString(progressKey, new JSONObject().put(StringDecoder.decode(""), id).toString()).apply();
    }

    @Test
    public void detailsFetchStopsAtTheHiddenCharsetBeforeConnecting() throws Exception {
        // Port 0 lets the system pick a free port; the handler counts hits and answers "{}".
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
            // Rewires against the live server so a request, if one were made, would reach the
            // counting handler.
            wire("http://127.0.0.1:" + server.getAddress().getPort(), "user", "pass", "42");
            v(R.id.shareButton).performClick();
            // Right after the click, before the looper is drained, the status layout shows and
            // play is disabled.
            assertEquals(View.VISIBLE, v(R.id.statusLayout).getVisibility());
            assertFalse(v(R.id.playButton).isEnabled());
            // Drains the posted error update, which hides the status and the list and shows the
            // footer.
            idle(0);
            // URLEncoder.encode(.., "") (a hidden charset) fails before connecting: ErrorUiUpdater's state.
            assertEquals(0, requests.get());
            assertEquals(View.GONE, v(R.id.statusLayout).getVisibility());
            assertEquals(View.GONE, v(R.id.episodesList).getVisibility());
            assertEquals(View.VISIBLE, v(R.id.footerLayout).getVisibility());
        } finally {
            server.stop(0);
        }
        // As the app opens it, the series id is empty (its extra holds the rating): the error shows at once.
        wire("http://127.0.0.1:1", "user", "pass", "");
        v(R.id.shareButton).performClick();
        assertEquals(View.GONE, v(R.id.statusLayout).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.footerLayout).getVisibility());
    }

    @Test
    public void seasonsSortByNumberAndChipsListTheirEpisodes() {
        // Keys are given out of order and include a non-numeric one; the sort puts "1", "2" and
        // "10" in numeric order and "Specials" last.
        arrive("10", "2", "Specials", "1");
        assertEquals(Arrays.asList("1", "2", "10", "Specials"), seasons);
        assertEquals("Show", ((TextView) v(R.id.seriesTitle)).getText().toString());
        // Nothing saved: the first season is selected.
        assertEquals("1", season[0]);
        assertEquals(Arrays.asList("1a", "1b"), ids());
        // infoValue2 holds the episode count of the selected season, here the two episodes of
        // season "1".
        assertEquals("2", ((TextView) v(R.id.infoValue2)).getText().toString());
        assertEquals(View.VISIBLE, v(R.id.episodesList).getVisibility());
        // After the sort, position 2 is season "10"; clicking its chip selects it and reloads
        // current.
        bound(seasonAdapter, v(R.id.seasonRecycler), 2).performClick();
        assertEquals("10", season[0]);
        assertEquals(Arrays.asList("10a", "10b"), ids());
        View row = bound(episodeAdapter, v(R.id.episodesList), 0);
        // The duration text is the third child of the row's second child.
        assertEquals("42 min", ((TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(2)).getText().toString());
    }

    @Test
    public void savedEpisodeIsLookedUpAcrossSeasonsElseTheFirstIsOffered() throws Exception {
        Button play = v(R.id.playButton);
        // Run before any data or saved progress: play stays disabled and dims to half alpha.
        updatePlay[0].run();
        assertFalse(play.isEnabled());
        assertEquals(0.5f, play.getAlpha(), 0);

        // Saved before the data arrive, so the updater can find the episode and select its season.
        save("2b");
        arrive("1", "2");
        // The saved episode's season is the one selected when the details arrive.
        assertEquals("2", season[0]);
        assertTrue(play.isEnabled());
        // assertSame shows that loadSaved returns the very object held in episodes, here season
        // "2"'s second episode.
        assertSame(((ArrayList) episodes.get("2")).get(1), store.loadSaved());
        save("gone");
        // An id that matches no episode in any season gives null.
        assertNull(store.loadSaved());
        // Without a match, the first episode of the first season is offered.
        assertSame(((ArrayList) episodes.get("1")).get(0), store.findFirstAvailable());
    }

    @Test
    public void episodeRowSavesItAndStartsThePlayer() throws Exception {
        arrive("1");
        // Clicking the first row of season "1" saves progress and starts MainActivity.
        bound(episodeAdapter, v(R.id.episodesList), 0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), play.getComponent().getClassName());
        // All eight extras share the key "": the last one, the hidden mode, is what arrives.
        assertEquals("", play.getStringExtra(""));
        // Id, season and title are saved under the one key "": the title stays, so no id matches it.
        assertEquals("Pilot 1", new JSONObject(prefs.getString(progressKey, "")).getString(""));
        assertNull(store.loadSaved());
    }

    @Test
    public void playButtonResumesTheSavedEpisodeInItsSeason() throws Exception {
        arrive("1", "2");
        save("2b");
        // With progress saved for "2b", play selects season "2", reloads its episodes and starts
        // MainActivity.
        v(R.id.playButton).performClick();
        assertEquals("2", season[0]);
        assertEquals(Arrays.asList("2a", "2b"), ids());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myListToggleIsStoredWhereTheSeriesListReadsIt() {
        TextView label = v(R.id.progressLabel1);
        // The color before any toggle, so the second click can be checked against it.
        int outColor = label.getCurrentTextColor();
        // The first click adds the id to the stored set, shows a toast and recolors the label; the
        // second click removes the id and restores the color.
        v(R.id.watchButton).performClick();
        assertEquals(new HashSet<>(Arrays.asList("42")), prefs.getStringSet(myListKey, null));
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(-10443270, label.getCurrentTextColor());
        // The list screen's store for the same server and user reads the same key.
        StringSetStore listStore = new StringSetStore(list, prefs, "" + new CacheKeyBuilder(list, false, "http://127.0.0.1:1", "user").computeHash());
        assertEquals(1, listStore.getCount());
        v(R.id.watchButton).performClick();
        assertEquals(0, listStore.getCount());
        assertEquals(outColor, label.getCurrentTextColor());

        // As the app opens it the series id is empty: nothing is stored.
        wire("http://127.0.0.1:1", "user", "pass", "");
        v(R.id.watchButton).performClick();
        assertEquals(0, listStore.getCount());
    }

    @Test
    public void navigationOpensEachScreenAndBackCloses() {
        // Back finishes the activity; the tab clicks still record the activities they start.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        int[] tabs = {R.id.serverTab1, R.id.serverTab2, R.id.serverTab3, R.id.serverTab4};
        Class[] screens = {HomeActivity.class, ChannelsActivity.class, MoviesActivity.class, SeriesActivity.class};
        // tabs and screens are parallel arrays: each tab must start the screen at its own index.
        for (int i = 0; i < tabs.length; i++) {
            v(tabs[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
