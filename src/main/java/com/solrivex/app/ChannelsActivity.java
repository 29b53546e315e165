/*
 * Builds a channel-browsing screen. It binds the layout's views, gives them dark styling and
 * explicit D-pad focus routes, then wires adapters and listeners that all share the same mutable
 * lists, sets and one-element arrays. The playlist comes from intent extras, with stored
 * preferences as fallback, and a hash of its name and URL scopes the saved channel selection,
 * history and load cache. A DataLoadRunnable fills the shared lists at startup and again when the
 * home button is clicked. A back press closes the category overlay first; otherwise it is routed
 * to the screen's back button.
 */
package com.solrivex.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.MobileAds;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ChannelsActivity extends AppCompatActivity {

    /**
     * View references filled by bindViews; setUpChannelsScreen looks most of them up again before
     * using them.
     */
    private LinearLayout rootLayout;
    private LinearLayout headerPanel;
    private LinearLayout searchBar;
    private EditText searchInput;
    private TextView clearButton;
    private ImageView backButton;
    private ImageView homeButton;
    private ImageView settingsButton;
    private TextView statusView;
    private TextView countLabel;
    private TextView emptyMessage;
    private RecyclerView primaryRecycler;
    private RecyclerView secondaryRecycler;
    private LinearLayout emptyPanel;
    private LinearLayout errorPanel;
    private ProgressBar progressBar;
    private TextView errorText;
    private TextView errorLabel;
    private TextView titleView;
    private TextView hintText;
    private TextView tabLabelOne;
    private TextView tabLabelTwo;
    private LinearLayout tabOne;
    private LinearLayout tabTwo;
    private LinearLayout tabThree;
    private LinearLayout tabFour;
    private ImageView tabOneIcon;
    private ImageView tabTwoIcon;
    private ImageView tabThreeIcon;
    private ImageView tabFourIcon;
    private TextView tabOneText;
    private TextView tabTwoText;
    private TextView tabThreeText;
    private TextView tabFourText;
    private LinearLayout overlayPanel;
    private RecyclerView gridRecycler;
    private ImageView closeButton;
    private FrameLayout contentFrame;
    private LinearLayout extraPanel;
    private LinearLayout footerPanel;
    private LinearLayout drawerPanel;
    private LinearLayout filterPanel;
    private LinearLayout sidePanel;
    private LinearLayout drawerFooter;
    private ImageView logoView;
    private TextView subtitleView;
    private TextView versionText;
    private View dividerView;
    private View dividerView2;

    /**
     * Looks up each view by id in the inflated layout, so it only works after setContentView; an
     * id missing from the layout leaves its field null. The bundle is not read.
     */
    private void bindViews(Bundle savedInstanceState) {
        rootLayout = findViewById(R.id.root);
        overlayPanel = findViewById(R.id.iptvEpisodesOverlay);
        headerPanel = findViewById(R.id.iptvHeader);
        extraPanel = findViewById(R.id.iptv_extra_panel);
        titleView = findViewById(R.id.iptv_title);
        primaryRecycler = findViewById(R.id.iptv_channel_list);
        filterPanel = findViewById(R.id.iptv_content_filter_panel);
        contentFrame = findViewById(R.id.iptv_content_container);
        footerPanel = findViewById(R.id.iptvFooter);
        backButton = findViewById(R.id.iptvBackBtn);
        sidePanel = findViewById(R.id.iptv_filter_panel);
        homeButton = findViewById(R.id.iptvHomeBtn);
        subtitleView = findViewById(R.id.iptv_subtitle);
        statusView = findViewById(R.id.headerSourceName);
        searchBar = findViewById(R.id.iptv_search_bar);
        settingsButton = findViewById(R.id.iptv_settings_btn);
        logoView = findViewById(R.id.iptv_logo_icon);
        searchInput = findViewById(R.id.iptv_search_input);
        clearButton = findViewById(R.id.iptv_clear_search_btn);
        countLabel = findViewById(R.id.iptv_channel_count);
        emptyMessage = findViewById(R.id.iptv_empty_message);
        secondaryRecycler = findViewById(R.id.iptv_result_list);
        emptyPanel = findViewById(R.id.iptv_empty_panel);
        errorPanel = findViewById(R.id.iptv_error_panel);
        progressBar = findViewById(R.id.iptv_progress);
        errorText = findViewById(R.id.iptv_error_text);
        errorLabel = findViewById(R.id.iptv_error_label);
        tabLabelOne = findViewById(R.id.iptv_tab_label_1);
        tabLabelTwo = findViewById(R.id.iptv_tab_label_2);
        tabOne = findViewById(R.id.iptv_tab_1);
        tabTwo = findViewById(R.id.iptv_tab_2);
        tabThree = findViewById(R.id.iptv_tab_3);
        tabFour = findViewById(R.id.iptv_tab_4);
        tabOneIcon = findViewById(R.id.iptv_tab_1_icon);
        tabOneText = findViewById(R.id.iptv_tab_1_text);
        tabTwoIcon = findViewById(R.id.iptv_tab_2_icon);
        tabTwoText = findViewById(R.id.iptv_tab_2_text);
        tabThreeIcon = findViewById(R.id.iptv_tab_3_icon);
        tabThreeText = findViewById(R.id.iptv_tab_3_text);
        tabFourIcon = findViewById(R.id.iptv_tab_4_icon);
        tabFourText = findViewById(R.id.iptv_tab_4_text);
        drawerPanel = findViewById(R.id.iptv_drawer_panel);
        dividerView = findViewById(R.id.iptv_drawer_divider);
        gridRecycler = findViewById(R.id.iptv_episode_list);
        closeButton = findViewById(R.id.iptvCloseBtn);
        drawerFooter = findViewById(R.id.iptv_drawer_footer);
        dividerView2 = findViewById(R.id.iptv_drawer_divider_2);
        versionText = findViewById(R.id.iptv_version_text);
        hintText = findViewById(R.id.iptv_footer_hint);
    }

    @Override
    public void onBackPressed() {
        // When the category overlay is showing, a back press only closes it. Clicking the close
        // button makes its listener run the same fade-out a tap would, and hiding the overlay
        // directly covers a missing button.
        try {
            View iptvOverlay = findViewById(R.id.iptvEpisodesOverlay);
            if (iptvOverlay != null && iptvOverlay.getVisibility() == View.VISIBLE) {
                // Close the category overlay
                View closeBtn = findViewById(R.id.iptvCloseBtn);
                if (closeBtn != null) {
                    closeBtn.performClick();
                } else {
                    iptvOverlay.setVisibility(View.GONE);
                }
                return;
            }
            // With no overlay open, the back button's own click listener decides where back goes;
            // finish() is used only when that button is absent.
            View btn = findViewById(R.id.iptvBackBtn);
            if (btn != null) {
                btn.performClick();
            } else {
                finish();
            }
        } catch (Exception e) {
            // If anything above threw, the back button is tried once more, and finish() covers a
            // second failure, so a back press still ends in a click or finish().
            try {
                View btn = findViewById(R.id.iptvBackBtn);
                if (btn != null) btn.performClick();
                else finish();
            } catch (Exception e2) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iptv);

        // bindViews has to follow setContentView, because the lookups need the inflated layout.
        bindViews(savedInstanceState);

        MobileAds.initialize(this);

        setUpChannelsScreen();

    }

    /**
     * Runs in four stages: it re-fetches the views it needs, styles them, builds the shared state
     * and the adapters that read it, and then starts the first data load.
     */
    private void setUpChannelsScreen() {
        rootLayout = findViewById(R.id.root);
        headerPanel = findViewById(R.id.iptvHeader);
        searchBar = findViewById(R.id.iptv_search_bar);
        emptyPanel = findViewById(R.id.iptv_empty_panel);
        errorPanel = findViewById(R.id.iptv_error_panel);
        backButton = findViewById(R.id.iptvBackBtn);
        homeButton = findViewById(R.id.iptvHomeBtn);
        settingsButton = findViewById(R.id.iptv_settings_btn);
        tabOne = findViewById(R.id.iptv_tab_1);
        tabTwo = findViewById(R.id.iptv_tab_2);
        tabThree = findViewById(R.id.iptv_tab_3);
        tabFour = findViewById(R.id.iptv_tab_4);
        statusView = findViewById(R.id.headerSourceName);
        countLabel = findViewById(R.id.iptv_channel_count);
        emptyMessage = findViewById(R.id.iptv_empty_message);
        tabLabelOne = findViewById(R.id.iptv_tab_label_1);
        tabLabelTwo = findViewById(R.id.iptv_tab_label_2);
        clearButton = findViewById(R.id.iptv_clear_search_btn);
        searchInput = findViewById(R.id.iptv_search_input);
        progressBar = findViewById(R.id.iptv_progress);
        primaryRecycler = findViewById(R.id.iptv_channel_list);
        secondaryRecycler = findViewById(R.id.iptv_result_list);
        overlayPanel = findViewById(R.id.iptvEpisodesOverlay);
        closeButton = findViewById(R.id.iptvCloseBtn);
        gridRecycler = findViewById(R.id.iptv_episode_list);

        // Density turns dp sizes into pixels; at density 2.0 the 2×25 dp cursor below becomes 4×50
        // px.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float density = metrics.density;
        DrawableFactory drawables = new DrawableFactory(this, density);

        // Status and navigation bars get the same dark colour. From API 29 contrast enforcement is
        // turned off so the system adds no scrim over them. Any failure is ignored so window
        // styling cannot abort setup.
        try {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#0A1324"));
            getWindow().setNavigationBarColor(Color.parseColor("#0A1324"));
            if (Build.VERSION.SDK_INT >= 29) {
                getWindow().setStatusBarContrastEnforced(false);
                getWindow().setNavigationBarContrastEnforced(false);
            }
        } catch (Exception ignored) {
        }

        rootLayout.setBackground(new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0xFF07111F, 0xFF08172A, 0xFF0A1930}
        ));
        searchBar.setBackground(drawables.createHoverDrawable(false));
        searchInput.setTextColor(Color.WHITE);
        searchInput.setHintTextColor(Color.parseColor("#718EAF"));
        searchInput.setHighlightColor(0x663B82F6);
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        // setTextCursorDrawable only exists from API 29, which is why the call is guarded by the
        // version check.
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                GradientDrawable cursor = new GradientDrawable();
                cursor.setColor(Color.parseColor("#60A5FA"));
                cursor.setSize((int) (2f * density), (int) (25f * density));
                searchInput.setTextCursorDrawable(cursor);
            }
        } catch (Exception ignored) {}
        // Both listeners receive the search bar container as well as the input, so events on the
        // input can act on the surrounding bar.
        searchInput.setOnFocusChangeListener(new FocusStyleListener(this, searchBar, drawables, density));
        searchInput.setOnHoverListener(new HoverBackgroundListener(this, searchBar, drawables, searchInput));
        // Top-bar buttons can take D-pad focus but are not focusable in touch mode, so a tap
        // triggers the click at once instead of first moving focus. A single ScaleFocusListener
        // instance is shared by all four.
        backButton.setClickable(true);
        backButton.setFocusable(true);
        backButton.setFocusableInTouchMode(false);
        backButton.setBackground(drawables.createStateDrawable(0xFF0D1B2E, 0xFF1E466C, 100f));
        homeButton.setClickable(true);
        homeButton.setFocusable(true);
        homeButton.setFocusableInTouchMode(false);
        homeButton.setBackground(drawables.createStateDrawable(0xFF0D1B2E, 0xFF1E466C, 100f));
        settingsButton.setClickable(true);
        settingsButton.setFocusable(true);
        settingsButton.setFocusableInTouchMode(false);
        settingsButton.setBackground(drawables.createStateDrawable(0xFF0D1B2E, 0xFF1E466C, 100f));
        clearButton.setClickable(true);
        clearButton.setFocusable(true);
        clearButton.setFocusableInTouchMode(false);
        clearButton.setBackground(drawables.createStateDrawable(0xFF0D1B2E, 0xFF1E466C, 100f));
        ScaleFocusListener topBarFocusListener = new ScaleFocusListener(this, density);
        backButton.setOnFocusChangeListener(topBarFocusListener);
        homeButton.setOnFocusChangeListener(topBarFocusListener);
        settingsButton.setOnFocusChangeListener(topBarFocusListener);
        clearButton.setOnFocusChangeListener(topBarFocusListener);
        // Explicit focus routes: back and home move sideways to each other and down to the search
        // input, the input moves right to clear, and clear moves up to home.
        backButton.setNextFocusRightId(R.id.iptvHomeBtn);
        backButton.setNextFocusDownId(R.id.iptv_search_input);
        homeButton.setNextFocusLeftId(R.id.iptvBackBtn);
        homeButton.setNextFocusDownId(R.id.iptv_search_input);
        searchInput.setNextFocusUpId(R.id.iptvBackBtn);
        searchInput.setNextFocusRightId(R.id.iptv_clear_search_btn);
        clearButton.setNextFocusLeftId(R.id.iptv_search_input);
        clearButton.setNextFocusUpId(R.id.iptvHomeBtn);
        // The lists themselves do not take focus, and FOCUS_AFTER_DESCENDANTS lets their children
        // take it first, so D-pad focus lands on items and not on the list.
        primaryRecycler.setFocusable(false);
        secondaryRecycler.setFocusable(false);
        primaryRecycler.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        secondaryRecycler.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        primaryRecycler.setVisibility(View.VISIBLE);
        primaryRecycler.setAlpha(1f);
        primaryRecycler.setTranslationY(0f);
        // The overlay starts hidden, so the first back press goes to the back-button branch of
        // onBackPressed.
        overlayPanel.setVisibility(View.GONE);

        SharedPreferences playlistPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        String launchedPlaylistUrl = getIntent().getStringExtra(StringDecoder.decode(""));
        String launchedPlaylistName = getIntent().getStringExtra(StringDecoder.decode(""));
        String launchedPlaylistType = getIntent().getStringExtra(StringDecoder.decode(""));
        // Each of name, URL and type takes the trimmed intent extra when it is non-blank,
        // otherwise the trimmed stored preference, which falls back to "". An extra of "  abc "
        // gives "abc"; a null or all-space extra gives the preference value.
        String selectedName = launchedPlaylistUrl != null && !launchedPlaylistUrl.trim().equals("")
                ? launchedPlaylistUrl.trim()
                : playlistPrefs.getString(StringDecoder.decode(""), "").trim();
        String selectedUrl = launchedPlaylistName != null && !launchedPlaylistName.trim().equals("")
                ? launchedPlaylistName.trim()
                : playlistPrefs.getString(StringDecoder.decode(""), "").trim();
        String selectedType = launchedPlaylistType != null && !launchedPlaylistType.trim().equals("")
                ? launchedPlaylistType.trim()
                : playlistPrefs.getString(StringDecoder.decode(""), "").trim();
        // Takes one character off the end per pass for as long as the name ends with the decoded
        // suffix.
        while (selectedName.endsWith(StringDecoder.decode(""))) {
            selectedName = selectedName.substring(0, selectedName.length() - 1);
        }
        // This flag chooses which decoded cover path, amount suffix and key prefix the rest of
        // setup uses.
        boolean launchedFromIntent = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        String coverPath = StringDecoder.decode(launchedFromIntent ? "" : "");
        String amountSuffix = launchedFromIntent ? StringDecoder.decode("") : "";
        SharedPreferences selectionPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        // The key input is prefix + separator + lower-cased name + separator + URL. Lower-casing
        // with Locale.US makes the name part case-insensitive while the URL stays case-sensitive:
        // "MyList" and "mylist" with the same URL give the same key.
        String selectionKeyInput = (launchedFromIntent ? StringDecoder.decode("") : StringDecoder.decode(""))
                + StringDecoder.decode("")
                + selectedName.trim().toLowerCase(Locale.US)
                + StringDecoder.decode("")
                + selectedUrl.trim();
        String selectionKeyHash;
        try {
            byte[] digest = MessageDigest.getInstance(StringDecoder.decode(""))
                    .digest(selectionKeyInput.getBytes(StringDecoder.decode("")));
            StringBuilder hash = new StringBuilder();
            // Each byte is masked with 0xff before formatting because Java bytes are signed; byte
            // -1 becomes 255.
            for (byte b : digest) {
                hash.append(String.format(Locale.US, StringDecoder.decode(""), b & 0xff));
            }
            selectionKeyHash = hash.toString();
        } catch (Exception e) {
            // If the digest algorithm or charset lookup throws, String.hashCode is used instead.
            // That gives a shorter decimal key, possibly negative, so this playlist's saved data
            // would be stored under a different key than the one the digest produces.
            selectionKeyHash = String.valueOf(selectionKeyInput.hashCode());
        }
        // The selection key and the history key share the same hash with different prefixes, so
        // both follow the same playlist but are stored separately.
        String selectionKey = StringDecoder.decode("") + selectionKeyHash;
        SharedPreferences safePlaylistPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        String historyKey = StringDecoder.decode("") + selectionKeyHash;
        HistoryStore historyStore = new HistoryStore(this, safePlaylistPrefs, historyKey);
        HashSet<String> selectedChannelKeys = new HashSet<>();
        // The stored set is copied into a new HashSet rather than kept as returned, because a set
        // from getStringSet must not be modified. The adapters then share and change this copy.
        Set<String> storedSelection = selectionPrefs.getStringSet(selectionKey, null);
        if (storedSelection != null) {
            selectedChannelKeys.addAll(storedSelection);
        }
        // Shared state starts empty and is filled later by DataLoadRunnable. currentCategory is a
        // one-element array so any holder can replace the current value and every other holder
        // sees the change.
        ArrayList sections = new ArrayList<>();
        ArrayList allChannels = new ArrayList<>();
        ArrayList filteredChannels = new ArrayList<>();
        HashMap categoryCounts = new HashMap<>();
        String[] currentCategory = new String[]{StringDecoder.decode("")};
        Handler mainHandler = new Handler(Looper.getMainLooper());
        BitmapLruCache bitmapCache = new BitmapLruCache(this, 20480);
        // Fixed pool of five threads with an unbounded queue, so extra image jobs wait rather than
        // being rejected. Core threads may time out after 60 s idle, letting the pool shrink to
        // zero when nothing is loading.
        ThreadPoolExecutor channelImageExecutor = new ThreadPoolExecutor(5, 5, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        channelImageExecutor.allowCoreThreadTimeOut(true);

        primaryRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Screen width in dp picks the grid columns. For example, 1920 px at density 2.0 is 960
        // dp, which gives 6 columns; 1080 px at density 2.75 is 392 dp, which gives 3.
        int screenDp = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        int gridCols;
        if (screenDp >= 1200) {
            gridCols = 7;
        } else if (screenDp >= 900) {
            gridCols = 6;
        } else if (screenDp >= 600) {
            gridCols = 5;
        } else {
            gridCols = 3;
        }
        secondaryRecycler.setLayoutManager(new GridLayoutManager(this, gridCols));
        secondaryRecycler.setHasFixedSize(false);
        // Grid for the category overlay
        gridRecycler.setLayoutManager(new GridLayoutManager(this, gridCols));
        gridRecycler.setHasFixedSize(false);
        gridRecycler.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        // The holder is created empty so the adapters built next can keep it and later run
        // whatever is in slot 0. It is filled only at the ChannelFilter assignment below, so
        // nothing may run it before then.
        Runnable[] filterRunnable = new Runnable[1];
        ChannelsAdapter categoryAdapter = new ChannelsAdapter(this, density, sections, allChannels, selectedChannelKeys, categoryCounts, currentCategory, drawables, countLabel, filterRunnable, secondaryRecycler, primaryRecycler);
        primaryRecycler.setAdapter(categoryAdapter);
        CategoryAdapter2 categoryOverlayAdapter = new CategoryAdapter2(this, density, sections, allChannels, selectedChannelKeys, categoryCounts, currentCategory, drawables, countLabel, filterRunnable, categoryAdapter, secondaryRecycler, overlayPanel, settingsButton, gridRecycler);
        gridRecycler.setAdapter(categoryOverlayAdapter);
        // The main grid adapter gets the playlist identity, the selection key and the history
        // store, plus the image cache, the executor and the main-thread handler, so work done off
        // the UI thread can be posted back to it.
        ResultAdapter mainChannelsAdapter = new ResultAdapter(this, density, drawables, filteredChannels, selectedChannelKeys, bitmapCache, channelImageExecutor, mainHandler, selectionPrefs, selectionKey, currentCategory, filterRunnable, categoryAdapter, secondaryRecycler, selectedName, selectedUrl, selectedType, coverPath, amountSuffix, launchedFromIntent, historyStore);
        secondaryRecycler.setAdapter(mainChannelsAdapter);
        filterRunnable[0] = new ChannelFilter(this, searchInput, filteredChannels, allChannels, currentCategory, selectedChannelKeys, emptyMessage, mainChannelsAdapter, categoryAdapter, emptyPanel, errorPanel, secondaryRecycler, tabLabelOne, tabLabelTwo);
        // Text changes reach the filter through the shared holder, and the watcher also receives
        // the clear button.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, clearButton, filterRunnable));
        clearButton.setOnClickListener(new ClearTextClickListener(this, searchInput));
        backButton.setOnClickListener(new OpenHomeClickListener(this, selectedName, selectedUrl, selectedType, launchedFromIntent));
        // The settings button opens the category overlay via its adapter and grid; the close
        // button, with its own focus and touch listeners, hides it again.
        settingsButton.setOnClickListener(new ScrollToSelectedClickListener(this, categoryOverlayAdapter, overlayPanel, sections, currentCategory, gridRecycler, closeButton));
        closeButton.setOnClickListener(new FadeOutClickListener(this, overlayPanel, settingsButton));
        closeButton.setOnFocusChangeListener(topBarFocusListener);
        closeButton.setOnTouchListener(new ChannelTouchListener(this));
        // One navigator, built from the playlist identity, is shared by the tab listeners that
        // move to other screens.
        ActivityNavigator nav = new ActivityNavigator(this, selectedName, selectedUrl, selectedType, launchedFromIntent);
        tabOne.setOnClickListener(new OpenHomeClickListener2(this, nav));
        tabTwo.setOnClickListener(new ChannelsNoOpClickListener(this));
        tabThree.setOnClickListener(new MoviesNavClickListener2(this, nav));
        tabFour.setOnClickListener(new ChannelNavigationListener(this, nav));
        ChannelFocusListener channelsTabFocus = new ChannelFocusListener(this, tabTwo, density);
        // All four tabs get the same focus rules as the top-bar buttons and share one focus
        // listener, which is built around tab two.
        for (View t : new View[]{tabOne, tabTwo, tabThree, tabFour}) {
            t.setClickable(true); t.setFocusable(true); t.setFocusableInTouchMode(false);
            t.setOnFocusChangeListener(channelsTabFocus);
        }
        backButton.setOnTouchListener(new ChannelsTouchScaleListener(this));
        homeButton.setOnTouchListener(new TouchScaleListener3(this));
        settingsButton.setOnTouchListener(new ScaleTouchListener2(this));

        // Built with the same prefix, name and URL recipe as the selection key and hashed the same
        // way; the load cache key is this hash plus a decoded suffix.
        String sourceKeyInput = (launchedFromIntent ? StringDecoder.decode("") : StringDecoder.decode(""))
                + StringDecoder.decode("")
                + selectedName.trim().toLowerCase(Locale.US)
                + StringDecoder.decode("")
                + selectedUrl.trim();
        String sourceKeyHash;
        try {
            byte[] digest = MessageDigest.getInstance(StringDecoder.decode(""))
                    .digest(sourceKeyInput.getBytes(StringDecoder.decode("")));
            StringBuilder hash = new StringBuilder();
            for (byte b : digest) hash.append(String.format(Locale.US, StringDecoder.decode(""), b & 0xff));
            sourceKeyHash = hash.toString();
        } catch (Exception e) {
            sourceKeyHash = String.valueOf(sourceKeyInput.hashCode());
        }
        String cacheKey = sourceKeyHash + StringDecoder.decode("");
        SharedPreferences cachePrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        // The one-element holder lets the home button's listener hold the retry action. The action
        // runs once now for the first load, and each home click runs it again.
        Runnable[] retryRunnable = new Runnable[1];
        retryRunnable[0] = new DataLoadRunnable(this, selectedName, selectedUrl, selectedType,
                emptyPanel, secondaryRecycler, errorPanel, tabLabelOne, tabLabelTwo, channelImageExecutor,
                cachePrefs, cacheKey, mainHandler, allChannels,
                sections, categoryCounts, currentCategory, countLabel, statusView,
                categoryAdapter, categoryOverlayAdapter, filterRunnable);
        homeButton.setOnClickListener(new RunnableClickListener(this, retryRunnable));
        retryRunnable[0].run();

        // Post a focus request on the back button when the device lacks the checked system feature
        try {
            if (!getPackageManager().hasSystemFeature(StringDecoder.decode(""))) {
                // post queues the focus request on the UI thread, so it runs after this setup
                // method returns.
                backButton.post(new FocusRequester(this, backButton));
            }
        } catch (Exception ignored) {}
    }
}
