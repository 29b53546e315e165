/*
 * Builds a movie browsing screen. onCreate inflates the layout, stores its views in fields, starts
 * the mobile ads SDK and then calls setupScreen, which styles the views and connects the
 * listeners, adapters and loaders. Connection settings come from intent extras, with stored
 * preferences as a fallback, and go to the detail binder, play handler, navigation launcher and
 * section loader. Shared mutable state, such as the active type, filter, category, selected item
 * and the filter task, lives in one-element arrays created in setupScreen and passed by reference
 * to those helpers. Content loading starts only once the wiring is complete, and onBackPressed
 * closes the category overlay before it leaves the screen.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds a field for each view in the inflated layout. bindViews fills the fields, while
 * setupScreen works with its own local lookups of the same ids.
 */
public class MoviesActivity extends AppCompatActivity {
    private LinearLayout rootLayout;
    private LinearLayout menuCategoryOverlay;
    private LinearLayout detailPanel;
    private LinearLayout topBar;
    private LinearLayout topBarActions;
    private RecyclerView categoryRecycler;
    private LinearLayout contentContainer;
    private FrameLayout contentFrame;
    private LinearLayout bottomNav;
    private ImageView backButton;
    private LinearLayout titleBlock;
    private ImageView reloadButton;
    private TextView titleText;
    private TextView activeTypeLabel;
    private LinearLayout searchBox;
    private ImageView categoryToggle;
    private ImageView searchIcon;
    private EditText searchInput;
    private TextView clearSearchBtn;
    private TextView statusText;
    private TextView resultCountText;
    private ImageView menuPlaylistEditIcon;
    private RecyclerView moviesGrid;
    private LinearLayout loadingPanel;
    private LinearLayout errorPanel;
    private ProgressBar loadingBar;
    private TextView loadingText;
    private TextView errorTitleText;
    private TextView errorMessageText;
    private LinearLayout homeTab;
    private LinearLayout channelsTab;
    private LinearLayout moviesTab;
    private LinearLayout seriesTab;
    private ImageView homeTabIcon;
    private TextView homeTabLabel;
    private ImageView channelsTabIcon;
    private TextView channelsTabLabel;
    private ImageView moviesTabIcon;
    private TextView moviesTabLabel;
    private ImageView seriesTabIcon;
    private TextView seriesTabLabel;
    private LinearLayout categoryListContainer;
    private View categoryDivider;
    private RecyclerView categoryList;
    private ImageView menuCategoryIcon;
    private LinearLayout overlayTitleRow;
    private View overlayDivider;
    private TextView overlayTitleText;
    private TextView overlaySubtitleText;
    private LinearLayout detailHeaderRow;
    private View detailDivider;
    private FrameLayout detailFrame;
    private ImageView detailCloseButton;
    private LinearLayout detailTitleRow;
    private View detailTitleDivider;
    private TextView ratingText;
    private TextView detailHeadingText;
    private ScrollView detailScroll;
    private LinearLayout detailContent;
    private LinearLayout detailBodyRow;
    private FrameLayout detailMediaFrame;
    private TextView playButton;
    private FrameLayout footerAdSection;
    private LinearLayout episodesPanel;
    private LinearLayout episodesPanelWide;
    private ImageView detailBackdrop;
    private View posterGradient;
    private LinearLayout posterContainer;
    private ImageView detailPoster;
    private LinearLayout detailInfoColumn;
    private TextView genreText;
    private TextView directorText;
    private LinearLayout detailTabsRow;
    private HorizontalScrollView detailTabsScroll;
    private TextView castTabBtn;
    private TextView reviewTabBtn;
    private TextView similarTabBtn;
    private LinearLayout chipsPanel;
    private NativeAdView footerNativeAd;
    private FrameLayout adFrame;
    private LinearLayout adContentRow;
    private AdChoicesView footerAdChoices;
    private ImageView footerAdIcon;
    private LinearLayout adTextColumn;
    private Button footerAdCallButton;
    private LinearLayout adHeaderRow;
    private TextView footerAdAdvertiser;
    private TextView footerAdBody;
    private TextView footerAdHeadline;
    private TextView detailCaptionText;
    private TextView detailNoteText;
    private TextView yearText;
    private TextView detailExtraText;
    private TextView durationText;
    private TextView languageText;
    private TextView castText;
    private TextView writerText;
    private TextView releaseText;
    private ProgressBar detailProgress;
    private TextView detailProgressText;
    
    // Helper method to bind views to code variables
    private void bindViews(Bundle savedInstanceState) {
        // Each id must exist in the layout set in onCreate. findViewById returns null for an id
        // that is not in the current view tree, so a missing id leaves its field null.
        rootLayout = findViewById(2131362601);
        menuCategoryOverlay = findViewById(2131361972);
        detailPanel = findViewById(2131362407);
        topBar = findViewById(2131362325);
        topBarActions = findViewById(2131362327);
        categoryRecycler = findViewById(2131362569);
        contentContainer = findViewById(2131362264);
        contentFrame = findViewById(2131362159);
        bottomNav = findViewById(2131361914);
        backButton = findViewById(2131361928);
        titleBlock = findViewById(2131362326);
        reloadButton = findViewById(2131361951);
        titleText = findViewById(2131362784);
        activeTypeLabel = findViewById(2131362000);
        searchBox = findViewById(2131362617);
        categoryToggle = findViewById(2131361944);
        searchIcon = findViewById(2131362223);
        searchInput = findViewById(2131362614);
        clearSearchBtn = findViewById(2131361932);
        statusText = findViewById(2131362011);
        resultCountText = findViewById(2131362586);
        menuPlaylistEditIcon = findViewById(2131361945);
        moviesGrid = findViewById(2131362572);
        loadingPanel = findViewById(2131362334);
        errorPanel = findViewById(2131362067);
        loadingBar = findViewById(2131362553);
        loadingText = findViewById(2131362763);
        errorTitleText = findViewById(2131362070);
        errorMessageText = findViewById(2131362069);
        homeTab = findViewById(2131362454);
        channelsTab = findViewById(2131362457);
        moviesTab = findViewById(2131362460);
        seriesTab = findViewById(2131362463);
        homeTabIcon = findViewById(2131362455);
        homeTabLabel = findViewById(2131362456);
        channelsTabIcon = findViewById(2131362458);
        channelsTabLabel = findViewById(2131362459);
        moviesTabIcon = findViewById(2131362461);
        moviesTabLabel = findViewById(2131362462);
        seriesTabIcon = findViewById(2131362464);
        seriesTabLabel = findViewById(2131362465);
        categoryListContainer = findViewById(2131362265);
        categoryDivider = findViewById(2131362859);
        categoryList = findViewById(2131362570);
        menuCategoryIcon = findViewById(2131361938);
        overlayTitleRow = findViewById(2131362266);
        overlayDivider = findViewById(2131362858);
        overlayTitleText = findViewById(2131362772);
        overlaySubtitleText = findViewById(2131362773);
        detailHeaderRow = findViewById(2131362269);
        detailDivider = findViewById(2131362861);
        detailFrame = findViewById(2131362161);
        detailCloseButton = findViewById(2131361940);
        detailTitleRow = findViewById(2131362270);
        detailTitleDivider = findViewById(2131362860);
        ratingText = findViewById(2131362403);
        detailHeadingText = findViewById(2131362766);
        detailScroll = findViewById(2131362412);
        detailContent = findViewById(2131362405);
        detailBodyRow = findViewById(2131362273);
        detailMediaFrame = findViewById(2131362404);
        playButton = findViewById(2131362408);
        footerAdSection = findViewById(2131362395);
        episodesPanel = findViewById(2131362419);
        episodesPanelWide = findViewById(2131362418);
        detailBackdrop = findViewById(2131362390);
        posterGradient = findViewById(2131362391);
        posterContainer = findViewById(2131362274);
        detailPoster = findViewById(2131362420);
        detailInfoColumn = findViewById(2131362275);
        genreText = findViewById(2131362414);
        directorText = findViewById(2131362413);
        detailTabsRow = findViewById(2131362276);
        detailTabsScroll = findViewById(2131362208);
        castTabBtn = findViewById(2131362410);
        reviewTabBtn = findViewById(2131362416);
        similarTabBtn = findViewById(2131362402);
        chipsPanel = findViewById(2131362417);
        footerNativeAd = findViewById(2131362406);
        adFrame = findViewById(2131362162);
        adContentRow = findViewById(2131362277);
        footerAdChoices = findViewById(2131362394);
        footerAdIcon = findViewById(2131362398);
        adTextColumn = findViewById(2131362278);
        footerAdCallButton = findViewById(2131362396);
        adHeaderRow = findViewById(2131362279);
        footerAdAdvertiser = findViewById(2131362392);
        footerAdBody = findViewById(2131362393);
        footerAdHeadline = findViewById(2131362397);
        detailCaptionText = findViewById(2131362767);
        detailNoteText = findViewById(2131362768);
        yearText = findViewById(2131362409);
        detailExtraText = findViewById(2131362769);
        durationText = findViewById(2131362401);
        languageText = findViewById(2131362399);
        castText = findViewById(2131362411);
        writerText = findViewById(2131362400);
        releaseText = findViewById(2131362415);
        detailProgress = findViewById(2131362554);
        detailProgressText = findViewById(2131362770);
    }
  

  private void setupScreen() {
        // Every view is looked up again here into a local with the same name as a field. The setup
        // below therefore works on these locals, which shadow the fields filled by bindViews.
        LinearLayout rootLayout = findViewById(2131362601);
        LinearLayout searchBox = findViewById(2131362617);
        LinearLayout loadingPanel = findViewById(2131362334);
        LinearLayout errorPanel = findViewById(2131362067);
        ImageView backButton = findViewById(2131361928);
        ImageView reloadButton = findViewById(2131361951);
        ImageView categoryToggle = findViewById(2131361944);
        ImageView menuCategoryIcon = findViewById(2131361938);
        ImageView menuPlaylistEditIcon = findViewById(2131361945);
        TextView activeTypeLabel = findViewById(2131362000);
        TextView statusText = findViewById(2131362011);
        TextView resultCountText = findViewById(2131362586);
        TextView clearSearchBtn = findViewById(2131361932);
        TextView errorTitleText = findViewById(2131362070);
        TextView errorMessageText = findViewById(2131362069);
        TextView overlayTitleText = findViewById(2131362772);
        TextView overlaySubtitleText = findViewById(2131362773);
        LinearLayout detailPanel = findViewById(2131362407);
        LinearLayout detailContent = findViewById(2131362405);
        LinearLayout episodesPanel = findViewById(2131362419);
        LinearLayout episodesPanelWide = findViewById(2131362418);
        ImageView detailCloseButton = findViewById(2131361940);
        ImageView detailBackdrop = findViewById(2131362390);
        ImageView detailPoster = findViewById(2131362420);
        View posterGradient = findViewById(2131362391);
        TextView ratingText = findViewById(2131362403);
        TextView genreText = findViewById(2131362414);
        TextView directorText = findViewById(2131362413);
        TextView castTabBtn = findViewById(2131362410);
        TextView reviewTabBtn = findViewById(2131362416);
        TextView similarTabBtn = findViewById(2131362402);
        LinearLayout chipsPanel = findViewById(2131362417);
        TextView playButton = findViewById(2131362408);
        FrameLayout footerAdSection = findViewById(2131362395);
        NativeAdView footerNativeAd = findViewById(2131362406);
        ImageView footerAdIcon = findViewById(2131362398);
        TextView footerAdHeadline = findViewById(2131362397);
        TextView footerAdAdvertiser = findViewById(2131362392);
        TextView footerAdBody = findViewById(2131362393);
        Button footerAdCallButton = findViewById(2131362396);
        TextView yearText = findViewById(2131362409);
        TextView durationText = findViewById(2131362401);
        TextView languageText = findViewById(2131362399);
        TextView castText = findViewById(2131362411);
        TextView writerText = findViewById(2131362400);
        TextView releaseText = findViewById(2131362415);
        EditText searchInput = findViewById(2131362614);
        RecyclerView categoryRecycler = findViewById(2131362569);
        RecyclerView moviesGrid = findViewById(2131362572);
        LinearLayout menuCategoryOverlay = findViewById(2131361972);
        RecyclerView categoryList = findViewById(2131362570);
        LinearLayout homeTab = findViewById(2131362454);
        LinearLayout channelsTab = findViewById(2131362457);
        LinearLayout moviesTab = findViewById(2131362460);
        LinearLayout seriesTab = findViewById(2131362463);
        // Density is the number of pixels per dp. It is handed to the shape and focus helpers and
        // the adapters, and it is used again below to derive the grid column count.
        float density = getResources().getDisplayMetrics().density;
        // The window calls are wrapped so that a failure to tint the status and navigation bars
        // does not stop the rest of the setup.
        try {
            getWindow().setStatusBarColor(-16314081);
            getWindow().setNavigationBarColor(-16314081);
        } catch (Exception e) {}
        rootLayout.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{-16314081, -16246998, -16115408}));
        // These preferences are read only as fallbacks for the three connection values below, when
        // the matching intent extra is missing or blank.
        final SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
        String incomingPlaylistUrl = getIntent().getStringExtra(StringDecoder.decode(""));
        String incomingUserAgent = getIntent().getStringExtra(StringDecoder.decode(""));
        String incomingReferrer = getIntent().getStringExtra(StringDecoder.decode(""));
        // The intent extra wins when it has any non-space text, and it is used trimmed. An extra
        // of only spaces counts as absent, so the trimmed stored value is used instead. The stored
        // value defaults to an empty string, so the result is never null.
        String baseUrlFinal = (incomingPlaylistUrl != null && !incomingPlaylistUrl.trim().equals("")) ? incomingPlaylistUrl.trim() : prefs.getString(StringDecoder.decode(""), "").trim();
        while (baseUrlFinal.endsWith(StringDecoder.decode(""))) baseUrlFinal = baseUrlFinal.substring(0, baseUrlFinal.length() - 1);
        final String playlistTitle = (incomingUserAgent != null && !incomingUserAgent.trim().equals("")) ? incomingUserAgent.trim() : prefs.getString(StringDecoder.decode(""), "").trim();
        final String providerInfo = (incomingReferrer != null && !incomingReferrer.trim().equals("")) ? incomingReferrer.trim() : prefs.getString(StringDecoder.decode(""), "").trim();
        // When the extra is absent, tvMode is false. The flag chooses the user agent and referrer
        // below and is passed to the image loader, detail binder, play handler, navigation
        // launcher and cache key.
        boolean tvMode = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        // One of two encoded values is chosen by tvMode. The referrer on the next line is filled
        // only in tvMode and stays empty otherwise.
        String userAgent = StringDecoder.decode(tvMode ? "" : "");
        String referrer = tvMode ? StringDecoder.decode("") : "";
        final ShapeFactory shapeFactory = new ShapeFactory(this, density);
        searchBox.setBackground(shapeFactory.createBackground(false));
        searchInput.setTextColor(-1);
        searchInput.setHintTextColor(-9335121);
        // The search input reports its focus changes to a listener that is given the surrounding
        // search box, the shape factory and the density.
        searchInput.setOnFocusChangeListener(new FocusElevationListener(this, searchBox, shapeFactory, density));
        final ScaleFocusListener3 scaleFocusListener = new ScaleFocusListener3(this, density);
        // Add focusable actions to the keyboard flow
        View[] allTappables = {backButton, reloadButton, categoryToggle, menuPlaylistEditIcon, menuCategoryIcon, clearSearchBtn, detailCloseButton, playButton};
        // Each of these controls can be clicked and can take focus from keys, but it does not take
        // focus on touch. A tap therefore fires its click without first moving the focus, and the
        // shared scale listener reacts only to key-driven focus.
        for (View v : allTappables) {
            v.setClickable(true); v.setFocusable(true); v.setFocusableInTouchMode(false);
            v.setOnFocusChangeListener(scaleFocusListener);
        }
        final MoviesTouchScaleListener touchScaleListener = new MoviesTouchScaleListener(this);
        // One touch listener instance is shared by all the tappable controls and, further down, by
        // the bottom navigation tabs.
        for (View v : allTappables) v.setOnTouchListener(touchScaleListener);
        backButton.setOnClickListener(new MoviesFinishClickListener(this));
        final RatingParser ratingParser = new RatingParser(this);
        final TimestampParser timestampParser = new TimestampParser(this);
        // These raw lists and the count map are created once and handed to the adapters, the
        // filter task and the section loader. They all work on the same instances, so a change
        // made by one is seen by the others.
        final ArrayList catList = new ArrayList<>();
        final ArrayList fullList = new ArrayList<>();
        final ArrayList displayList = new ArrayList<>();
        final HashMap typeCountMap = new HashMap<>();
        // Each one-element array acts as a mutable holder. The final local can be captured by the
        // helper objects, while its single slot can still be reassigned as the selection changes.
        final String[] activeTypeKeyRef = {StringDecoder.decode("")};
        final String[] activeFilterKeyRef = {StringDecoder.decode("")};
        final String[] activeCategoryKeyRef = {""};
        final String[] currentFilterRef = {StringDecoder.decode("")};
        // The handler is bound to the main looper, so helpers that work on background threads can
        // post their results back to the UI thread.
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        // Load images on a background pool whose idle threads end, so that it does not outlive the screen
        final ThreadPoolExecutor backgroundExecutor = new ThreadPoolExecutor(5, 5, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        backgroundExecutor.allowCoreThreadTimeOut(true);
        final MoviesBitmapCache backgroundImageCache = new MoviesBitmapCache(this, 16384);
        final ImageLoader backgroundImageLoader = new ImageLoader(this, backgroundImageCache, backgroundExecutor, userAgent, tvMode, uiHandler);
        // The detail panel starts hidden. The same view is handed to the details binder and to the
        // back-key listener further down.
        detailPanel.setVisibility(View.GONE);
        playButton.setBackground(shapeFactory.createFocusBackground(true, 18.0F));
        episodesPanel.setBackground(shapeFactory.createFocusBackground(false, 18.0F));
        episodesPanelWide.setBackground(shapeFactory.createFocusBackground(false, 18.0F));
        int ch = 403116319, cm = 973541663, cb = -1207496417, cbot = -16314081;
        // The gradient has four colour stops spread from top to bottom over the poster area.
        posterGradient.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{ch, cm, cb, cbot}));
        castTabBtn.setBackground(shapeFactory.createFocusBackground(true, 11.0F));
        reviewTabBtn.setBackground(shapeFactory.createFocusBackground(false, 11.0F));
        similarTabBtn.setBackground(shapeFactory.createFocusBackground(false, 11.0F));
        // A single-thread executor runs the tasks submitted by the details binder one at a time,
        // in the order they were submitted.
        final ExecutorService channelLoadExecutor = Executors.newSingleThreadExecutor();
        final int[] currentIndexRef = new int[1];
        // This holder starts at -1, while currentIndexRef starts at 0. Both are shared with the
        // details binder.
        final int[] pendingChannelIdxRef = {-1};
        final ContentItem[] selectedItemRef = new ContentItem[1];
        final String[] activeCategoryNameRef = {StringDecoder.decode("")};
        final DiskCache backgroundDiskCache = new DiskCache(this, baseUrlFinal, playlistTitle);
        // This one binder instance is shared by the close button, the play handler, the back-key
        // listener and the grid adapter, so each of them acts on the same detail state and the
        // same selected-item holder.
        final MovieDetailsBinder movieDetailsLoader = new MovieDetailsBinder(this, chipsPanel, density, baseUrlFinal, playlistTitle, providerInfo, userAgent, tvMode, ratingText, genreText, directorText, ratingParser, castTabBtn, reviewTabBtn, similarTabBtn, yearText, durationText, languageText, castText, writerText, releaseText, activeCategoryNameRef, backgroundImageLoader, detailPoster, detailBackdrop, selectedItemRef, pendingChannelIdxRef, currentIndexRef, detailContent, detailPanel, channelLoadExecutor, backgroundDiskCache, uiHandler, detailCloseButton, moviesGrid, menuPlaylistEditIcon);
        final NativeAd[] loadedNativeAd = new NativeAd[1];
        // The ad section is hidden before the request is sent. Both the loaded-ad listener and the
        // ad listener are given this view, so any change to its visibility is left to them.
        footerAdSection.setVisibility(View.GONE);
        try {
           // Load an ad through Google Mobile Ads
            String adUnitId = StringDecoder.decode("");
            AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                .forNativeAd(new MoviesNativeAdLoadedListener(this, loadedNativeAd, footerNativeAd, footerAdHeadline, footerAdIcon, footerAdAdvertiser, footerAdBody, footerAdCallButton, footerAdSection))
                .withAdListener(new MoviesAdListener(this, footerAdSection))
                .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) { footerAdSection.setVisibility(View.GONE); }
        detailCloseButton.setOnClickListener(new MoviesCallbackClickListener(this, movieDetailsLoader));
        playButton.setOnClickListener(new MoviesPlayClickListener(this, selectedItemRef, baseUrlFinal, playlistTitle, providerInfo, movieDetailsLoader, activeCategoryNameRef, userAgent, referrer, genreText, tvMode));
        // Support key workflows as well as touch on the detail panel
        final BackKeyListener detailBackKey = new BackKeyListener(this, movieDetailsLoader);
        // The same back-key listener is attached to the panel and to both of its buttons, so a key
        // event is handled whichever of the three views holds the focus.
        detailPanel.setOnKeyListener(detailBackKey);
        detailCloseButton.setOnKeyListener(detailBackKey);
        playButton.setOnKeyListener(detailBackKey);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Column count follows the screen width in dp
        int screenWidthDp = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        // The column count comes from the screen width in dp. For example, 1080 px at a density of
        // 2.625 gives 411 dp, which means 3 columns; 1920 px at a density of 1.0 gives 1920 dp,
        // which means 7 columns; 1280 px at 2.0 gives 640 dp, which means 5 columns.
        int span = screenWidthDp >= 1200 ? 7 : screenWidthDp >= 900 ? 6 : screenWidthDp >= 600 ? 5 : 3;
        // The span is kept in a one-element array so that it stays in a mutable holder after
        // creation. Here it is read only once, to build the grid layout manager.
        final int[] currentSpanCount = {span};
        moviesGrid.setLayoutManager(new GridLayoutManager(this, currentSpanCount[0]));
        categoryList.setLayoutManager(new GridLayoutManager(this, 1));
        categoryList.setHasFixedSize(false);
        // With FOCUS_AFTER_DESCENDANTS, the list itself takes focus only when none of its category
        // rows can take it.
        categoryList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        menuCategoryOverlay.setVisibility(View.GONE);
        // The filter holder starts empty. It is passed to the adapters built below and to the
        // search watcher, and it is filled only after the grid adapter exists. Those helpers must
        // therefore not run applyFilter[0] until that assignment has been made.
        final Runnable[] applyFilter = new Runnable[1];
        GenreAdapter genreAdapter = new GenreAdapter(this, density, catList, fullList, typeCountMap, activeTypeKeyRef, shapeFactory, activeCategoryKeyRef, statusText, applyFilter, moviesGrid, categoryRecycler);
        categoryRecycler.setAdapter(genreAdapter);
        final SectionAdapter typeAdapter = new SectionAdapter(this, density, catList, fullList, typeCountMap, activeTypeKeyRef, shapeFactory, categoryList, activeCategoryKeyRef, statusText, applyFilter, genreAdapter, moviesGrid, menuCategoryOverlay, categoryToggle);
        categoryList.setAdapter(typeAdapter);
        final ArrayList sortOptions = new ArrayList<>();
        final FilterItemAdapter sortAdapter = new FilterItemAdapter(this, sortOptions, density, activeFilterKeyRef, activeCategoryKeyRef, activeTypeKeyRef, shapeFactory, statusText, applyFilter, genreAdapter, typeAdapter, moviesGrid, menuCategoryOverlay, menuPlaylistEditIcon, categoryList);
        final MovieAdapter2 gridAdapter = new MovieAdapter2(this, density, shapeFactory, screenWidthDp, displayList, ratingParser, backgroundImageLoader, moviesGrid, movieDetailsLoader);
        moviesGrid.setAdapter(gridAdapter);
        // The filter task is created last because it needs the grid, genre and type adapters. It
        // reads the search text and the active type, category and filter holders, and it writes
        // the results into displayList.
        applyFilter[0] = new SearchFilterTask(this, searchInput, displayList, fullList, activeTypeKeyRef, activeCategoryKeyRef, resultCountText, gridAdapter, genreAdapter, typeAdapter, loadingPanel, moviesGrid, errorPanel, activeFilterKeyRef);
        // The text watcher is given the holder, not the task itself. This is why it can be built
        // before, or independently of, the slot being filled.
        searchInput.addTextChangedListener(new SearchTextWatcher2(this, clearSearchBtn, applyFilter));
        clearSearchBtn.setOnClickListener(new ClearSearchListener(this, searchInput));
        categoryToggle.setOnClickListener(new CategoryClickListener(this, typeAdapter, currentFilterRef, overlayTitleText, overlaySubtitleText, categoryList, menuCategoryOverlay, catList, activeTypeKeyRef, menuCategoryIcon));
        menuCategoryIcon.setOnClickListener(new HidePanelListener(this, menuCategoryOverlay, currentFilterRef, menuPlaylistEditIcon, categoryToggle));
        menuPlaylistEditIcon.setOnClickListener(new FilterResetClickListener(this, sortOptions, catList, currentFilterRef, overlayTitleText, overlaySubtitleText, categoryList, sortAdapter, menuCategoryOverlay, menuCategoryIcon));
        final ActivityLauncher2 navigationLauncher = new ActivityLauncher2(this, baseUrlFinal, playlistTitle, providerInfo, tvMode);
        homeTab.setOnClickListener(new OpenHomeClickListener3(this, navigationLauncher));
        channelsTab.setOnClickListener(new OpenChannelsClickListener(this, navigationLauncher));
        // Unlike the other tabs, the movies tab launches nothing and only scrolls the current grid
        // back to the top.
        moviesTab.setOnClickListener(new ScrollToTopClickListener(this, moviesGrid));
        seriesTab.setOnClickListener(new SeriesClickListener(this, navigationLauncher));
        // The lift-focus listener is built with the movies tab, and it is then shared by all four
        // navigation tabs.
        final LiftFocusListener liftFocusListener = new LiftFocusListener(this, moviesTab, density);
        View[] navItems = {homeTab, channelsTab, moviesTab, seriesTab};
        for (View v : navItems) {
            v.setClickable(true); v.setFocusable(true); v.setFocusableInTouchMode(false);
            v.setOnFocusChangeListener(liftFocusListener); v.setOnTouchListener(touchScaleListener);
        }
        // Cache key derived from the mode, the base URL and the playlist title
        String typeKey = String.valueOf(StringDecoder.decode(tvMode ? "" : ""));
        // The key text joins the mode string, the base URL (trimmed and lower-cased with the US
        // locale so that case differences in the URL map to the same key) and the trimmed playlist
        // title, with decoded separators between them.
        String rawKey = typeKey + StringDecoder.decode("") + baseUrlFinal.trim().toLowerCase(Locale.US) + StringDecoder.decode("") + playlistTitle.trim();
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
            byte[] hash = md.digest(rawKey.getBytes(StringDecoder.decode("")));
            StringBuilder sb = new StringBuilder();
            // Masking with 0xff turns each signed digest byte into a value from 0 to 255 before it
            // is formatted. For example, the byte -1 becomes 255, not -1.
            for (byte b : hash) sb.append(String.format(Locale.US, StringDecoder.decode(""), b & 0xff));
            rawKey = sb.toString();
        } catch (Exception e) { rawKey = String.valueOf(rawKey.hashCode()); }
        // The decoded suffix is added after the hashing, so it stays readable at the end of the
        // stored key.
        final String diskCacheKey = rawKey + StringDecoder.decode("");
        final SharedPreferences sp = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
        final Runnable[] sectionRef = new Runnable[1];
        // The section loader receives the shared lists, the count map, the type holder, both
        // category adapters, the filter holder and this cache key, along with the preferences it
        // is given and the background executor.
        final SectionLoader sectionLoader = new SectionLoader(this, baseUrlFinal, playlistTitle, providerInfo, loadingPanel, moviesGrid, errorPanel, errorTitleText, errorMessageText, backgroundExecutor, sp, diskCacheKey, ratingParser, timestampParser, uiHandler, catList, fullList, displayList, typeCountMap, activeTypeKeyRef, statusText, activeTypeLabel, genreAdapter, typeAdapter, applyFilter);
        // The refresh task is stored in a holder so that the reload button's listener, built on
        // the next line, reaches the same task through the array.
        sectionRef[0] = new SectionRefreshTask(this, sectionLoader);
        reloadButton.setOnClickListener(new MoviesClickRunner(this, sectionRef));
        // The first load starts here, after the adapters, the filter task and the listeners are
        // all in place, so any result it produces has its adapters and filter ready.
        sectionRef[0].run();
        try {
            // When the decoded system feature is present, nothing is done. Otherwise the back
            // button is asked for focus.
            if (getPackageManager().hasSystemFeature(StringDecoder.decode(""))) {
            } else {
                // The request is posted, not made directly, so that it runs after the current
                // setup finishes and the button has been attached to the window.
                backButton.post(new MoviesFocusRunnable(this, backButton));
            }
        } catch (Exception e) {}
    }
    
    @Override
    public void onBackPressed() {
        try {
            // Close open panels before exiting the screen
            View menuOverlay = findViewById(2131361972);
            // An open category overlay takes priority. Back closes the overlay only, and the
            // screen stays open.
            if (menuOverlay != null && menuOverlay.getVisibility() == View.VISIBLE) {
                View closeIcon = findViewById(2131361938);
                if (closeIcon != null) {
                    // Closing goes through the icon's click listener, so any extra work it does
                    // alongside hiding the overlay also takes place. The view is hidden directly
                    // only when the icon cannot be found.
                    closeIcon.performClick(); // Reuse the panel close handler
                } else {
                    menuOverlay.setVisibility(View.GONE);
                }
                return;
            }
            
            // Fall back to activity navigation handling
            View backIcon = findViewById(2131361928);
            // Clicking the back icon runs the finish listener set on it in setupScreen. A direct
            // finish is used only when the icon is missing.
            if (backIcon != null) {
                backIcon.performClick(); // Trigger the existing back icon logic
            } else {
                finish(); // Finish the activity as a final fallback
            }
        } catch (Exception e) {
            // If anything above throws, leaving the screen is tried once more through the back
            // icon. If that also fails, the activity finishes directly, so Back always ends up
            // doing something.
            try {
                View backIcon = findViewById(2131361928);
                if (backIcon != null) {
                    backIcon.performClick();
                } else {
                    finish();
                }
            } catch (Exception ex) {
                finish();
            }
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bindViews, because findViewById can only find views
        // that are in the current content view.
        setContentView(2131558490);
        
        // Prepare views before wiring interactions
        bindViews(savedInstanceState);
        
        // Start the ad network services
        MobileAds.initialize(this);
        
        // setupScreen sends the ad request, so it runs after the SDK initialize call has been
        // started.
        setupScreen();
    }
    }
