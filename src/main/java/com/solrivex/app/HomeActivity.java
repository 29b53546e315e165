/*
 * Builds the home screen after the layout is inflated: it binds every view by numeric id, styles
 * them, and wires adapters, listeners, loaders and native ads together. Account values come from
 * intent extras or stored preferences and are hashed into a digest that keys cached lists and
 * per-account flags. Many helpers share state through one-element arrays (runnables, flags, ads,
 * strings) so objects built early can use values assigned later or change them in place. One fixed
 * three-thread pool and a main-thread Handler are handed to the adapters, loaders and lifecycle
 * callbacks. onCreate must inflate, then bind, then set up, and onDestroy flags the feed loader as
 * closed.
 */
package com.solrivex.app;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeActivity extends AppCompatActivity {

    /**
     * View references below are all filled by bindViews from the inflated layout and stay null for
     * any id the layout lacks; setupViews dereferences most of them without null checks.
     */
    private LinearLayout rootLayout;
    private LinearLayout loaderPanel;
    private LinearLayout toggleRow;
    private LinearLayout listPanel;
    private LinearLayout extraPanelTwo;
    private ScrollView scrollView;
    private LinearLayout drawerPanel;
    private ImageView backButton;
    private TextView headerText;
    private LinearLayout sidePanel;
    private TextView vipButton;
    private ImageView supportButton;
    private TextView statusText;
    private TextView subtitleText;
    private LinearLayout contentPanel;
    private LinearLayout topPanel;
    private FrameLayout adFrame;
    private LinearLayout navPanel;
    private LinearLayout orientationRow;
    private LinearLayout historyPanel;
    private LinearLayout chipRow;
    private LinearLayout chipRowTwo;
    private LinearLayout bottomRow;
    private LinearLayout hiddenPanel;
    private FrameLayout adFrameTwo;
    private FrameLayout overlayFrame;
    private View headerDivider;
    private LinearLayout sidebarPanel;
    private LinearLayout sidebarHeader;
    private FrameLayout sidebarFrame;
    private TextView primaryTitle;
    private TextView secondaryTitle;
    private TextView tertiaryTitle;
    private ImageView arrowIcon;
    private LinearLayout detailPanel;
    private View dividerView;
    private LinearLayout extraPanel;
    private View dividerTwo;
    private LinearLayout lowerPanel;
    private ImageView thumbnailOne;
    private TextView labelOne;
    private TextView valueOne;
    private ImageView thumbnailTwo;
    private TextView labelTwo;
    private TextView valueTwo;
    private ImageView thumbnailThree;
    private TextView labelThree;
    private TextView valueThree;
    private NativeAdView nativeAdView;
    private LinearLayout adHeaderPanel;
    private MediaView adMediaView;
    private ImageView adIcon;
    private LinearLayout adFooterPanel;
    private Button adButton;
    private LinearLayout adInfoPanel;
    private TextView adAdvertiser;
    private TextView adBody;
    private TextView adHeadline;
    private TextView exploreText;
    private LinearLayout cardOne;
    private LinearLayout cardTwo;
    private LinearLayout cardThree;
    private FrameLayout cardFrameOne;
    private TextView cardTitleOne;
    private TextView cardTitleTwo;
    private TextView cardSubtitleOne;
    private ImageView cardIconOne;
    private FrameLayout cardFrameTwo;
    private TextView cardValueOne;
    private TextView cardValueTwo;
    private TextView cardSubtitleTwo;
    private ImageView cardIconTwo;
    private FrameLayout cardFrameThree;
    private TextView cardValueThree;
    private TextView cardValueFour;
    private TextView cardSubtitleThree;
    private ImageView cardIconThree;
    private LinearLayout chipPanel;
    private HorizontalScrollView chipScrollOne;
    private TextView chipLabelOne;
    private TextView chipLabelTwo;
    private LinearLayout chipPanelTwo;
    private LinearLayout chipPanelThree;
    private HorizontalScrollView chipScrollTwo;
    private TextView chipLabelThree;
    private TextView chipLabelFour;
    private LinearLayout chipPanelFour;
    private LinearLayout chipPanelFive;
    private HorizontalScrollView chipScrollThree;
    private TextView chipLabelFive;
    private TextView chipLabelSix;
    private LinearLayout chipPanelSix;
    private TextView chipLabelSeven;
    private LinearLayout chipPanelSeven;
    private LinearLayout bottomPanelOne;
    private LinearLayout bottomPanelTwo;
    private TextView bottomLabelOne;
    private LinearLayout bottomPanelThree;
    private TextView bottomLabelTwo;
    private TextView bottomLabelThree;
    private TextView bottomLabelFour;
    private LinearLayout bottomPanelFour;
    private View bottomDivider;
    private LinearLayout bottomPanelFive;
    private LinearLayout bottomPanelSix;
    private LinearLayout bottomPanelSeven;
    private TextView bottomLabelFive;
    private TextView bottomLabelSix;
    private TextView bottomLabelSeven;
    private LinearLayout bottomPanelEight;
    private LinearLayout bottomPanelNine;
    private TextView bottomLabelEight;
    private TextView bottomLabelNine;
    private TextView bottomLabelTen;
    private TextView bottomLabelEleven;
    private LinearLayout bottomPanelTen;
    private LinearLayout bottomPanelEleven;
    private TextView bottomLabelTwelve;
    private TextView bottomLabelThirteen;
    private TextView bottomLabelFourteen;
    private TextView bottomLabelFifteen;
    private ProgressBar loadingSpinnerOne;
    private TextView bottomLabelSixteen;
    private NativeAdView secondNativeAdView;
    private LinearLayout secondAdPanelOne;
    private LinearLayout secondAdPanelTwo;
    private MediaView secondAdMedia;
    private TextView secondAdBody;
    private Button secondAdButton;
    private ImageView secondAdIcon;
    private LinearLayout secondAdPanelThree;
    private TextView subtitleTwo;
    private TextView secondAdHeadline;
    private TextView secondAdAdvertiser;
    private LinearLayout gridPanelOne;
    private LinearLayout gridPanelTwo;
    private LinearLayout gridPanelThree;
    private LinearLayout gridPanelFour;
    private ImageView gridIconOne;
    private TextView gridLabelOne;
    private ImageView gridIconTwo;
    private TextView gridLabelTwo;
    private ImageView gridIconThree;
    private TextView gridLabelThree;
    private ImageView gridIconFour;
    private TextView gridLabelFour;
    private LinearLayout progressPanel;
    private LinearLayout progressWrapper;
    private ImageView progressIcon;
    private TextView progressTitle;
    private TextView progressSubtitle;
    private ProgressBar progressBar;
    private LinearLayout progressLayout;
    private FrameLayout progressFrame;
    private TextView progressLabel;
    private LinearLayout progressPanelTwo;
    private Space spacerOne;
    private LinearLayout progressPanelThree;
    private Space spacerTwo;
    private LinearLayout progressPanelFour;
    private TextView progressLabelTwo;
    private TextView progressSubLabel;
    private TextView progressLabelThree;
    private TextView progressValue;
    private TextView progressLabelFour;
    private TextView progressSubValue;
    private View focusDividerOne;
    private View focusDividerTwo;
    private View focusDividerThree;
    private View focusDividerFour;
    private View focusDividerFive;
    private LinearLayout footerPanel;
    private View footerDividerView;
    private RecyclerView recyclerOne;
    private ImageView recyclerIcon;
    private LinearLayout recyclerPanel;
    private View recyclerDivider;
    private TextView recyclerTitle;
    private TextView recyclerSubtitle;
    private LinearLayout moreInfoPanel;
    private View moreDivider;
    private RecyclerView recyclerTwo;
    private ImageView recyclerIconTwo;
    private LinearLayout extraInfoPanel;
    private View extraDivider;
    private TextView extraTitle;
    private TextView extraLabel;
    /**
     * The only collaborator kept as a field, because onDestroy must reach it after setupViews has
     * returned; every other helper lives in setupViews locals and is kept alive by the listeners
     * and callbacks that hold it.
     */
    private FeedLoader feedLoader;

    /**
     * Looks each view up by its numeric resource id in the content view, so it only works after
     * setContentView; the same ids are reused later as focus targets and in onBackPressed, so an
     * id change here must be mirrored there.
     */
    private void bindViews(Bundle savedInstanceState) {
        rootLayout = findViewById(2131362601);
        loaderPanel = findViewById(2131362198);
        toggleRow = findViewById(2131362251);
        listPanel = findViewById(2131362564);
        extraPanelTwo = findViewById(2131362806);
        scrollView = findViewById(2131362200);
        drawerPanel = findViewById(2131361914);
        backButton = findViewById(2131361928);
        headerText = findViewById(2131362754);
        sidePanel = findViewById(2131362286);
        vipButton = findViewById(2131361955);
        supportButton = findViewById(2131361953);
        statusText = findViewById(2131362745);
        subtitleText = findViewById(2131362540);
        contentPanel = findViewById(2131362287);
        topPanel = findViewById(2131362189);
        adFrame = findViewById(2131362797);
        navPanel = findViewById(2131362296);
        orientationRow = findViewById(2131362196);
        historyPanel = findViewById(2131362566);
        chipRow = findViewById(2131362249);
        chipRowTwo = findViewById(2131362246);
        bottomRow = findViewById(2131362535);
        hiddenPanel = findViewById(2131361850);
        adFrameTwo = findViewById(2131362448);
        overlayFrame = findViewById(2131362163);
        headerDivider = findViewById(2131362865);
        sidebarPanel = findViewById(2131362289);
        sidebarHeader = findViewById(2131362288);
        sidebarFrame = findViewById(2131362164);
        primaryTitle = findViewById(2131362848);
        secondaryTitle = findViewById(2131362190);
        tertiaryTitle = findViewById(2131362837);
        arrowIcon = findViewById(2131362224);
        detailPanel = findViewById(2131362290);
        dividerView = findViewById(2131362866);
        extraPanel = findViewById(2131362291);
        dividerTwo = findViewById(2131362867);
        lowerPanel = findViewById(2131362292);
        thumbnailOne = findViewById(2131362225);
        labelOne = findViewById(2131362201);
        valueOne = findViewById(2131362845);
        thumbnailTwo = findViewById(2131362226);
        labelTwo = findViewById(2131362202);
        valueTwo = findViewById(2131362846);
        thumbnailThree = findViewById(2131362227);
        labelThree = findViewById(2131362203);
        valueThree = findViewById(2131362847);
        nativeAdView = findViewById(2131362802);
        adHeaderPanel = findViewById(2131362293);
        adMediaView = findViewById(2131362801);
        adIcon = findViewById(2131362800);
        adFooterPanel = findViewById(2131362294);
        adButton = findViewById(2131362798);
        adInfoPanel = findViewById(2131362295);
        adAdvertiser = findViewById(2131362796);
        adBody = findViewById(2131362746);
        adHeadline = findViewById(2131362799);
        exploreText = findViewById(2131362836);
        cardOne = findViewById(2131361967);
        cardTwo = findViewById(2131361968);
        cardThree = findViewById(2131361969);
        cardFrameOne = findViewById(2131362165);
        cardTitleOne = findViewById(2131362839);
        cardTitleTwo = findViewById(2131362838);
        cardSubtitleOne = findViewById(2131362747);
        cardIconOne = findViewById(2131362228);
        cardFrameTwo = findViewById(2131362166);
        cardValueOne = findViewById(2131362841);
        cardValueTwo = findViewById(2131362840);
        cardSubtitleTwo = findViewById(2131362748);
        cardIconTwo = findViewById(2131362229);
        cardFrameThree = findViewById(2131362167);
        cardValueThree = findViewById(2131362844);
        cardValueFour = findViewById(2131362843);
        cardSubtitleThree = findViewById(2131362749);
        cardIconThree = findViewById(2131362230);
        chipPanel = findViewById(2131362297);
        chipScrollOne = findViewById(2131362207);
        chipLabelOne = findViewById(2131362842);
        chipLabelTwo = findViewById(2131362567);
        chipPanelTwo = findViewById(2131362563);
        chipPanelThree = findViewById(2131362312);
        chipScrollTwo = findViewById(2131362209);
        chipLabelThree = findViewById(2131362755);
        chipLabelFour = findViewById(2131362250);
        chipPanelFour = findViewById(2131362248);
        chipPanelFive = findViewById(2131362313);
        chipScrollThree = findViewById(2131362210);
        chipLabelFive = findViewById(2131362758);
        chipLabelSix = findViewById(2131362247);
        chipPanelSix = findViewById(2131362245);
        chipLabelSeven = findViewById(2131362536);
        chipPanelSeven = findViewById(2131362534);
        bottomPanelOne = findViewById(2131361924);
        bottomPanelTwo = findViewById(2131361844);
        bottomLabelOne = findViewById(2131362751);
        bottomPanelThree = findViewById(2131362298);
        bottomLabelTwo = findViewById(2131361842);
        bottomLabelThree = findViewById(2131362835);
        bottomLabelFour = findViewById(2131362834);
        bottomPanelFour = findViewById(2131362299);
        bottomDivider = findViewById(2131362868);
        bottomPanelFive = findViewById(2131362300);
        bottomPanelSix = findViewById(2131362303);
        bottomPanelSeven = findViewById(2131361847);
        bottomLabelFive = findViewById(2131361845);
        bottomLabelSix = findViewById(2131362833);
        bottomLabelSeven = findViewById(2131361851);
        bottomPanelEight = findViewById(2131362301);
        bottomPanelNine = findViewById(2131362302);
        bottomLabelEight = findViewById(2131362829);
        bottomLabelNine = findViewById(2131361841);
        bottomLabelTen = findViewById(2131362832);
        bottomLabelEleven = findViewById(2131361849);
        bottomPanelTen = findViewById(2131362304);
        bottomPanelEleven = findViewById(2131362305);
        bottomLabelTwelve = findViewById(2131362830);
        bottomLabelThirteen = findViewById(2131361843);
        bottomLabelFourteen = findViewById(2131362831);
        bottomLabelFifteen = findViewById(2131361846);
        loadingSpinnerOne = findViewById(2131362552);
        bottomLabelSixteen = findViewById(2131361848);
        secondNativeAdView = findViewById(2131362453);
        secondAdPanelOne = findViewById(2131362306);
        secondAdPanelTwo = findViewById(2131362307);
        secondAdMedia = findViewById(2131362452);
        secondAdBody = findViewById(2131362447);
        secondAdButton = findViewById(2131362449);
        secondAdIcon = findViewById(2131362451);
        secondAdPanelThree = findViewById(2131362308);
        subtitleTwo = findViewById(2131362752);
        secondAdHeadline = findViewById(2131362450);
        secondAdAdvertiser = findViewById(2131362446);
        gridPanelOne = findViewById(2131362454);
        gridPanelTwo = findViewById(2131362457);
        gridPanelThree = findViewById(2131362460);
        gridPanelFour = findViewById(2131362463);
        gridIconOne = findViewById(2131362455);
        gridLabelOne = findViewById(2131362456);
        gridIconTwo = findViewById(2131362458);
        gridLabelTwo = findViewById(2131362459);
        gridIconThree = findViewById(2131362461);
        gridLabelThree = findViewById(2131362462);
        gridIconFour = findViewById(2131362464);
        gridLabelFour = findViewById(2131362465);
        progressPanel = findViewById(2131362338);
        progressWrapper = findViewById(2131362314);
        progressIcon = findViewById(2131362335);
        progressTitle = findViewById(2131362199);
        progressSubtitle = findViewById(2131362197);
        progressBar = findViewById(2131362345);
        progressLayout = findViewById(2131362336);
        progressFrame = findViewById(2131362333);
        progressLabel = findViewById(2131362759);
        progressPanelTwo = findViewById(2131362342);
        spacerOne = findViewById(2131362653);
        progressPanelThree = findViewById(2131362346);
        spacerTwo = findViewById(2131362654);
        progressPanelFour = findViewById(2131362341);
        progressLabelTwo = findViewById(2131362760);
        progressSubLabel = findViewById(2131362343);
        progressLabelThree = findViewById(2131362761);
        progressValue = findViewById(2131362337);
        progressLabelFour = findViewById(2131362762);
        progressSubValue = findViewById(2131362339);
        focusDividerOne = findViewById(2131362871);
        focusDividerTwo = findViewById(2131362872);
        focusDividerThree = findViewById(2131362873);
        focusDividerFour = findViewById(2131362874);
        focusDividerFive = findViewById(2131362875);
        footerPanel = findViewById(2131362315);
        footerDividerView = findViewById(2131362877);
        recyclerOne = findViewById(2131362574);
        recyclerIcon = findViewById(2131361939);
        recyclerPanel = findViewById(2131362316);
        recyclerDivider = findViewById(2131362876);
        recyclerTitle = findViewById(2131362253);
        recyclerSubtitle = findViewById(2131362252);
        moreInfoPanel = findViewById(2131362309);
        moreDivider = findViewById(2131362870);
        recyclerTwo = findViewById(2131362575);
        recyclerIconTwo = findViewById(2131361941);
        extraInfoPanel = findViewById(2131362310);
        extraDivider = findViewById(2131362869);
        extraTitle = findViewById(2131362753);
        extraLabel = findViewById(2131362565);
    }

    /**
     * Configures the whole screen in one pass: styling, account resolution, digest and cache keys,
     * list adapters, feed loading, pull-to-refresh, focus and click handling, lifecycle callbacks
     * and ads. Order matters because later steps consume objects, holders and flags built by
     * earlier ones.
     */
    private void setupViews() {
        float density = getResources().getDisplayMetrics().density;
        // One clipper, built with screen density, rounds the four ad media and icon views here and
        // is also passed to NativeAdBinder, so both places share the same rounding helper.
        OutlineClipper clipper = new OutlineClipper(HomeActivity.this, density);
        clipper.applyOutline(adMediaView, 16f);
        clipper.applyOutline(adIcon, 14f);
        clipper.applyOutline(secondAdMedia, 18f);
        clipper.applyOutline(secondAdIcon, 14f);

        // Window colour calls are guarded so a failure here does not stop the rest of setup.
        try {
            getWindow().setStatusBarColor(0xFF0A1324);
            getWindow().setNavigationBarColor(0xFF0A1324);
        } catch (Exception ignored) {
        }

        // A three-stop top-to-bottom gradient whose first colour is the same one given to the
        // status and navigation bars, so the bars blend into the top of the screen.
        rootLayout.setBackground(
                new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{0xFF0A1324, 0xFF0D1A32, 0xFF101B31}));

        // Colours from the first match of the highlight text to the end of the whole string, not
        // just the match length; for a 12-character text with the match at index 6, characters 6
        // to 11 are coloured. With no match the plain text is set, and any exception leaves the
        // title as it was.
        try {
            String originalText = StringDecoder.decode("");
            SpannableString spannable = new SpannableString(originalText);
            String highlightText = StringDecoder.decode("");
            int startIndex = originalText.indexOf(highlightText);
            if (startIndex >= 0) {
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so text appended at the span end
                // would take the colour too.
                spannable.setSpan(new ForegroundColorSpan(0xFF168CFF), startIndex, originalText.length(), 33);
            }
            secondaryTitle.setText(spannable);
        } catch (Exception ignored) {
        }

        // Width in dp from current pixel width, so it depends on orientation; 1920 px at density
        // 2.0 gives 960 dp, which counts as a large screen and shortens the cards below.
        int screenWidthDp = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        boolean isLargeScreen = screenWidthDp >= 900;
        orientationRow.setOrientation(LinearLayout.HORIZONTAL);

        // Each card gets an equal weighted share of the row width. Gaps come from 5 dp margins on
        // the inner sides only: the first card has no start margin and the last none at end, so at
        // density 2 a 180 dp card is 360 px tall with 20 px between neighbours. The i < 2 test
        // assumes exactly three cards.
        LinearLayout[] cards = new LinearLayout[]{cardOne, cardTwo, cardThree};
        for (int i = 0; i < cards.length; i++) {
            int heightDp = isLargeScreen ? 150 : 180;
            int heightPx = (int) (density * heightDp);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, heightPx, 1.0f);
            params.setMarginStart(i > 0 ? (int) (density * 5) : 0);
            params.setMarginEnd(i < 2 ? (int) (density * 5) : 0);
            cards[i].setLayoutParams(params);
        }

        // Default preference file that supplies account values when the intent carries none.
        SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(""), 0);

        String accountIdExtra = getIntent().getStringExtra(StringDecoder.decode(""));
        String displayNameExtra = getIntent().getStringExtra(StringDecoder.decode(""));
        String accountDetailExtra = getIntent().getStringExtra(StringDecoder.decode(""));
        // Each of the three values prefers a non-blank intent extra, trimmed, and otherwise falls
        // back to the stored preference, trimmed, defaulting to an empty string when nothing is
        // stored; later code can therefore rely on non-null strings.
        String accountId;
        if (accountIdExtra != null && !accountIdExtra.trim().equals(""))
            accountId = accountIdExtra.trim();
        else
            accountId = prefs.getString(StringDecoder.decode(""), "").trim();
        String displayName;
        if (displayNameExtra != null && !displayNameExtra.trim().equals(""))
            displayName = displayNameExtra.trim();
        else
            displayName = prefs.getString(StringDecoder.decode(""), "").trim();
        String accountDetail;
        if (accountDetailExtra != null && !accountDetailExtra.trim().equals(""))
            accountDetail = accountDetailExtra.trim();
        else
            accountDetail = prefs.getString(StringDecoder.decode(""), "").trim();

        // Limited mode wins over any display name; otherwise a non-empty name is shown, else a
        // fixed decoded fallback text.
        boolean limitedMode = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        String displayText;
        if (limitedMode) {
            displayText = StringDecoder.decode("");
        } else if (!displayName.equals("")) {
            displayText = displayName;
        } else {
            displayText = StringDecoder.decode("");
        }
        subtitleText.setText(displayText);

        // Forces left-to-right layout and text direction for the whole tree regardless of device
        // locale, then requests a fresh layout so already measured children pick it up.
        rootLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        rootLayout.setTextDirection(View.TEXT_DIRECTION_LTR);
        rootLayout.requestLayout();
        rootLayout.invalidate();

        // Token input joins a mode-dependent prefix, a separator, the lowercased account id and
        // the trimmed display name; lowercasing with Locale.US keeps the digest stable across
        // device locales and id capitalisation.
        String tokenData = String.valueOf(StringDecoder.decode(limitedMode ? "" : "")) +
                StringDecoder.decode("") + accountId.trim().toLowerCase(Locale.US) +
                StringDecoder.decode("") + displayName.trim();

        // Hex digest of the token data; falls back to its hash code
        String tokenDigest;
        // Hex-encodes each digest byte with the decoded format; b & 0xFF turns signed bytes such
        // as -1 into 255 before formatting. Any failure, such as an unknown algorithm or charset,
        // falls back to the decimal String hashCode, so the digest is never null but its form
        // differs.
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            byte[] hashBytes = digest.digest(tokenData.getBytes(StringDecoder.decode("")));
            StringBuilder hexString = new StringBuilder();
            for (byte b : hashBytes) {
                hexString.append(String.format(Locale.US, StringDecoder.decode(""), b & 0xFF));
            }
            tokenDigest = hexString.toString();
        } catch (Exception e) {
            tokenDigest = String.valueOf(tokenData.hashCode());
        }

        // Two labels chosen by mode; in normal mode the second is an empty string, and both are
        // handed to the history, launcher and feed helpers below.
        String bridgeLabelA = StringDecoder.decode(limitedMode ? "" : "");
        String bridgeLabelB = limitedMode ? StringDecoder.decode("") : "";

        // Cache entries for this account are keyed by a fixed prefix plus the digest, so different
        // accounts or modes get separate entries in the same preference file.
        SharedPreferences cacheStore = getSharedPreferences(StringDecoder.decode(""), 0);
        String cachePrefix = StringDecoder.decode("");
        String cacheKey = cachePrefix + tokenDigest;

        // A single pool of three threads is shared by the icon caches' users, card factory, feed
        // loader, cache refresher and lifecycle callbacks, so their background tasks queue behind
        // each other once three are running.
        ExecutorService mainExecutor = Executors.newFixedThreadPool(3);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        BitmapCache recentIconCache = new BitmapCache(HomeActivity.this, 8192);
        HistoryStore2 listSource = new HistoryStore2(HomeActivity.this, cacheStore, cacheKey,
                accountId, displayName, accountDetail, bridgeLabelA, bridgeLabelB, limitedMode);
        // One-element holder created before its runnable exists; HomeLifecycleCallbacks receives
        // the holder, and the slot is filled further down, so the callback reads whatever runnable
        // is stored when it runs.
        Runnable[] refreshRunnable = new Runnable[1];
        RecentAppsRow recentAppsAdapter = new RecentAppsRow(
                HomeActivity.this, density, recentIconCache, mainExecutor, isLargeScreen,
                cacheStore, cacheKey, chipPanelTwo, chipPanelSeven, historyPanel, bottomRow,
                listSource, bridgeLabelA, limitedMode, mainHandler);

        // Shared list that CategoryAdapter renders and ListRefresher2 fills, so both must keep
        // using this same instance.
        ArrayList recentChannels = new ArrayList<>();
        CategoryAdapter listAdapter = new CategoryAdapter(
                HomeActivity.this, isLargeScreen, density, recentAppsAdapter, recentChannels,
                recyclerTwo, listPanel, listSource);

        // Column count uses smallestScreenWidthDp, which ignores orientation, unlike the width
        // test above: 900 dp or more gives 6 columns, 600 to 899 gives 5, anything smaller 3; a
        // 720 dp tablet therefore gets 5.
        int screenWidth = getResources().getConfiguration().smallestScreenWidthDp;
        int colCount = screenWidth >= 900 ? 6 : (screenWidth >= 600 ? 5 : 3);
        GridLayoutManager layoutManager = new GridLayoutManager(HomeActivity.this, colCount);
        recyclerTwo.setLayoutManager(layoutManager);
        recyclerTwo.setAdapter(listAdapter);
        recyclerTwo.setHasFixedSize(false);
        // FOCUS_AFTER_DESCENDANTS lets D-pad focus land on grid items first and only on the
        // RecyclerView itself when no item can take it.
        recyclerTwo.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        Runnable[] showRecentRunnable = new Runnable[1];
        showRecentRunnable[0] = new ListRefresher2(HomeActivity.this, recentChannels, recentAppsAdapter,
                extraLabel, listAdapter, listPanel, recyclerTwo, recyclerIconTwo);
        // Assigned after the recent-apps adapter exists and run once immediately so the recent row
        // is populated during setup.
        refreshRunnable[0] = new CacheRefreshRunnable(HomeActivity.this, recentAppsAdapter);

        refreshRunnable[0].run();

        // Three separate preference files: loader and click stores are checked below for cached
        // data, and the fetch store is shared by the feed loader, dialogs and cache refresher.
        SharedPreferences loaderPrefs = getSharedPreferences(StringDecoder.decode(""), 0);
        SharedPreferences clickPrefs = getSharedPreferences(StringDecoder.decode(""), 0);
        SharedPreferences fetchStore = getSharedPreferences(StringDecoder.decode(""), 0);

        BitmapLruCache2 iconCache = new BitmapLruCache2(HomeActivity.this, 24576);
        ArrayList latestMovies = new ArrayList<>();
        ArrayList latestEpisodes = new ArrayList<>();
        ArrayList combinedList = new ArrayList<>();
        // Shared mutable flag, starting true, read and changed by the grid adapter, ListRefresher
        // and the collapse listener; the two chip runnables below go through the same refresher.
        boolean[] moviesSelected = {true};

        ItemLauncher appLauncher = new ItemLauncher(HomeActivity.this, accountId, displayName, accountDetail,
                bridgeLabelA, bridgeLabelB, limitedMode);
        CardFactory cardFactory = new CardFactory(
                HomeActivity.this, density, iconCache, mainExecutor, isLargeScreen,
                bridgeLabelA, limitedMode, mainHandler, appLauncher);

        AppGridAdapter gridAdapter = new AppGridAdapter(HomeActivity.this, density, combinedList,
                moviesSelected, cardFactory, isLargeScreen);
        recyclerOne.setAdapter(gridAdapter);
        recyclerOne.setHasFixedSize(false);
        recyclerOne.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        // Holders are passed to the chip click listeners, and each slot is filled before the
        // listener is created.
        Runnable[] showLatestMoviesRunnable = new Runnable[1];
        Runnable[] showLatestEpisodesRunnable = new Runnable[1];

        ListRefresher latestListRefresher = new ListRefresher(HomeActivity.this,
                moviesSelected, combinedList, latestMovies, latestEpisodes, recyclerTitle, recyclerSubtitle,
                recyclerOne, gridAdapter, toggleRow, recyclerIcon);

        showLatestMoviesRunnable[0] = new TrueFlagRunnable(HomeActivity.this, latestListRefresher);
        showLatestEpisodesRunnable[0] = new FalseFlagRunnable(HomeActivity.this, latestListRefresher);

        chipLabelFour.setOnClickListener(new RunnableClickListener3(HomeActivity.this, showLatestMoviesRunnable));
        chipLabelSix.setOnClickListener(new RunnableClickListenerAlt(HomeActivity.this, showLatestEpisodesRunnable));
        // Closing the toggle row receives the same flag and both chips, so it can reset them
        // consistently with the list refresher.
        recyclerIcon.setOnClickListener(new FadeOutClickListener2(HomeActivity.this, toggleRow,
                moviesSelected, chipLabelFour, chipLabelSix));

        // Styling block is guarded as a whole; an exception partway leaves earlier panels styled
        // and later ones not.
        try {
            GradientDrawable edgeGlow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{0xFF0B8CFF, 0xFF4267F5, 0xFF7B4DFF});
            edgeGlow.setCornerRadius(density * 20f);
            edgeGlow.setStroke((int) (density * 1.2f), 0xFF65C2FF);
            progressPanel.setBackground(edgeGlow);
            progressPanel.setElevation(density * 10f);

            // Index bi pairs each panel with one gradient pair and one stroke colour, so all three
            // arrays must keep the same length.
            LinearLayout[] borderViews = new LinearLayout[]{progressPanelTwo, progressPanelThree, progressPanelFour};
            int[][] gradientPairs = new int[][]{new int[]{0xFF113861, 0xFF0A213A}, new int[]{0xFF31215C, 0xFF181D3D}, new int[]{0xFF42183B, 0xFF1B1A34}};
            int[] colorPrimary = new int[]{0xFF168CFF, 0xFF9A62FF, 0xFFFF4EA3};
            for (int bi = 0; bi < borderViews.length; bi++) {
                GradientDrawable waveBg = new GradientDrawable(GradientDrawable.Orientation.TL_BR, gradientPairs[bi]);
                waveBg.setCornerRadius(density * 19f);
                waveBg.setStroke((int) (density * 1.15f), colorPrimary[bi]);
                borderViews[bi].setBackground(waveBg);
                borderViews[bi].setElevation(density * 7f);
            }

            if (progressIcon != null) {
                progressIcon.setAlpha(0.92f);
                progressIcon.setElevation(density * 4f);
            }
        } catch (Exception ignored) {
        }

        // Holders for the two loaded native ads; the init listener fills them and the detach
        // listeners below read them, which is how the ads reach cleanup.
        NativeAd[] headerNativeAd = new NativeAd[1];
        NativeAd[] primaryNativeAd = new NativeAd[1];

        NativeAdBinder adLoader = new NativeAdBinder(HomeActivity.this, progressFrame, nativeAdView, adHeadline,
                density, adHeaderPanel, adMediaView, clipper, adIcon, adFooterPanel, adButton, adFrame,
                primaryNativeAd);

        try {
            loaderPanel.setClickable(true);
            loaderPanel.setFocusable(true);
            // Clickable plus a touch listener on the loader panel keeps touches from reaching
            // views under it while it is shown.
            loaderPanel.setOnTouchListener(new TouchBlocker(HomeActivity.this, loaderPanel));
            if (progressBar != null) {
                progressBar.setIndeterminate(true);
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(0xFF168CFF));
            }
        } catch (Exception ignored) {
        }

        // Emits 0 to 4 once a second forever with restart; it is not started here but handed to
        // the feed loader together with the progress views.
        ValueAnimator carouselAnimator = ValueAnimator.ofInt(0, 4);
        carouselAnimator.setDuration(1000);
        carouselAnimator.setRepeatCount(ValueAnimator.INFINITE);
        carouselAnimator.setRepeatMode(ValueAnimator.RESTART);
        carouselAnimator.addUpdateListener(new CarouselAnimListener(HomeActivity.this, progressLayout, density));

        // Receives most progress, count and chip views together with the shared pool, handler and
        // digest; stored in the field so onDestroy can reach its closed flag.
        feedLoader = new FeedLoader(HomeActivity.this, accountId, displayName, accountDetail,
                bridgeLabelA, limitedMode, chipPanelFour, chipPanelSix, latestMovies, isLargeScreen,
                cardFactory, latestEpisodes, chipRow, chipRowTwo, labelTwo, mainHandler, tokenDigest,
                fetchStore, loaderPrefs, clickPrefs, labelThree, labelOne, loaderPanel, mainExecutor,
                progressSubLabel, progressValue, progressSubValue, progressSubtitle, progressBar,
                carouselAnimator, adLoader, progressFrame);

        // Holders for dialog texts shared by both dialog tasks and the cache refresher, so a
        // change through one holder is seen by all.
        String[] refreshTitle = {StringDecoder.decode("")};
        String[] refreshMessage = {StringDecoder.decode("")};
        String[] refreshDetail = {StringDecoder.decode("")};
        String[] refreshHint = {StringDecoder.decode("")};
        Runnable[] confirmDialogRunnable = new Runnable[1];
        confirmDialogRunnable[0] = new ConfirmDialogTask(HomeActivity.this, feedLoader, density, refreshTitle,
                refreshMessage, refreshHint, refreshDetail, fetchStore, tokenDigest);
        Runnable[] pullRefreshRunnable = new Runnable[1];
        // The pull-refresh task gets the confirm holder, letting it hand off to the confirm dialog
        // built just above.
        pullRefreshRunnable[0] = new LoadingDialogTask(HomeActivity.this, feedLoader, density, mainHandler,
                refreshTitle, refreshMessage, refreshDetail, refreshHint, confirmDialogRunnable);

        // Touch start coordinates kept in holders the pull listener updates between down and move
        // events on the scroll view.
        float[] touchStartX = new float[]{0f};
        float[] touchStartY = new float[]{0f};
        scrollView.setOnTouchListener(new PullDownListener(HomeActivity.this, touchStartX, touchStartY,
                scrollView, density, pullRefreshRunnable));

        CacheRefresher cacheRefresher = new CacheRefresher(HomeActivity.this, feedLoader, tokenDigest,
                clickPrefs, fetchStore, mainExecutor, mainHandler, refreshTitle, refreshMessage, refreshDetail,
                refreshHint, confirmDialogRunnable);

        // Cached data counts as present only when all stored entries are non-empty
        String loaderKeyPrefix = tokenDigest + StringDecoder.decode("");
        String clickKeyPrefix = tokenDigest + StringDecoder.decode("");
        boolean hasCachedList = !clickPrefs.getString(clickKeyPrefix + StringDecoder.decode(""), "").equals("")
                && !clickPrefs.getString(clickKeyPrefix + StringDecoder.decode(""), "").equals("")
                && !clickPrefs.getString(clickKeyPrefix + StringDecoder.decode(""), "").equals("")
                && !loaderPrefs.getString(loaderKeyPrefix + StringDecoder.decode(""), "").equals("");

        SharedPreferences fetchedNotifyPrefs = getSharedPreferences(StringDecoder.decode(""), 0);
        String notifyFlag = tokenDigest + StringDecoder.decode("");
        // The notify flag is set once per digest and only when no cached list exists; later
        // launches find it true and skip the write.
        if (!hasCachedList && !fetchedNotifyPrefs.getBoolean(notifyFlag, false)) {
            fetchedNotifyPrefs.edit().putBoolean(notifyFlag, true).apply();
        }

        // Progress frame starts hidden. Without cache the second load argument is true; with cache
        // the loader runs with false and the refresher is posted 900 ms later on the main thread.
        if (progressFrame != null) progressFrame.setVisibility(View.GONE);
        feedLoader.load(false, !hasCachedList);
        if (hasCachedList) mainHandler.postDelayed(new ActionRunnable(HomeActivity.this, cacheRefresher), 900L);

        SharedPreferences worldInfoPrefs = getSharedPreferences(StringDecoder.decode(""), 0);
        // Created and used once to fill the three count labels from the world info and click
        // stores for this digest.
        new CountLabelUpdater(HomeActivity.this, accountId, displayName, accountDetail, bridgeLabelA, limitedMode,
                tokenDigest, worldInfoPrefs, labelOne, labelTwo, labelThree, clickPrefs).updateCounts();

        // Hidden panel is gone only in limited mode and explicitly shown otherwise, so layout
        // defaults do not decide it.
        if (limitedMode) hiddenPanel.setVisibility(View.GONE);
        else hiddenPanel.setVisibility(View.VISIBLE);

        // Three flags for the account info section; only the expanded flag goes to the toggle
        // listener, while the other two are shared with the info loader.
        boolean[] accountDetailsExpanded = new boolean[1];
        boolean[] accountInfoLoaded = new boolean[1];
        boolean[] accountInfoStarted = new boolean[1];
        InfoLoader accountInfoLoader = new InfoLoader(HomeActivity.this, limitedMode, accountInfoStarted,
                accountInfoLoaded, accountId, displayName, accountDetail, bottomLabelFive, bottomPanelSeven,
                bottomLabelSeven, bottomLabelNine, bottomLabelEleven, bottomLabelThirteen, bottomLabelFifteen);

        FocusZoomListener focusZoomListener = new FocusZoomListener(HomeActivity.this, density);

        final View[] focusableViews = {backButton, vipButton, supportButton, cardOne, cardTwo, cardThree,
                chipLabelTwo, bottomPanelOne, adButton, secondAdButton};

        // Every listed view becomes focusable for D-pad use but not in touch mode, so the first
        // tap clicks instead of just taking focus; all share one zoom listener.
        for (View view : focusableViews) {
            view.setClickable(true);
            view.setFocusable(true);
            view.setFocusableInTouchMode(false);
            view.setOnFocusChangeListener(focusZoomListener);
        }

        final LinearLayout[] navItems = {gridPanelOne, gridPanelTwo, gridPanelThree, gridPanelFour};

        for (LinearLayout navItem : navItems) {
            navItem.setClickable(true);
            navItem.setFocusable(true);
            navItem.setFocusableInTouchMode(false);
            // Each nav item gets its own lift listener that also receives the first nav item.
            navItem.setOnFocusChangeListener(new FocusLiftListener(HomeActivity.this, navItem, gridPanelOne, density));
        }

        // setOnTouchListener keeps a single listener per view, so the vipButton's later
        // PressFeedbackListener replaces this scale listener for that button.
        ScaleTouchListener scaleTouchListener = new ScaleTouchListener(HomeActivity.this);
        for (View view : focusableViews) {
            view.setOnTouchListener(scaleTouchListener);
        }
        for (LinearLayout navItem : navItems) {
            navItem.setOnTouchListener(scaleTouchListener);
        }

        FocusEffects focusEffects = new FocusEffects(HomeActivity.this, density);
        // Each card gets its own pair of drawable ids, passed in the same order for all three
        // cards.
        focusEffects.attachListeners(cardOne, 2131231189, 2131231190);
        focusEffects.attachListeners(cardTwo, 2131231191, 2131231192);
        focusEffects.attachListeners(cardThree, 2131231207, 2131231208);

        // Horizontal focus chains use the same ids as bindViews: cards link one to two to three,
        // nav items one to two to three to four, with no wrap-around at the ends.
        cardOne.setNextFocusRightId(2131361968);
        cardTwo.setNextFocusLeftId(2131361967);
        cardTwo.setNextFocusRightId(2131361969);
        cardThree.setNextFocusLeftId(2131361968);
        gridPanelOne.setNextFocusRightId(2131362457);
        gridPanelTwo.setNextFocusLeftId(2131362454);
        gridPanelTwo.setNextFocusRightId(2131362460);
        gridPanelThree.setNextFocusLeftId(2131362457);
        gridPanelThree.setNextFocusRightId(2131362463);
        gridPanelFour.setNextFocusLeftId(2131362460);

        backButton.setOnClickListener(new FinishOnClickListener(HomeActivity.this));

        SharedPreferences deepLinkCache = getSharedPreferences(StringDecoder.decode(""), 0);
        SharedPreferences remoteConfigPrefs = getSharedPreferences(StringDecoder.decode(""), 0);
        Handler handler = new Handler(Looper.getMainLooper());

        // The style updater is handed its own holder and a retry holder plus a main-thread
        // handler, so it can repost itself later.
        Runnable[] styleRunnable = new Runnable[1];
        Runnable[] styleRetryRunnable = new Runnable[1];
        styleRunnable[0] = new ButtonStyleUpdater(HomeActivity.this, vipButton, deepLinkCache, remoteConfigPrefs,
                density, styleRetryRunnable, handler, styleRunnable);

        vipButton.setClickable(true);
        vipButton.setFocusable(true);
        vipButton.setFocusableInTouchMode(false);
        vipButton.setOnTouchListener(new PressFeedbackListener(HomeActivity.this));
        vipButton.setOnClickListener(new RewardsClickListener(HomeActivity.this));

        // Applied once now and again on window focus changes; if listener registration throws,
        // only this first run happens.
        styleRunnable[0].run();
        try {
            rootLayout.getViewTreeObserver().addOnWindowFocusChangeListener(
                    new WindowFocusListener(HomeActivity.this, styleRunnable));
        } catch (Exception ignored) {
        }

        supportButton.setOnClickListener(new ExternalLinkClickListener(HomeActivity.this));
        // Toggling the account section receives the limited-mode flag, the expanded flag, the
        // target panel and label, and the info loader.
        bottomPanelOne.setOnClickListener(new ToggleSectionClickListener(HomeActivity.this, limitedMode, accountDetailsExpanded,
                bottomPanelTwo, bottomLabelTwo, accountInfoLoader));

        // Shared launcher for the three tiles, the channel shortcut and the nav items, all opening
        // screens with the same account values.
        ActivityLauncher activityLauncher = new ActivityLauncher(HomeActivity.this, accountId, displayName, accountDetail, limitedMode);
        cardOne.setOnClickListener(new ChannelsTileClickListener(HomeActivity.this, activityLauncher));
        cardTwo.setOnClickListener(new MoviesTileClickListener(HomeActivity.this, activityLauncher));
        cardThree.setOnClickListener(new SeriesTileClickListener(HomeActivity.this, activityLauncher));

        // Chip two triggers the recent-list runnable while recyclerIconTwo collapses listPanel;
        // onBackPressed clicks this icon when the list panel is visible.
        chipLabelTwo.setOnClickListener(new RunnableClickListener2(HomeActivity.this, showRecentRunnable));
        recyclerIconTwo.setOnClickListener(new CollapseClickListener(HomeActivity.this, listPanel, chipLabelTwo));
        recyclerIconTwo.setOnFocusChangeListener(focusZoomListener);
        recyclerIconTwo.setOnTouchListener(scaleTouchListener);
        chipLabelSeven.setOnClickListener(new ChannelsShortcutClickListener(HomeActivity.this, activityLauncher));
        gridPanelOne.setOnClickListener(new HomeNoOpClickListener(HomeActivity.this));
        gridPanelTwo.setOnClickListener(new ChannelsNavClickListener(HomeActivity.this, activityLauncher));
        gridPanelThree.setOnClickListener(new MoviesNavClickListener(HomeActivity.this, activityLauncher));
        gridPanelFour.setOnClickListener(new SeriesNavClickListener(HomeActivity.this, activityLauncher));

        // The callback gets its own holder, so it can refer to the registered object, as well as
        // the refresh holder and the shared pool.
        Application.ActivityLifecycleCallbacks[] lifecycleCallbacks = new Application.ActivityLifecycleCallbacks[1];
        lifecycleCallbacks[0] = new HomeLifecycleCallbacks(HomeActivity.this, refreshRunnable, lifecycleCallbacks, mainExecutor);

        try {
            getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks[0]);
        } catch (Exception ignored) {
        }

        // Both ad frames start hidden; if ad initialisation throws, the second frame stays hidden.
        adFrame.setVisibility(View.GONE);
        adFrameTwo.setVisibility(View.GONE);

        try {
            // The init listener receives both ad holders and view sets, the loader panel and the
            // cached-data state negated as its first flag.
            MobileAds.initialize(HomeActivity.this, new NativeAdInitListener(HomeActivity.this, !hasCachedList,
                    headerNativeAd, secondAdHeadline, secondNativeAdView, secondAdMedia, secondAdIcon, secondAdAdvertiser,
                    secondAdBody, secondAdButton, adFrameTwo, primaryNativeAd, nativeAdView, adMediaView,
                    adHeadline, adIcon, adAdvertiser, adButton, loaderPanel, adLoader, adFrame, progressFrame));
        } catch (Exception e) {
            adFrameTwo.setVisibility(View.GONE);
        }

        // Each ad view releases through its holder on detach: the main view reads the primary ad,
        // the second view the header ad.
        nativeAdView.addOnAttachStateChangeListener(new GuardedAdDetachListener(HomeActivity.this, primaryNativeAd));
        secondNativeAdView.addOnAttachStateChangeListener(new AdDetachListener(HomeActivity.this, headerNativeAd));

        try {
            // Requests initial focus on the first card only when the device lacks the decoded
            // system feature; post delays the request until the card is attached and laid out.
            if (!getPackageManager().hasSystemFeature(StringDecoder.decode(""))) {
                cardOne.post(new FocusRequestRunnable(HomeActivity.this, cardOne));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            android.view.View panel;
            android.view.View handle;
            // The else-if chain means only the first visible panel is handled per press; a second
            // visible panel needs another press.
            if ((panel = findViewById(2131362251)) != null && panel.getVisibility() == android.view.View.VISIBLE) {
                handle = findViewById(2131361939);
                if (handle != null) { handle.performClick(); return; }
            } else if ((panel = findViewById(2131362564)) != null && panel.getVisibility() == android.view.View.VISIBLE) {
                handle = findViewById(2131361941);
                if (handle != null) { handle.performClick(); return; }
            } else if ((panel = findViewById(2131361972)) != null && panel.getVisibility() == android.view.View.VISIBLE) {
                handle = findViewById(2131361938);
                if (handle != null) { handle.performClick(); return; }
            } else {
                android.view.View backBtn = findViewById(2131361928);
                if (backBtn != null) { backBtn.performClick(); return; }
                finish();
                return;
            }
            // No close control found: hide the open panel directly
            panel.setVisibility(android.view.View.GONE);
        } catch (Exception e) {
            try {
                android.view.View fallbackBtn = findViewById(2131361928);
                if (fallbackBtn != null) fallbackBtn.performClick(); else finish();
            } catch (Exception e2) { finish(); }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558463);
        bindViews(savedInstanceState);
        MobileAds.initialize(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        // Marks the loader's shared closed flag before the activity is torn down.
        feedLoader.closed[0] = true;
        super.onDestroy();
    }
}
