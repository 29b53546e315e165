/*
 * Drives SeriesActivity under Robolectric the same way MoviesActivityTest drives movies: Home's
 * series card starts it, create() must stop in setupScreen, and wire() joins the adapters,
 * listeners and DataLoader on the inflated views with a direct executor. The raw lists categories,
 * series and shown, and the one-cell selected array, are shared by every adapter, the filter and
 * the loader. It also holds the static helpers idle, stoppedIn and bound, which MoviesActivityTest
 * calls too. Tests seed the stored list through load(), click or bind views, and check names(),
 * texts and visibility.
 */
package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

// SeriesActivity as Home's series card opens it. Every extra and prefs key is the hidden string "",
// so setupScreen strips the server while it "ends with" "" and stops on the empty string.
// The jobs below are joined on the screen's own views exactly as setupScreen joins them.
@RunWith(RobolectricTestRunner.class)
public class SeriesActivityTest {
    // Each series' only key is "": its id, name, category and image share one value. The same
    // stored text is read as the category list too (both keys are KEY + "").
    private static final String LIST = "[{\"\":\"beta\"},{\"\":\"alpha\"},{\"\":\"alpha\"},{\"\":\"\"}]";
    /**
     * DataLoader reads the stored list under this key, and load() writes LIST here.
     */
    private static final String KEY = "catalogue";

    /**
     * Background work runs on the calling thread, so only main-Handler posts need idle().
     */
    private final ExecutorService direct = MoreExecutors.newDirectExecutorService();
    private SeriesActivity activity;
    private SharedPreferences prefs;
    /**
     * Kept so myListChipRefreshesOnWindowFocus can write to the exact preferences entry
     * StringSetStore reads.
     */
    private String myListKey;
    /**
     * categories feeds the chips and panel, series holds every loaded item, and shown holds the
     * filtered items the grid shows, which names() reads.
     */
    private final ArrayList categories = new ArrayList(), series = new ArrayList(), shown = new ArrayList();
    private final String[] selected = {""};
    private FilterAdapter chipAdapter;
    private GridAdapter panelAdapter;
    private CardAdapter gridAdapter;

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Asserts that start throws, walks the cause chain to the StringIndexOutOfBoundsException, and
     * checks that the first stack frame from the screen class is in the named method.
     */
    static void stoppedIn(Class screen, String method, Runnable start) {
        Throwable thrown = assertThrows(RuntimeException.class, start::run);
        while (!(thrown instanceof StringIndexOutOfBoundsException)) thrown = thrown.getCause();
        assertEquals(method, Arrays.stream(thrown.getStackTrace())
                .filter(f -> f.getClassName().equals(screen.getName())).findFirst().get().getMethodName());
    }

    /**
     * Creates and binds one holder without any layout pass, so a test can read or click an item at
     * any position even when the RecyclerView has not laid it out.
     */
    static View bound(RecyclerView.Adapter adapter, RecyclerView parent, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private <T extends View> T v(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    /**
     * Static so other tests can open the series screen the same way.
     */
    static SeriesActivity startFromHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        home.findViewById(R.id.card_series).performClick();
        ActivityController<SeriesActivity> controller =
                Robolectric.buildActivity(SeriesActivity.class, shadowOf(home).getNextStartedActivity());
        stoppedIn(SeriesActivity.class, "setupScreen", controller::create);
        return controller.get();
    }

    @Before
    public void setUp() {
        activity = startFromHome();
        prefs = activity.getSharedPreferences("", 0);
        wire("http://127.0.0.1:1", "user", "pass");
    }

    // setupScreen's joins from its helpers on, with the server values given and a direct executor.
    private void wire(String server, String user, String pass) {
        float d = activity.getResources().getDisplayMetrics().density;
        Handler ui = new Handler(Looper.getMainLooper());
        ThemeDrawables theme = new ThemeDrawables(activity, d);
        RatingParser2 ratings = new RatingParser2(activity);
        // The my-list key is derived from the server and user through CacheKeyBuilder's hash, and
        // StringSetStore keeps the saved ids under it.
        myListKey = "" + new CacheKeyBuilder(activity, false, server, user).computeHash();
        StringSetStore myList = new StringSetStore(activity, prefs, myListKey);
        ImageLoader2 images = new ImageLoader2(activity, new BitmapCache2(activity, 16384), direct, "", false, ui);
        RecyclerView chips = v(R.id.recycler_categories), grid = v(R.id.recycler_content), menu = v(R.id.recycler_category_grid);
        LinearLayout panel = v(R.id.category_overlay);
        HashMap counts = new HashMap();
        chips.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        // The panel grid has 3 columns here, unlike the single-column menu on the movies screen.
        menu.setLayoutManager(new GridLayoutManager(activity, 3));
        // One-slot array, filled at the next construction step, so adapters built earlier can
        // still run the filter through it.
        Runnable[] filter = new Runnable[1];
        chipAdapter = new FilterAdapter(activity, d, categories, series, myList, counts, selected, theme, v(R.id.current_category), filter, grid, chips);
        panelAdapter = new GridAdapter(activity, d, categories, series, myList, counts, selected, theme, menu, v(R.id.current_category), filter, chipAdapter, grid, panel, v(R.id.btn_filter));
        gridAdapter = new CardAdapter(activity, d, theme, 320, shown, ratings, images, server, user, pass, false, grid);
        filter[0] = new SearchFilterRunnable(activity, v(R.id.search), shown, myList, series, selected, v(R.id.result_count), gridAdapter, chipAdapter, panelAdapter,
                v(R.id.loading_box), grid, v(R.id.empty_box), v(R.id.empty_title), v(R.id.empty_message));
        ((EditText) v(R.id.search)).addTextChangedListener(new SearchTextWatcher3(activity, v(R.id.btn_clear_search), filter));
        v(R.id.btn_clear_search).setOnClickListener(new ClearSearchClickListener(activity, v(R.id.search)));
        v(R.id.btn_filter).setOnClickListener(new ScrollToSelectedClickListener2(activity, panelAdapter, panel, categories, selected, menu, v(R.id.btn_close_categories)));
        v(R.id.btn_close_categories).setOnClickListener(new HideLayoutClickListener(activity, panel, v(R.id.btn_filter)));
        // GridColumnToggleListener gets the default column count of 3 and a mutable current count
        // starting at 3; columnToggleSwitchesToOneFewerAndBack shows each click alternates between
        // 3 and 2.
        v(R.id.btn_grid_mode).setOnClickListener(new GridColumnToggleListener(activity, 3, new int[]{3}, grid));
        v(R.id.btn_back).setOnClickListener(new HomeIntentClickListener(activity, server, user, pass, false));
        ActivityLauncher3 launcher = new ActivityLauncher3(activity, server, user, pass, false);
        v(R.id.nav_home).setOnClickListener(new HomeNavClickListener(activity, launcher));
        v(R.id.nav_live).setOnClickListener(new ChannelsNavClickListener2(activity, launcher));
        v(R.id.nav_movies).setOnClickListener(new MoviesNavClickListener3(activity, launcher));
        v(R.id.nav_series).setOnClickListener(new ScrollToTopClickListener2(activity, grid));
        // The loader reads the stored list, fills categories, series, counts and content_count,
        // then runs the filter to fill shown.
        DataLoader loader = new DataLoader(activity, server, user, pass, v(R.id.loading_box), grid, v(R.id.empty_box), v(R.id.empty_title), v(R.id.empty_message),
                direct, prefs, KEY, ratings, ui, categories, series, shown, counts, selected, v(R.id.current_category), v(R.id.content_count), chipAdapter, panelAdapter, filter);
        v(R.id.btn_refresh).setOnClickListener(new RunnableSlotClickListener(activity, new Runnable[]{new ActionRunnable2(activity, loader)}));
        // When the window regains focus, this listener re-runs the filter and refreshes both
        // category adapters, so changes stored by another screen show up.
        v(R.id.root_box).getViewTreeObserver().addOnWindowFocusChangeListener(new FocusRefreshListener(activity, chipAdapter, panelAdapter, selected, filter));
    }

    private void load() {
        // apply() updates the in-memory preferences at once, so the refresh click sees LIST.
        prefs.edit().putString(KEY, LIST).apply();
        v(R.id.btn_refresh).performClick();
        idle(0);
    }

    private ArrayList<String> names() {
        ArrayList<String> names = new ArrayList<>();
        for (Object item : shown) names.add(((EpisodeItem) item).name);
        return names;
    }

    @Test
    public void storedListLoadsAfterErrorOnRefresh() {
        v(R.id.btn_refresh).performClick();
        idle(0);
        assertEquals(View.VISIBLE, v(R.id.empty_box).getVisibility());
        assertEquals(View.GONE, v(R.id.recycler_content).getVisibility());

        load();
        assertEquals(View.GONE, v(R.id.loading_box).getVisibility());
        assertEquals(View.GONE, v(R.id.empty_box).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.recycler_content).getVisibility());
        // The entry without an id is left out; the selected key "" is the "all" chip.
        assertEquals(Arrays.asList("beta", "alpha", "alpha"), names());
        assertEquals("3", text(R.id.content_count));
        assertEquals("3", text(R.id.result_count));
        // "All" and "my list", then one chip per entry of the list read as categories.
        assertEquals(5, categories.size());
        // Chips go All, my list, beta, alpha, alpha, so position 3 is the first "alpha", with a
        // count of 2.
        assertEquals("alpha  2", ((TextView) ((LinearLayout) bound(chipAdapter, v(R.id.recycler_categories), 3)).getChildAt(0)).getText().toString());
    }

    @Test
    public void categoryChipAndOverlayPickAndClose() {
        load();
        // Chip 2 is "beta", which narrows shown to that one item and names the category.
        bound(chipAdapter, v(R.id.recycler_categories), 2).performClick();
        assertEquals(Arrays.asList("beta"), names());
        assertEquals("beta", text(R.id.current_category));

        v(R.id.btn_filter).performClick();
        assertEquals(View.VISIBLE, v(R.id.category_overlay).getVisibility());
        // Panel position 3 is "alpha", matching the chip order; the panel closes after the 300 ms
        // advance.
        bound(panelAdapter, v(R.id.recycler_category_grid), 3).performClick();
        assertEquals(Arrays.asList("alpha", "alpha"), names());
        idle(300);
        assertEquals(View.GONE, v(R.id.category_overlay).getVisibility());

        v(R.id.btn_filter).performClick();
        v(R.id.btn_close_categories).performClick();
        idle(300);
        assertEquals(View.GONE, v(R.id.category_overlay).getVisibility());
    }

    @Test
    public void myListChipRefreshesOnWindowFocus() {
        load();
        bound(chipAdapter, v(R.id.recycler_categories), 1).performClick();
        // SeriesDetails stores a my-list id under the same key; back on this screen the focus re-runs the filter.
        prefs.edit().putStringSet(myListKey, new HashSet<>(Arrays.asList("beta"))).apply();
        shown.clear();
        // Robolectric gives the window no real focus, so the focus change is sent through
        // ViewTreeObserver's dispatch method by reflection.
        ReflectionHelpers.callInstanceMethod(v(R.id.root_box).getViewTreeObserver(), "dispatchOnWindowFocusChange",
                ClassParameter.from(boolean.class, true));
        // The "my list" key is the hidden "", the same as "all": every series shows.
        assertEquals(Arrays.asList("beta", "alpha", "alpha"), names());
    }

    @Test
    public void searchFiltersNamesAndClearRestores() {
        load();
        ((EditText) v(R.id.search)).setText("BET");
        assertEquals(Arrays.asList("beta"), names());
        assertEquals(View.VISIBLE, v(R.id.btn_clear_search).getVisibility());
        ((EditText) v(R.id.search)).setText("zz");
        assertEquals(View.VISIBLE, v(R.id.empty_box).getVisibility());
        assertEquals("0", text(R.id.result_count));
        v(R.id.btn_clear_search).performClick();
        assertEquals("", text(R.id.search));
        assertEquals(View.GONE, v(R.id.btn_clear_search).getVisibility());
        assertEquals(3, shown.size());
    }

    @Test
    public void columnToggleSwitchesToOneFewerAndBack() {
        RecyclerView grid = v(R.id.recycler_content);
        v(R.id.btn_grid_mode).performClick();
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        v(R.id.btn_grid_mode).performClick();
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void openingASeriesStartsDetailsWithItsLastExtra() {
        load();
        View card = bound(gridAdapter, v(R.id.recycler_content), 0);
        // The card's second child holds the text rows, and its first row is the series name.
        assertEquals("beta", ((TextView) ((LinearLayout) ((LinearLayout) card).getChildAt(1)).getChildAt(0)).getText().toString());
        card.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeriesDetailsActivity.class.getName(), details.getComponent().getClassName());
        // All eight extras share the key "": the last one, the rating, is what arrives.
        assertEquals(0.0, details.getDoubleExtra("", -1), 0);
    }

    @Test
    public void navigationOpensEachScreen() {
        load();
        v(R.id.btn_filter).performClick();
        activity.onBackPressed();
        idle(300);
        assertEquals(View.GONE, v(R.id.category_overlay).getVisibility());
        // Back only closes the panel; no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // nav_series only scrolls this screen's grid and starts nothing, so the next started
        // intent in the loop comes from nav_live.
        v(R.id.nav_series).performClick();
        int[] ids = {R.id.nav_live, R.id.nav_movies, R.id.nav_home};
        Class[] screens = {ChannelsActivity.class, MoviesActivity.class, HomeActivity.class};
        for (int i = 0; i < ids.length; i++) {
            v(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // After the nav clicks the screen is finishing; back then starts HomeActivity through
        // HomeIntentClickListener.
        assertTrue(activity.isFinishing());
        activity.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
