/*
 * Shows a filterable grid of items for one channel and category, with a category chip row, a
 * slide-in category panel, a search box and bottom navigation. onCreate inflates the layout, binds
 * every view field, initialises mobile ads and then calls setupScreen, which does all the wiring.
 * setupScreen creates shared lists, a count map and one-element array holders, and hands the same
 * instances to the adapters, listeners and DataLoader so they share one mutable state. The filter
 * runnable is stored only after the three adapters exist, and the first load runs last. Back
 * presses close the panel first and only then leave the screen.
 */
package com.solrivex.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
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

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every view field is filled in by bindViews, and setupScreen dereferences several of them without
 * null checks, so bindViews must run first.
 */
public class SeriesActivity extends AppCompatActivity {
    private LinearLayout rootLayout;
    private LinearLayout panelLayout;
    private LinearLayout headerLayout;
    private LinearLayout categoryLayout;
    private RecyclerView horizontalList;
    private LinearLayout chipLayout;
    private FrameLayout adContainer;
    private LinearLayout bottomBar;
    private ImageView backButton;
    private LinearLayout sortPanel;
    private ImageView closeButton;
    private TextView subtitleText;
    private TextView titleText;
    private LinearLayout searchLayout;
    private ImageView leftIcon;
    private ImageView actionButton;
    private EditText searchField;
    private TextView statusText;
    private TextView emptyText;
    private TextView counterText;
    private ImageView filterButton;
    private RecyclerView gridList;
    private LinearLayout loadingLayout;
    private LinearLayout messageLayout;
    private ProgressBar loadingBar;
    private TextView messageText;
    private TextView optionLabelHint;
    private TextView hintText;
    private LinearLayout option1Layout;
    private LinearLayout option2Layout;
    private LinearLayout option3Layout;
    private LinearLayout option4Layout;
    private ImageView option1Icon;
    private TextView option1Label;
    private ImageView option2Icon;
    private TextView option2Label;
    private ImageView option3Icon;
    private TextView option3Label;
    private ImageView option4Icon;
    private TextView option4Label;
    private LinearLayout sectionLayout;
    private View emptyStateView;
    private RecyclerView listView;
    private ImageView menuIcon;
    private LinearLayout filterPanel;
    private View loadingOverlay;
    private TextView resultText;
    private TextView resultCountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bindViews, because findViewById only searches the
        // current content view.
        setContentView(2131558546);
        bindViews(savedInstanceState);
        com.google.android.gms.ads.MobileAds.initialize(this);
        setupScreen();
    }

    private void bindViews(Bundle savedInstanceState) {
        rootLayout = (LinearLayout) findViewById(2131362601);
        panelLayout = (LinearLayout) findViewById(2131361972);
        headerLayout = (LinearLayout) findViewById(2131362265);
        categoryLayout = (LinearLayout) findViewById(2131362267);
        horizontalList = (RecyclerView) findViewById(2131362569);
        chipLayout = (LinearLayout) findViewById(2131362268);
        adContainer = (FrameLayout) findViewById(2131362160);
        bottomBar = (LinearLayout) findViewById(2131361914);
        backButton = (ImageView) findViewById(2131361928);
        sortPanel = (LinearLayout) findViewById(2131362266);
        closeButton = (ImageView) findViewById(2131361951);
        subtitleText = (TextView) findViewById(2131362784);
        titleText = (TextView) findViewById(2131362000);
        searchLayout = (LinearLayout) findViewById(2131362617);
        leftIcon = (ImageView) findViewById(2131361944);
        actionButton = (ImageView) findViewById(2131362222);
        searchField = (EditText) findViewById(2131362614);
        statusText = (TextView) findViewById(2131361932);
        emptyText = (TextView) findViewById(2131362011);
        counterText = (TextView) findViewById(2131362586);
        filterButton = (ImageView) findViewById(2131361945);
        gridList = (RecyclerView) findViewById(2131362572);
        loadingLayout = (LinearLayout) findViewById(2131362334);
        messageLayout = (LinearLayout) findViewById(2131362067);
        loadingBar = (ProgressBar) findViewById(2131362552);
        messageText = (TextView) findViewById(2131362777);
        optionLabelHint = (TextView) findViewById(2131362070);
        hintText = (TextView) findViewById(2131362069);
        option1Layout = (LinearLayout) findViewById(2131362454);
        option2Layout = (LinearLayout) findViewById(2131362457);
        option3Layout = (LinearLayout) findViewById(2131362460);
        option4Layout = (LinearLayout) findViewById(2131362463);
        option1Icon = (ImageView) findViewById(2131362455);
        option1Label = (TextView) findViewById(2131362456);
        option2Icon = (ImageView) findViewById(2131362458);
        option2Label = (TextView) findViewById(2131362459);
        option3Icon = (ImageView) findViewById(2131362461);
        option3Label = (TextView) findViewById(2131362462);
        option4Icon = (ImageView) findViewById(2131362464);
        option4Label = (TextView) findViewById(2131362465);
        sectionLayout = (LinearLayout) findViewById(2131362270);
        emptyStateView = findViewById(2131362862);
        listView = (RecyclerView) findViewById(2131362570);
        menuIcon = (ImageView) findViewById(2131361938);
        filterPanel = (LinearLayout) findViewById(2131362271);
        loadingOverlay = findViewById(2131362861);
        resultText = (TextView) findViewById(2131362778);
        resultCountText = (TextView) findViewById(2131362779);
    }

    @Override
    public void onBackPressed() {
        try {
            // This looks up the same view as panelLayout, and the lookup at 148 finds the same
            // view as backButton.
            View panel = findViewById(2131361972);
            if (panel != null && panel.getVisibility() == View.VISIBLE) {
                // Simuler un clic sur l'icône menu pour fermer le panneau
                View menuBtn = findViewById(2131361938);
                if (menuBtn != null) menuBtn.performClick();
                else panel.setVisibility(View.GONE);
                return;
            }
            View backBtn = findViewById(2131361928);
            if (backBtn != null) backBtn.performClick();
            else finish();
        } catch (Exception e) {
            // If anything above throws, it retries the back-button path alone, and finish is the
            // last resort, so a back press always has some effect.
            try {
                View backBtn = findViewById(2131361928);
                if (backBtn != null) backBtn.performClick();
                else finish();
            } catch (Exception ignored) {
                finish();
            }
        }
    }

    /**
     * Resolves the channel inputs, builds the shared state, attaches adapters and listeners, and
     * finally starts the first data load. The steps are ordered so every object exists before it
     * is passed to another.
     */
    private void setupScreen() {
        // These three lookups return the same views as rootLayout, searchLayout and panelLayout.
        LinearLayout root = findViewById(2131362601);
        LinearLayout searchBox = findViewById(2131362617);
        LinearLayout panel = findViewById(2131361972);
        // The display density is passed to the theme and listeners to convert dp values to pixels.
        float density = getResources().getDisplayMetrics().density;
        // The bar colours are set inside a try so a failure there cannot stop the rest of the
        // setup.
        try {
            getWindow().setStatusBarColor(0xff07111f);
            getWindow().setNavigationBarColor(0xff07111f);
        } catch (Exception ignored) {}
        // The three colours run from top to bottom, and the first matches the status and
        // navigation bar colour.
        root.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xff07111f, 0xff08172a, 0xff0a1930}));

        SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);

        android.content.Intent intent = getIntent();
        String channelIdExtra = intent.getStringExtra(StringDecoder.decode(""));
        String channelNameExtra = intent.getStringExtra(StringDecoder.decode(""));
        String categoryTitleExtra = intent.getStringExtra(StringDecoder.decode(""));
        // An intent extra wins only if it is non-blank after trimming. Otherwise the stored
        // preference is used with an empty default, so channelId is never null. The loop below
        // then strips a trailing suffix for as long as it keeps matching.
        String channelId = channelIdExtra != null && !channelIdExtra.trim().equals("") ? channelIdExtra.trim() : prefs.getString(StringDecoder.decode(""), "").trim();
        while (channelId.endsWith(StringDecoder.decode(""))) channelId = channelId.substring(0, channelId.length() - 1);

        String channelName = channelNameExtra != null && !channelNameExtra.trim().equals("") ? channelNameExtra.trim() : prefs.getString(StringDecoder.decode(""), "").trim();
        String categoryTitle = categoryTitleExtra != null && !categoryTitleExtra.trim().equals("") ? categoryTitleExtra.trim() : prefs.getString(StringDecoder.decode(""), "").trim();
        // A missing boolean extra defaults to false, and isMovie then selects the referer and
        // cache prefixes below.
        boolean isMovie = intent.getBooleanExtra(StringDecoder.decode(""), false);
        String referer = StringDecoder.decode(isMovie ? "" : "");

        ThemeDrawables theme = new ThemeDrawables(this, density);
        // The search box starts with the theme's unfocused background, and the focus listener
        // swaps it as the field gains or loses focus.
        searchBox.setBackground(theme.createSolidDrawable(false));
        searchField.setTextColor(Color.WHITE);
        searchField.setHintTextColor(0xff718eaf);
        searchField.setOnFocusChangeListener(new FocusBackgroundListener(this, searchBox, theme, density));

        FocusElevationListener2 focusListener = new FocusElevationListener2(this, density);
        // Focusable but not focusable in touch mode lets D-pad navigation reach these views while
        // touch taps do not move focus. The loop bound of 6 matches the array length.
        View[] clickables = new View[]{backButton, closeButton, leftIcon, filterButton, menuIcon, statusText};
        for (int i = 0; i < 6; i++) {
            clickables[i].setClickable(true);
            clickables[i].setFocusable(true);
            clickables[i].setFocusableInTouchMode(false);
            clickables[i].setOnFocusChangeListener(focusListener);
        }

        // This one press listener instance is also attached to the four bottom navigation items
        // further down.
        PressScaleListener2 pressListener = new PressScaleListener2(this);
        for (int i = 0; i < 6; i++) {
            clickables[i].setOnTouchListener(pressListener);
        }

        backButton.setOnClickListener(new HomeIntentClickListener(this, channelId, channelName, categoryTitle, isMovie));

        RatingParser2 ratingParser = new RatingParser2(this);
        // The selection key is a fixed prefix plus a signature built from isMovie, channelId and
        // channelName. Different channel inputs therefore keep separate string sets in
        // selectionPrefs.
        CacheKeyBuilder signatureBuilder = new CacheKeyBuilder(this, isMovie, channelId, channelName);
        String playlistSig = signatureBuilder.computeHash();
        SharedPreferences selectionPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        String selectionKey = StringDecoder.decode("") + playlistSig;
        StringSetStore selectionStore = new StringSetStore(this, selectionPrefs, selectionKey);

        // These collections start empty and are handed, uncopied, to the adapters and the
        // DataLoader. Any of them sees what the others add.
        ArrayList categories = new ArrayList();
        ArrayList allItems = new ArrayList();
        ArrayList filteredItems = new ArrayList();
        HashMap countsByCategory = new HashMap();
        // A one-element array acts as a mutable holder. Adapters and listeners that change the
        // selected category write slot 0, and everyone holding the array reads the new value.
        String[] selectedCategoryRef = new String[]{StringDecoder.decode("")};

        android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        // Five fixed threads with an unbounded queue, so submitted tasks wait instead of being
        // rejected. allowCoreThreadTimeOut lets even core threads exit after 60 seconds idle.
        java.util.concurrent.ThreadPoolExecutor network = new java.util.concurrent.ThreadPoolExecutor(5, 5, 60L, java.util.concurrent.TimeUnit.SECONDS, new java.util.concurrent.LinkedBlockingQueue<>());
        network.allowCoreThreadTimeOut(true);
        BitmapCache2 imageCache = new BitmapCache2(this, 16384);
        ImageLoader2 imageLoader = new ImageLoader2(this, imageCache, network, referer, isMovie, mainHandler);

        horizontalList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Width in dp picks the column count. For example, 1080 px at density 2.625 is 411 dp,
        // which gives 3 columns. 1920 px at density 1.5 is 1280 dp, which gives 7. Widths of 600,
        // 900 and 1200 dp or more give 5, 6 and 7.
        int screenWidthDp = (int) ((float) getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        int defaultColumns = screenWidthDp >= 1200 ? 7 : (screenWidthDp >= 900 ? 6 : (screenWidthDp >= 600 ? 5 : 3));
        // The column count is held in an array so GridColumnToggleListener, which gets the same
        // array, can change the grid's current column count later.
        int[] columnCount = new int[]{defaultColumns};
        GridLayoutManager gridManager = new GridLayoutManager(this, columnCount[0]);
        gridList.setLayoutManager(gridManager);

        GridLayoutManager panelManager = new GridLayoutManager(this, defaultColumns);
        listView.setLayoutManager(panelManager);
        listView.setHasFixedSize(false);
        // FOCUS_AFTER_DESCENDANTS gives focus to a panel item when one can take it. The list
        // itself takes focus only when none can.
        listView.setDescendantFocusability(android.view.ViewGroup.FOCUS_AFTER_DESCENDANTS);
        // The panel starts hidden, and onBackPressed checks this same visibility to decide whether
        // back should close it.
        panel.setVisibility(View.GONE);

        // Slot 0 stays null until the SearchFilterRunnable is stored after all three adapters are
        // built. Because the adapters and watcher receive the array, not the runnable, that later
        // assignment is visible through it.
        Runnable[] filterRunnableRef = new Runnable[1];
        FilterAdapter chipAdapter = new FilterAdapter(this, density, categories, allItems, selectionStore, countsByCategory, selectedCategoryRef, theme, emptyText, filterRunnableRef, gridList, horizontalList);
        horizontalList.setAdapter(chipAdapter);

        // The panel adapter takes chipAdapter as an argument, so the chip adapter has to be built
        // first.
        GridAdapter panelAdapter = new GridAdapter(this, density, categories, allItems, selectionStore, countsByCategory, selectedCategoryRef, theme, listView, emptyText, filterRunnableRef, chipAdapter, gridList, panel, leftIcon);
        listView.setAdapter(panelAdapter);

        // The card grid is bound to filteredItems, the list the filter runnable and loader fill,
        // not to allItems.
        CardAdapter gridAdapter = new CardAdapter(this, density, theme, screenWidthDp, filteredItems, ratingParser, imageLoader, channelId, channelName, categoryTitle, isMovie, gridList);
        gridList.setAdapter(gridAdapter);

        // The filter runnable is given every adapter and the loading and message views, so one run
        // can refresh the chips, the panel and the grid together.
        filterRunnableRef[0] = new SearchFilterRunnable(this, searchField, filteredItems, selectionStore, allItems, selectedCategoryRef, counterText, gridAdapter, chipAdapter, panelAdapter, loadingLayout, gridList, messageLayout, optionLabelHint, hintText);
        searchField.addTextChangedListener(new SearchTextWatcher3(this, statusText, filterRunnableRef));
        statusText.setOnClickListener(new ClearSearchClickListener(this, searchField));

        // The left icon opens the panel through the panel adapter and the selected-category
        // holder, and the menu icon's listener hides the panel again.
        leftIcon.setOnClickListener(new ScrollToSelectedClickListener2(this, panelAdapter, panel, categories, selectedCategoryRef, listView, menuIcon));
        menuIcon.setOnClickListener(new HideLayoutClickListener(this, panel, leftIcon));
        filterButton.setOnClickListener(new GridColumnToggleListener(this, defaultColumns, columnCount, gridList));

        // Setup bottom navigation
        com.solrivex.app.ActivityLauncher3 navHelper = new com.solrivex.app.ActivityLauncher3(this, channelId, channelName, categoryTitle, isMovie);
        // The first three items navigate through one shared launcher that carries the channel id,
        // name, category and movie flag. The fourth only scrolls the grid.
        option1Layout.setOnClickListener(new HomeNavClickListener(this, navHelper));
        option2Layout.setOnClickListener(new ChannelsNavClickListener2(this, navHelper));
        option3Layout.setOnClickListener(new MoviesNavClickListener3(this, navHelper));
        option4Layout.setOnClickListener(new ScrollToTopClickListener2(this, gridList));

        // The focus listener is given option4Layout, the scroll-to-top item.
        FocusScaleListener5 navFocus = new FocusScaleListener5(this, option4Layout, density);
        View[] navItems = new View[]{option1Layout, option2Layout, option3Layout, option4Layout};
        for (int i = 0; i < 4; i++) {
            navItems[i].setClickable(true);
            navItems[i].setFocusable(true);
            navItems[i].setFocusableInTouchMode(false);
            navItems[i].setOnFocusChangeListener(navFocus);
            navItems[i].setOnTouchListener(pressListener);
        }

        // The source joins a movie-dependent prefix, separators, the trimmed channel id
        // lower-cased with Locale.US so the result does not depend on the device language, and the
        // trimmed channel name.
        String cacheSource = StringDecoder.decode(isMovie ? "" : "") + StringDecoder.decode("") + channelId.trim().toLowerCase(java.util.Locale.US) + StringDecoder.decode("") + channelName.trim();
        String cacheHash;
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance(StringDecoder.decode(""));
            byte[] hashBytes = digest.digest(cacheSource.getBytes(StringDecoder.decode("")));
            StringBuilder sb = new StringBuilder();
            // Masking with 0xff turns each signed byte into 0 to 255 before formatting, so a byte
            // of -1 formats as 255.
            for (byte b : hashBytes) sb.append(String.format(java.util.Locale.US, StringDecoder.decode(""), b & 0xff));
            cacheHash = sb.toString();
        } catch (Exception e) {
            // If the digest algorithm or charset is unavailable, the key falls back to
            // String.hashCode in decimal, which can be negative.
            cacheHash = String.valueOf(cacheSource.hashCode());
        }
        String listCacheKey = cacheHash + StringDecoder.decode("");
        SharedPreferences listCachePrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);

        // The load runnable sits in a one-slot array so the close button's listener can re-run
        // exactly the same load.
        Runnable[] loadAllRunnable = new Runnable[1];
        DataLoader loader = new DataLoader(this, channelId, channelName, categoryTitle, loadingLayout, gridList, messageLayout, optionLabelHint, hintText, network, listCachePrefs, listCacheKey, ratingParser, mainHandler, categories, allItems, filteredItems, countsByCategory, selectedCategoryRef, emptyText, titleText, chipAdapter, panelAdapter, filterRunnableRef);
        loadAllRunnable[0] = new ActionRunnable2(this, loader);
        closeButton.setOnClickListener(new RunnableSlotClickListener(this, loadAllRunnable));

        // The initial load runs at the very end, when the adapters, filter runnable and lists it
        // was given are all in place.
        loadAllRunnable[0].run();

        try {
            // When the window regains focus, this listener receives the adapters, the selected
            // category and the filter slot. A failure to register is ignored.
            root.getViewTreeObserver().addOnWindowFocusChangeListener(new FocusRefreshListener(this, chipAdapter, panelAdapter, selectedCategoryRef, filterRunnableRef));
        } catch (Exception ignored) {}

        try {
            // Only on devices without the named system feature, a focus request for the back
            // button is posted, so it runs after the current layout pass.
            if (!getPackageManager().hasSystemFeature(StringDecoder.decode(""))) {
                backButton.post(new com.solrivex.app.FocusRequester3(this, backButton));
            }
        } catch (Exception ignored) {}
    }
}
