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

public class MoviesActivity extends AppCompatActivity {
    private LinearLayout rootLayout;
    private LinearLayout menuCategoryOverlay;
    private LinearLayout detailPanel;
    private LinearLayout topBar;
    private LinearLayout topBarActions;
    private RecyclerView categoryRecycler;
    private LinearLayout contentContainer;
    private FrameLayout contentFrame;
    private LinearLayout headerRow;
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
    private LinearLayout moviesTab;
    private LinearLayout channelsTab;
    private LinearLayout movies2Tab;
    private LinearLayout seriesTab;
    private ImageView moviesTabIcon;
    private TextView moviesTabLabel;
    private ImageView channelsTabIcon;
    private TextView channelsTabLabel;
    private ImageView movies2TabIcon;
    private TextView movies2TabLabel;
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
    private TextView watchHistoryBtn;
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
    private TextView footerAdHeadline;
    private TextView footerAdBody;
    private TextView footerAdAdvertiser;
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
        rootLayout = (LinearLayout) findViewById(2131362601);
        menuCategoryOverlay = (LinearLayout) findViewById(2131361972);
        detailPanel = (LinearLayout) findViewById(2131362407);
        topBar = (LinearLayout) findViewById(2131362325);
        topBarActions = (LinearLayout) findViewById(2131362327);
        categoryRecycler = (RecyclerView) findViewById(2131362569);
        contentContainer = (LinearLayout) findViewById(2131362264);
        contentFrame = (FrameLayout) findViewById(2131362159);
        headerRow = (LinearLayout) findViewById(2131361914);
        backButton = (ImageView) findViewById(2131361928);
        titleBlock = (LinearLayout) findViewById(2131362326);
        reloadButton = (ImageView) findViewById(2131361951);
        titleText = (TextView) findViewById(2131362784);
        activeTypeLabel = (TextView) findViewById(2131362000);
        searchBox = (LinearLayout) findViewById(2131362617);
        categoryToggle = (ImageView) findViewById(2131361944);
        searchIcon = (ImageView) findViewById(2131362223);
        searchInput = (EditText) findViewById(2131362614);
        clearSearchBtn = (TextView) findViewById(2131361932);
        statusText = (TextView) findViewById(2131362011);
        resultCountText = (TextView) findViewById(2131362586);
        menuPlaylistEditIcon = (ImageView) findViewById(2131361945);
        moviesGrid = (RecyclerView) findViewById(2131362572);
        loadingPanel = (LinearLayout) findViewById(2131362334);
        errorPanel = (LinearLayout) findViewById(2131362067);
        loadingBar = (ProgressBar) findViewById(2131362553);
        loadingText = (TextView) findViewById(2131362763);
        errorTitleText = (TextView) findViewById(2131362070);
        errorMessageText = (TextView) findViewById(2131362069);
        moviesTab = (LinearLayout) findViewById(2131362454);
        channelsTab = (LinearLayout) findViewById(2131362457);
        movies2Tab = (LinearLayout) findViewById(2131362460);
        seriesTab = (LinearLayout) findViewById(2131362463);
        moviesTabIcon = (ImageView) findViewById(2131362455);
        moviesTabLabel = (TextView) findViewById(2131362456);
        channelsTabIcon = (ImageView) findViewById(2131362458);
        channelsTabLabel = (TextView) findViewById(2131362459);
        movies2TabIcon = (ImageView) findViewById(2131362461);
        movies2TabLabel = (TextView) findViewById(2131362462);
        seriesTabIcon = (ImageView) findViewById(2131362464);
        seriesTabLabel = (TextView) findViewById(2131362465);
        categoryListContainer = (LinearLayout) findViewById(2131362265);
        categoryDivider = findViewById(2131362859);
        categoryList = (RecyclerView) findViewById(2131362570);
        menuCategoryIcon = (ImageView) findViewById(2131361938);
        overlayTitleRow = (LinearLayout) findViewById(2131362266);
        overlayDivider = findViewById(2131362858);
        overlayTitleText = (TextView) findViewById(2131362772);
        overlaySubtitleText = (TextView) findViewById(2131362773);
        detailHeaderRow = (LinearLayout) findViewById(2131362269);
        detailDivider = findViewById(2131362861);
        detailFrame = (FrameLayout) findViewById(2131362161);
        detailCloseButton = (ImageView) findViewById(2131361940);
        detailTitleRow = (LinearLayout) findViewById(2131362270);
        detailTitleDivider = findViewById(2131362860);
        ratingText = (TextView) findViewById(2131362403);
        detailHeadingText = (TextView) findViewById(2131362766);
        detailScroll = (ScrollView) findViewById(2131362412);
        detailContent = (LinearLayout) findViewById(2131362405);
        detailBodyRow = (LinearLayout) findViewById(2131362273);
        detailMediaFrame = (FrameLayout) findViewById(2131362404);
        watchHistoryBtn = (TextView) findViewById(2131362408);
        footerAdSection = (FrameLayout) findViewById(2131362395);
        episodesPanel = (LinearLayout) findViewById(2131362419);
        episodesPanelWide = (LinearLayout) findViewById(2131362418);
        detailBackdrop = (ImageView) findViewById(2131362390);
        posterGradient = findViewById(2131362391);
        posterContainer = (LinearLayout) findViewById(2131362274);
        detailPoster = (ImageView) findViewById(2131362420);
        detailInfoColumn = (LinearLayout) findViewById(2131362275);
        genreText = (TextView) findViewById(2131362414);
        directorText = (TextView) findViewById(2131362413);
        detailTabsRow = (LinearLayout) findViewById(2131362276);
        detailTabsScroll = (HorizontalScrollView) findViewById(2131362208);
        castTabBtn = (TextView) findViewById(2131362410);
        reviewTabBtn = (TextView) findViewById(2131362416);
        similarTabBtn = (TextView) findViewById(2131362402);
        chipsPanel = (LinearLayout) findViewById(2131362417);
        footerNativeAd = (NativeAdView) findViewById(2131362406);
        adFrame = (FrameLayout) findViewById(2131362162);
        adContentRow = (LinearLayout) findViewById(2131362277);
        footerAdChoices = (AdChoicesView) findViewById(2131362394);
        footerAdIcon = (ImageView) findViewById(2131362398);
        adTextColumn = (LinearLayout) findViewById(2131362278);
        footerAdCallButton = (Button) findViewById(2131362396);
        adHeaderRow = (LinearLayout) findViewById(2131362279);
        footerAdHeadline = (TextView) findViewById(2131362392);
        footerAdBody = (TextView) findViewById(2131362393);
        footerAdAdvertiser = (TextView) findViewById(2131362397);
        detailCaptionText = (TextView) findViewById(2131362767);
        detailNoteText = (TextView) findViewById(2131362768);
        yearText = (TextView) findViewById(2131362409);
        detailExtraText = (TextView) findViewById(2131362769);
        durationText = (TextView) findViewById(2131362401);
        languageText = (TextView) findViewById(2131362399);
        castText = (TextView) findViewById(2131362411);
        writerText = (TextView) findViewById(2131362400);
        releaseText = (TextView) findViewById(2131362415);
        detailProgress = (ProgressBar) findViewById(2131362554);
        detailProgressText = (TextView) findViewById(2131362770);
    }
  

  private void setupScreen() {
        LinearLayout rootLayout = (LinearLayout) findViewById(2131362601);
        LinearLayout searchBox = (LinearLayout) findViewById(2131362617);
        LinearLayout loadingPanel = (LinearLayout) findViewById(2131362334);
        LinearLayout errorPanel = (LinearLayout) findViewById(2131362067);
        ImageView backButton = (ImageView) findViewById(2131361928);
        ImageView reloadButton = (ImageView) findViewById(2131361951);
        ImageView categoryToggle = (ImageView) findViewById(2131361944);
        ImageView menuCategoryIcon = (ImageView) findViewById(2131361938);
        ImageView menuPlaylistEditIcon = (ImageView) findViewById(2131361945);
        TextView activeTypeLabel = (TextView) findViewById(2131362000);
        TextView statusText = (TextView) findViewById(2131362011);
        TextView resultCountText = (TextView) findViewById(2131362586);
        TextView clearSearchBtn = (TextView) findViewById(2131361932);
        TextView errorTitleText = (TextView) findViewById(2131362070);
        TextView errorMessageText = (TextView) findViewById(2131362069);
        TextView overlayTitleText = (TextView) findViewById(2131362772);
        TextView overlaySubtitleText = (TextView) findViewById(2131362773);
        LinearLayout detailPanel = (LinearLayout) findViewById(2131362407);
        LinearLayout detailContent = (LinearLayout) findViewById(2131362405);
        LinearLayout episodesPanel = (LinearLayout) findViewById(2131362419);
        LinearLayout episodesPanelWide = (LinearLayout) findViewById(2131362418);
        ImageView detailCloseButton = (ImageView) findViewById(2131361940);
        ImageView detailBackdrop = (ImageView) findViewById(2131362390);
        ImageView detailPoster = (ImageView) findViewById(2131362420);
        View posterGradient = findViewById(2131362391);
        TextView ratingText = (TextView) findViewById(2131362403);
        TextView genreText = (TextView) findViewById(2131362414);
        TextView directorText = (TextView) findViewById(2131362413);
        TextView castTabBtn = (TextView) findViewById(2131362410);
        TextView reviewTabBtn = (TextView) findViewById(2131362416);
        TextView similarTabBtn = (TextView) findViewById(2131362402);
        LinearLayout chipsPanel = (LinearLayout) findViewById(2131362417);
        TextView watchHistoryBtn = (TextView) findViewById(2131362408);
        FrameLayout footerAdSection = (FrameLayout) findViewById(2131362395);
        NativeAdView footerNativeAd = (NativeAdView) findViewById(2131362406);
        ImageView footerAdIcon = (ImageView) findViewById(2131362398);
        TextView footerAdAdvertiser = (TextView) findViewById(2131362397);
        TextView footerAdHeadline = (TextView) findViewById(2131362392);
        TextView footerAdBody = (TextView) findViewById(2131362393);
        Button footerAdCallButton = (Button) findViewById(2131362396);
        TextView yearText = (TextView) findViewById(2131362409);
        TextView durationText = (TextView) findViewById(2131362401);
        TextView languageText = (TextView) findViewById(2131362399);
        TextView castText = (TextView) findViewById(2131362411);
        TextView writerText = (TextView) findViewById(2131362400);
        TextView releaseText = (TextView) findViewById(2131362415);
        EditText searchInput = (EditText) findViewById(2131362614);
        RecyclerView categoryRecycler = (RecyclerView) findViewById(2131362569);
        RecyclerView moviesGrid = (RecyclerView) findViewById(2131362572);
        LinearLayout menuCategoryOverlay = (LinearLayout) findViewById(2131361972);
        RecyclerView categoryList = (RecyclerView) findViewById(2131362570);
        LinearLayout moviesTab = (LinearLayout) findViewById(2131362454);
        LinearLayout channelsTab = (LinearLayout) findViewById(2131362457);
        LinearLayout movies2Tab = (LinearLayout) findViewById(2131362460);
        LinearLayout seriesTab = (LinearLayout) findViewById(2131362463);
        float density = getResources().getDisplayMetrics().density;
        try {
            getWindow().setStatusBarColor(-16314081);
            getWindow().setNavigationBarColor(-16314081);
        } catch (Exception e) {}
        rootLayout.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{-16314081, -16246998, -16115408}));
        final SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
        String incomingPlaylistUrl = getIntent().getStringExtra(StringDecoder.decode(""));
        String incomingUserAgent = getIntent().getStringExtra(StringDecoder.decode(""));
        String incomingReferrer = getIntent().getStringExtra(StringDecoder.decode(""));
        String baseUrlFinal = (incomingPlaylistUrl != null && !incomingPlaylistUrl.trim().equals("")) ? incomingPlaylistUrl.trim() : prefs.getString(StringDecoder.decode(""), "").trim();
        while (baseUrlFinal.endsWith(StringDecoder.decode(""))) baseUrlFinal = baseUrlFinal.substring(0, baseUrlFinal.length() - 1);
        final String playlistTitle = (incomingUserAgent != null && !incomingUserAgent.trim().equals("")) ? incomingUserAgent.trim() : prefs.getString(StringDecoder.decode(""), "").trim();
        final String providerInfo = (incomingReferrer != null && !incomingReferrer.trim().equals("")) ? incomingReferrer.trim() : prefs.getString(StringDecoder.decode(""), "").trim();
        boolean tvMode = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        String userAgent = StringDecoder.decode(tvMode ? "" : "");
        String referrer = tvMode ? StringDecoder.decode("") : "";
        final ShapeFactory GlobalHelper = new ShapeFactory(this, density);
        searchBox.setBackground(GlobalHelper.createBackground(false));
        searchInput.setTextColor(-1);
        searchInput.setHintTextColor(-9335121);
        searchInput.setOnFocusChangeListener(new FocusElevationListener(this, searchBox, GlobalHelper, density));
        final ScaleFocusListener3 fsl = new ScaleFocusListener3(this, density);
        // Add focusable actions to the keyboard flow
        View[] allTappables = {backButton, reloadButton, categoryToggle, menuPlaylistEditIcon, menuCategoryIcon, clearSearchBtn, detailCloseButton, watchHistoryBtn};
        for (View v : allTappables) {
            v.setClickable(true); v.setFocusable(true); v.setFocusableInTouchMode(false);
            v.setOnFocusChangeListener(fsl);
        }
        final MoviesTouchScaleListener tsl = new MoviesTouchScaleListener(this);
        for (View v : allTappables) v.setOnTouchListener(tsl);
        backButton.setOnClickListener(new MoviesFinishClickListener(this));
        final RatingParser CategoryParseHelper = new RatingParser(this);
        final TimestampParser MetaParseHelper = new TimestampParser(this);
        final ArrayList catList = new ArrayList<>();
        final ArrayList fullList = new ArrayList<>();
        final ArrayList displayList = new ArrayList<>();
        final HashMap typeCountMap = new HashMap<>();
        final String[] activeTypeKeyRef = {StringDecoder.decode("")};
        final String[] activeFilterKeyRef = {StringDecoder.decode("")};
        final String[] activeCategoryKeyRef = {""};
        final String[] currentFilterRef = {StringDecoder.decode("")};
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        // Load images on a background pool
        final ExecutorService backgroundExecutor = Executors.newFixedThreadPool(5);
        final MoviesBitmapCache backgroundImageCache = new MoviesBitmapCache(this, 16384);
        final ImageLoader backgroundImageLoader = new ImageLoader(this, backgroundImageCache, backgroundExecutor, userAgent, tvMode, uiHandler);
        detailPanel.setVisibility(View.GONE);
        watchHistoryBtn.setBackground(GlobalHelper.createFocusBackground(true, 18.0F));
        episodesPanel.setBackground(GlobalHelper.createFocusBackground(false, 18.0F));
        episodesPanelWide.setBackground(GlobalHelper.createFocusBackground(false, 18.0F));
        int ch = 403116319, cm = 973541663, cb = -1207496417, cbot = -16314081;
        posterGradient.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{ch, cm, cb, cbot}));
        castTabBtn.setBackground(GlobalHelper.createFocusBackground(true, 11.0F));
        reviewTabBtn.setBackground(GlobalHelper.createFocusBackground(false, 11.0F));
        similarTabBtn.setBackground(GlobalHelper.createFocusBackground(false, 11.0F));
        final ExecutorService channelLoadExecutor = Executors.newSingleThreadExecutor();
        final int[] currentIndexRef = new int[1];
        final int[] pendingChannelIdxRef = {-1};
        final ContentItem[] selectedItemRef = new ContentItem[1];
        final String[] activeCategoryNameRef = {StringDecoder.decode("")};
        final DiskCache backgroundDiskCache = new DiskCache(this, baseUrlFinal, playlistTitle);
        final MovieDetailsBinder movieDetailsLoader = new MovieDetailsBinder(this, chipsPanel, density, baseUrlFinal, playlistTitle, providerInfo, userAgent, tvMode, ratingText, genreText, directorText, CategoryParseHelper, castTabBtn, reviewTabBtn, similarTabBtn, yearText, durationText, languageText, castText, writerText, releaseText, activeCategoryNameRef, backgroundImageLoader, detailPoster, detailBackdrop, selectedItemRef, pendingChannelIdxRef, currentIndexRef, detailContent, detailPanel, channelLoadExecutor, backgroundDiskCache, uiHandler, detailCloseButton, moviesGrid, menuPlaylistEditIcon);
        final NativeAd[] loadedNativeAd = new NativeAd[1];
        footerAdSection.setVisibility(View.GONE);
        try {
           // Load an ad through Google Mobile Ads
            String adUnitId = StringDecoder.decode("");
            AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                .forNativeAd(new MoviesNativeAdLoadedListener(this, loadedNativeAd, footerNativeAd, footerAdAdvertiser, footerAdIcon, footerAdHeadline, footerAdBody, footerAdCallButton, footerAdSection))
                .withAdListener(new MoviesAdListener(this, footerAdSection))
                .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) { footerAdSection.setVisibility(View.GONE); }
        detailCloseButton.setOnClickListener(new MoviesCallbackClickListener(this, movieDetailsLoader));
        watchHistoryBtn.setOnClickListener(new MoviesShareClickListener(this, selectedItemRef, baseUrlFinal, playlistTitle, providerInfo, movieDetailsLoader, activeCategoryNameRef, userAgent, referrer, genreText, tvMode));
        // Support key workflows as well as touch on the detail panel
        final BackKeyListener detailBackKey = new BackKeyListener(this, movieDetailsLoader);
        detailPanel.setOnKeyListener(detailBackKey);
        detailCloseButton.setOnKeyListener(detailBackKey);
        watchHistoryBtn.setOnKeyListener(detailBackKey);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Column count follows the screen width in dp
        int screenWidthDp = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        int span = screenWidthDp >= 1200 ? 7 : screenWidthDp >= 900 ? 6 : screenWidthDp >= 600 ? 5 : 3;
        final int[] currentSpanCount = {span};
        moviesGrid.setLayoutManager(new GridLayoutManager(this, currentSpanCount[0]));
        categoryList.setLayoutManager(new GridLayoutManager(this, 1));
        categoryList.setHasFixedSize(false);
        categoryList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        menuCategoryOverlay.setVisibility(View.GONE);
        final Runnable[] applyFilter = new Runnable[1];
        GenreAdapter genreAdapter = new GenreAdapter(this, density, catList, fullList, typeCountMap, activeTypeKeyRef, GlobalHelper, activeCategoryKeyRef, statusText, applyFilter, moviesGrid, categoryRecycler);
        categoryRecycler.setAdapter(genreAdapter);
        final SectionAdapter typeAdapter = new SectionAdapter(this, density, catList, fullList, typeCountMap, activeTypeKeyRef, GlobalHelper, categoryList, activeCategoryKeyRef, statusText, applyFilter, genreAdapter, moviesGrid, menuCategoryOverlay, categoryToggle);
        categoryList.setAdapter(typeAdapter);
        final ArrayList sortOptions = new ArrayList<>();
        final FilterItemAdapter sortAdapter = new FilterItemAdapter(this, sortOptions, density, activeFilterKeyRef, activeCategoryKeyRef, activeTypeKeyRef, GlobalHelper, statusText, applyFilter, genreAdapter, typeAdapter, moviesGrid, menuCategoryOverlay, menuPlaylistEditIcon, categoryList);
        final MovieAdapter2 gridAdapter = new MovieAdapter2(this, density, GlobalHelper, screenWidthDp, displayList, CategoryParseHelper, backgroundImageLoader, moviesGrid, movieDetailsLoader);
        moviesGrid.setAdapter(gridAdapter);
        applyFilter[0] = new SearchFilterTask(this, searchInput, displayList, fullList, activeTypeKeyRef, activeCategoryKeyRef, resultCountText, gridAdapter, genreAdapter, typeAdapter, loadingPanel, moviesGrid, errorPanel, activeFilterKeyRef);
        searchInput.addTextChangedListener(new SearchTextWatcher2(this, clearSearchBtn, applyFilter));
        clearSearchBtn.setOnClickListener(new ClearSearchListener(this, searchInput));
        categoryToggle.setOnClickListener(new CategoryClickListener(this, typeAdapter, currentFilterRef, overlayTitleText, overlaySubtitleText, categoryList, menuCategoryOverlay, catList, activeTypeKeyRef, menuCategoryIcon));
        menuCategoryIcon.setOnClickListener(new HidePanelListener(this, menuCategoryOverlay, currentFilterRef, menuPlaylistEditIcon, categoryToggle));
        menuPlaylistEditIcon.setOnClickListener(new FilterResetClickListener(this, sortOptions, catList, currentFilterRef, overlayTitleText, overlaySubtitleText, categoryList, sortAdapter, menuCategoryOverlay, menuCategoryIcon));
        final ActivityLauncher2 navigationLauncher = new ActivityLauncher2(this, baseUrlFinal, playlistTitle, providerInfo, tvMode);
        moviesTab.setOnClickListener(new OpenHomeClickListener3(this, navigationLauncher));
        channelsTab.setOnClickListener(new OpenChannelsClickListener(this, navigationLauncher));
        movies2Tab.setOnClickListener(new ScrollToTopClickListener(this, moviesGrid));
        seriesTab.setOnClickListener(new SeriesClickListener(this, navigationLauncher));
        final LiftFocusListener tfl = new LiftFocusListener(this, movies2Tab, density);
        View[] navItems = {moviesTab, channelsTab, movies2Tab, seriesTab};
        for (View v : navItems) {
            v.setClickable(true); v.setFocusable(true); v.setFocusableInTouchMode(false);
            v.setOnFocusChangeListener(tfl); v.setOnTouchListener(tsl);
        }
        // Cache key derived from the mode, the base URL and the playlist title
        String typeKey = String.valueOf(StringDecoder.decode(tvMode ? "" : ""));
        String rawKey = typeKey + StringDecoder.decode("") + baseUrlFinal.trim().toLowerCase(Locale.US) + StringDecoder.decode("") + playlistTitle.trim();
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
            byte[] hash = md.digest(rawKey.getBytes(StringDecoder.decode("")));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) sb.append(String.format(Locale.US, StringDecoder.decode(""), b & 0xff));
            rawKey = sb.toString();
        } catch (Exception e) { rawKey = String.valueOf(rawKey.hashCode()); }
        final String _k_diskKey = rawKey + StringDecoder.decode("");
        final SharedPreferences sp = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
        final Runnable[] sectionRef = new Runnable[1];
        final SectionLoader sectionLoader = new SectionLoader(this, baseUrlFinal, playlistTitle, providerInfo, loadingPanel, moviesGrid, errorPanel, errorTitleText, errorMessageText, backgroundExecutor, sp, _k_diskKey, CategoryParseHelper, MetaParseHelper, uiHandler, catList, fullList, displayList, typeCountMap, activeTypeKeyRef, statusText, activeTypeLabel, genreAdapter, typeAdapter, applyFilter);
        sectionRef[0] = new SectionRefreshTask(this, sectionLoader);
        reloadButton.setOnClickListener(new MoviesClickRunner(this, sectionRef));
        sectionRef[0].run();
        try {
            if (getPackageManager().hasSystemFeature(StringDecoder.decode(""))) {
            } else {
                backButton.post(new MoviesFocusRunnable(this, backButton));
            }
        } catch (Exception e) {}
    }
    
    @Override
    public void onBackPressed() {
        try {
            // Close open panels before exiting the screen
            View menuOverlay = findViewById(2131361972);
            if (menuOverlay != null && menuOverlay.getVisibility() == View.VISIBLE) {
                View closeIcon = findViewById(2131361938);
                if (closeIcon != null) {
                    closeIcon.performClick(); // Reuse the panel close handler
                } else {
                    menuOverlay.setVisibility(View.GONE);
                }
                return;
            }
            
            // Fall back to activity navigation handling
            View backIcon = findViewById(2131361928);
            if (backIcon != null) {
                backIcon.performClick(); // Trigger the existing back icon logic
            } else {
                finish(); // Finish the activity as a final fallback
            }
        } catch (Exception e) {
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
        setContentView(2131558490);
        
        // Prepare views before wiring interactions
        bindViews(savedInstanceState);
        
        // Start the ad network services
        MobileAds.initialize(this);
        
        setupScreen();
    }
    }
