/*
 * Builds a series detail screen. onCreate inflates the layout, caches view references, starts the
 * Mobile Ads SDK and then passes the rest of the work to setupLayout. setupLayout sizes every
 * region from the screen width and height in dp, and reads connection values from the launching
 * intent, falling back to SharedPreferences. It then wires listeners, adapters and runnables that
 * share one season list, one episode map, one current-item list and the one-element selectedSeason
 * array. Runnables held in one-element arrays are filled in only after the objects holding those
 * arrays are built, and all of them are set before loadRef[0] first runs.
 */
package com.solrivex.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Keeps no state outside its view fields; everything built in setupLayout lives in locals captured
 * by the listeners and adapters created there.
 */
public class SeriesDetailsActivity extends AppCompatActivity {

       /**
        * These fields are filled by bindViews; setupLayout looks the same ids up again into its
        * own locals and works on those.
        */
       private LinearLayout headerLayout, statusLayoutField, footerLayoutField;
       private LinearLayout playerContainer, infoPanel;
       private LinearLayout episodeHeader;
       private LinearLayout bottomBar;

       private FrameLayout posterFrame, episodeHeaderFrame;

       private ImageView backButton, shareButton, posterImage;
       private TextView titleLabel, titleText, yearLabel, seriesTitle, genreLabel, synopsisText;
       private TextView progressLabel1, progressLabel2;
       private TextView infoValue1, infoValue2;
       private TextView footerPrimaryText, footerSecondaryText;

       private TextView metaText1, metaText2, metaText3;

       private RecyclerView seasonList, episodeList;

       private ProgressBar progressBar;
       private TextView errorText;
       private LinearLayout ratingRow;

       private LinearLayout actionRow;

       private Button playButton;
       private LinearLayout watchButton;

       private LinearLayout serverTab1, serverTab2, serverTab3, serverTab4;
       private ImageView tabIcon1, tabIcon2, tabIcon3, tabIcon4;
       private TextView tabText1, tabText2, tabText3, tabText4;

       @Override
       protected void onCreate(Bundle savedInstanceState) {

              // setContentView must run before any findViewById call, or every lookup in bindViews
              // and setupLayout would return null.
              super.onCreate(savedInstanceState);
              setContentView(R.layout.activity_series_details);

              bindViews(savedInstanceState);

              // The ads SDK is started before setupLayout, so it is already initializing when the
              // first details load is triggered at the end of setup.
              MobileAds.initialize(this);

              setupLayout();
       }

       private void bindViews(Bundle savedInstanceState) {
              // Each cast assumes the view type declared in activity_series_details; a mismatch
              // throws ClassCastException here, outside any try block, and stops onCreate.
              this.headerLayout = (LinearLayout) this.findViewById(R.id.headerBar);
              this.playerContainer = (LinearLayout) this.findViewById(R.id.playerContainer);
              this.titleText = (TextView) this.findViewById(R.id.seasonSectionTitle);
              this.seasonList = (RecyclerView) this.findViewById(R.id.seasonRecycler);
              this.episodeHeader = (LinearLayout) this.findViewById(R.id.episodesHeader);
              this.episodeHeaderFrame = (FrameLayout) this.findViewById(R.id.episodesHeaderFrame);
              this.bottomBar = (LinearLayout) this.findViewById(R.id.bottomBar);
              this.backButton = (ImageView) this.findViewById(R.id.backButton);
              this.titleLabel = (TextView) this.findViewById(R.id.titleText);
              this.shareButton = (ImageView) this.findViewById(R.id.shareButton);
              this.posterFrame = (FrameLayout) this.findViewById(R.id.posterFrame);
              this.infoPanel = (LinearLayout) this.findViewById(R.id.infoPanel);
              this.posterImage = (ImageView) this.findViewById(R.id.posterImage);
              this.yearLabel = (TextView) this.findViewById(R.id.yearText);
              this.seriesTitle = (TextView) this.findViewById(R.id.seriesTitle);
              this.ratingRow = (LinearLayout) this.findViewById(R.id.ratingRow);
              this.genreLabel = (TextView) this.findViewById(R.id.genreText);
              this.synopsisText = (TextView) this.findViewById(R.id.synopsisText);
              this.actionRow = (LinearLayout) this.findViewById(R.id.actionRow);
              this.metaText1 = (TextView) this.findViewById(R.id.metaText1);
              this.metaText2 = (TextView) this.findViewById(R.id.metaText2);
              this.metaText3 = (TextView) this.findViewById(R.id.metaText3);
              this.playButton = (Button) this.findViewById(R.id.playButton);
              this.watchButton = (LinearLayout) this.findViewById(R.id.watchButton);
              this.progressLabel1 = (TextView) this.findViewById(R.id.progressLabel1);
              this.progressLabel2 = (TextView) this.findViewById(R.id.progressLabel2);
              this.infoValue1 = (TextView) this.findViewById(R.id.infoValue1);
              this.infoValue2 = (TextView) this.findViewById(R.id.infoValue2);
              this.episodeList = (RecyclerView) this.findViewById(R.id.episodesList);
              this.statusLayoutField = (LinearLayout) this.findViewById(R.id.statusLayout);
              this.footerLayoutField = (LinearLayout) this.findViewById(R.id.footerLayout);
              this.progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
              this.errorText = (TextView) this.findViewById(R.id.errorText);
              this.footerPrimaryText = (TextView) this.findViewById(R.id.footerPrimaryText);
              this.footerSecondaryText = (TextView) this.findViewById(R.id.footerSecondaryText);
              this.serverTab1 = (LinearLayout) this.findViewById(R.id.serverTab1);
              this.serverTab2 = (LinearLayout) this.findViewById(R.id.serverTab2);
              this.serverTab3 = (LinearLayout) this.findViewById(R.id.serverTab3);
              this.serverTab4 = (LinearLayout) this.findViewById(R.id.serverTab4);
              this.tabIcon1 = (ImageView) this.findViewById(R.id.tabIcon1);
              this.tabText1 = (TextView) this.findViewById(R.id.tabText1);
              this.tabIcon2 = (ImageView) this.findViewById(R.id.tabIcon2);
              this.tabText2 = (TextView) this.findViewById(R.id.tabText2);
              this.tabIcon3 = (ImageView) this.findViewById(R.id.tabIcon3);
              this.tabText3 = (TextView) this.findViewById(R.id.tabText3);
              this.tabIcon4 = (ImageView) this.findViewById(R.id.tabIcon4);
              this.tabText4 = (TextView) this.findViewById(R.id.tabText4);
       }

       /**
        * Runs once per creation and does all sizing, data reading and wiring; the try blocks split
        * the sizing into sections, so an exception skips only the rest of its own section.
        */
       private void setupLayout() {
              LinearLayout root = (LinearLayout) findViewById(R.id.rootContainer);
              LinearLayout statusLayout = (LinearLayout) findViewById(R.id.statusLayout);
              LinearLayout footerLayout = (LinearLayout) findViewById(R.id.footerLayout);
              ImageView back = (ImageView) findViewById(R.id.backButton);
              ImageView share = (ImageView) findViewById(R.id.shareButton);
              TextView titleText = (TextView) findViewById(R.id.titleText);
              TextView yearText = (TextView) findViewById(R.id.yearText);
              TextView seriesTitle = (TextView) findViewById(R.id.seriesTitle);
              TextView genreText = (TextView) findViewById(R.id.genreText);
              TextView synopsisText = (TextView) findViewById(R.id.synopsisText);
              TextView meta1 = (TextView) findViewById(R.id.metaText1);
              TextView meta2 = (TextView) findViewById(R.id.metaText2);
              TextView meta3 = (TextView) findViewById(R.id.metaText3);
              ImageView posterImage = (ImageView) findViewById(R.id.posterImage);
              Button playButton = (Button) findViewById(R.id.playButton);
              LinearLayout watchButton = (LinearLayout) findViewById(R.id.watchButton);
              TextView watchLabel1 = (TextView) findViewById(R.id.progressLabel1);
              TextView watchLabel2 = (TextView) findViewById(R.id.progressLabel2);
              TextView infoValue1 = (TextView) findViewById(R.id.infoValue1);
              TextView infoValue2 = (TextView) findViewById(R.id.infoValue2);
              TextView footerPrimaryText = (TextView) findViewById(R.id.footerPrimaryText);
              TextView footerSecondaryText = (TextView) findViewById(R.id.footerSecondaryText);
              RecyclerView seasonRecycler = (RecyclerView) findViewById(R.id.seasonRecycler);
              RecyclerView episodesList = (RecyclerView) findViewById(R.id.episodesList);
              LinearLayout tab1 = (LinearLayout) findViewById(R.id.serverTab1);
              LinearLayout tab2 = (LinearLayout) findViewById(R.id.serverTab2);
              LinearLayout tab3 = (LinearLayout) findViewById(R.id.serverTab3);
              LinearLayout tab4 = (LinearLayout) findViewById(R.id.serverTab4);
              LinearLayout header = (LinearLayout) findViewById(R.id.headerBar);
              LinearLayout player = (LinearLayout) findViewById(R.id.playerContainer);
              FrameLayout poster = (FrameLayout) findViewById(R.id.posterFrame);
              LinearLayout content = (LinearLayout) findViewById(R.id.infoPanel);
              LinearLayout rating = (LinearLayout) findViewById(R.id.ratingRow);
              LinearLayout buttons = (LinearLayout) findViewById(R.id.actionRow);
              TextView contentLabel = (TextView) findViewById(R.id.seasonSectionTitle);
              LinearLayout episodesHeader = (LinearLayout) findViewById(R.id.episodesHeader);
              FrameLayout counterFrame = (FrameLayout) findViewById(R.id.episodesHeaderFrame);
              LinearLayout bottom = (LinearLayout) findViewById(R.id.bottomBar);

              // Multiplier from dp to pixels; with density 2.0 a 58 dp header becomes 116 px.
              float density = getResources().getDisplayMetrics().density;
              // Bar colors are set inside a try so a window that rejects them does not stop setup.
              try {
                     getWindow().setStatusBarColor(0xFF07111F);
                     getWindow().setNavigationBarColor(0xFF07111F);
              } catch (Exception ignored) {
              }

              // Three-stop vertical gradient for the whole screen, darkest at the top.
              GradientDrawable bgGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                         new int[]{0xFF07111F, 0xFF08172A, 0xFF0A1930});
              root.setBackground(bgGradient);

              // Size classes are taken from the screen size in dp.
              DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
              // Pixel sizes are turned into dp and truncated; 1080 px at density 2.75 gives 392
              // dp, which is phone but not tiny.
              int screenWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
              int screenHeight = (int) (displayMetrics.heightPixels / displayMetrics.density);
              // The classes overlap: tiny implies phone, and compactLandscape can hold together
              // with any width class. Every ternary below tests compactLandscape first, so it
              // wins.
              boolean landscape = screenWidth > screenHeight;
              boolean tiny = screenWidth < 380;
              boolean phone = screenWidth < 600;
              boolean tablet = screenWidth >= 600 && screenWidth < 900;
              boolean largeTablet = screenWidth >= 900;
              boolean compactLandscape = landscape && screenHeight < 520;

              // Each chain takes the first true test, and a screen matching none gets the last
              // value; a 392 dp phone gets 58, and a 700 dp tablet falls through to 64.
              int headerDp = compactLandscape ? 44 : tiny ? 54 : phone ? 58 : largeTablet ? 72 : 64;
              // Tiny only counts here when the height is also under 720 dp. A tiny screen 760 dp
              // tall falls to the phone value 220, and widths of 900 to 1199 dp get 276.
              int playerDp = compactLandscape ? 112 : tiny && screenHeight < 720 ? 188 : phone ? 220 : tablet ? 252 : screenWidth >= 1200 ? 300 : 276;
              int listDp = compactLandscape ? 48 : tiny ? 62 : phone ? 68 : largeTablet ? 86 : 76;
              // No phone branch here, so a phone that is not tiny gets the same 42 as a tablet.
              int headerRowDp = compactLandscape ? 30 : tiny ? 36 : largeTablet ? 48 : 42;
              int bottomDp = compactLandscape ? 44 : tiny ? 56 : largeTablet ? 72 : 64;
              int backDp = compactLandscape ? 36 : tiny ? 40 : largeTablet ? 52 : 44;

              // getLayoutParams gives null for a view without params; the resulting exception is
              // swallowed and the remaining header sizing is skipped.
              try {
                     ViewGroup.LayoutParams p = header.getLayoutParams();
                     // The int cast truncates, so 58 dp at density 2.625 gives 152 px, not 152.25.
                     p.height = (int) (headerDp * density);
                     header.setLayoutParams(p);

                     ViewGroup.LayoutParams bp = back.getLayoutParams();
                     bp.width = (int) (backDp * density);
                     bp.height = (int) (backDp * density);
                     back.setLayoutParams(bp);

                     ViewGroup.LayoutParams sp = share.getLayoutParams();
                     sp.width = (int) (backDp * density);
                     sp.height = (int) (backDp * density);
                     share.setLayoutParams(sp);

                     // setTextSize with one argument uses sp, so user font scaling still applies
                     // on top of these values.
                     titleText.setTextSize(compactLandscape ? 18 : tiny ? 20 : largeTablet ? 27 : 23);
              } catch (Exception ignored) {
              }

              try {
                     // The cast needs the player's parent to be a LinearLayout; otherwise
                     // ClassCastException skips every step down to the end of this block.
                     LinearLayout.LayoutParams pp = (LinearLayout.LayoutParams) player.getLayoutParams();
                     pp.height = (int) (playerDp * density);
                     int margin = (int) ((tiny ? 10 : largeTablet ? 22 : 14) * density);
                     pp.setMarginStart(margin);
                     pp.setMarginEnd(margin);
                     pp.topMargin = (int) ((compactLandscape ? 2 : 6) * density);
                     player.setLayoutParams(pp);

                     int cp = (int) ((compactLandscape ? 7 : tiny ? 9 : largeTablet ? 16 : 12) * density);
                     player.setPadding(cp, cp, cp, cp);

                     LinearLayout.LayoutParams pl = (LinearLayout.LayoutParams) poster.getLayoutParams();
                     LinearLayout.LayoutParams cl = (LinearLayout.LayoutParams) content.getLayoutParams();
                     // Poster and info weights always add up to 1.0; a phone gets 0.33 for the
                     // poster and 0.67 for the info panel.
                     float posterWeight = compactLandscape ? 0.24f : tiny ? 0.34f : phone ? 0.33f : tablet ? 0.29f : 0.25f;
                     pl.weight = posterWeight;
                     cl.weight = 1.0f - posterWeight;
                     cl.setMarginStart((int) ((tiny ? 9 : largeTablet ? 18 : 14) * density));
                     poster.setLayoutParams(pl);
                     content.setLayoutParams(cl);

                     yearText.setTextSize(compactLandscape ? 7 : largeTablet ? 10 : 9);
                     seriesTitle.setTextSize(compactLandscape ? 18 : tiny ? 20 : phone ? 22 : largeTablet ? 29 : 25);
                     seriesTitle.setMaxLines(compactLandscape ? 1 : 2);
                     genreText.setTextSize(compactLandscape ? 8 : largeTablet ? 13 : 11);
                     synopsisText.setTextSize(compactLandscape ? 8 : tiny ? 10 : largeTablet ? 13 : 11);
                     // Fewer synopsis lines on smaller screens: 1 in compact landscape, 2 tiny, 3
                     // phone, 4 tablet, 5 large tablet.
                     synopsisText.setMaxLines(compactLandscape ? 1 : tiny ? 2 : phone ? 3 : largeTablet ? 5 : 4);

                     ViewGroup.LayoutParams rp = rating.getLayoutParams();
                     rp.height = (int) ((compactLandscape ? 25 : tiny ? 29 : largeTablet ? 38 : 34) * density);
                     rating.setLayoutParams(rp);

                     TextView[] metas = { meta1, meta2, meta3 };
                     // Caps each meta label's width; a tablet gets 135 dp, which is about 270 px
                     // at density 2.0.
                     int metaWidth = tiny ? 84 : phone ? 104 : largeTablet ? 170 : 135;
                     // The loop bound 3 matches the three-element metas array.
                     for (int i = 0; i < 3; i++) {
                            metas[i].setMaxWidth((int) (metaWidth * density));
                            metas[i].setTextSize(compactLandscape ? 8 : largeTablet ? 11 : 10);
                            metas[i].setPadding((int) ((tiny ? 8 : 11) * density), 0, (int) ((tiny ? 8 : 11) * density), 0);
                     }

                     int actionDp = compactLandscape ? 34 : tiny ? 42 : largeTablet ? 54 : 48;
                     ViewGroup.LayoutParams ap = buttons.getLayoutParams();
                     ap.height = (int) (actionDp * density);
                     buttons.setLayoutParams(ap);

                     ViewGroup.LayoutParams bp2 = playButton.getLayoutParams();
                     // The play button is 2 dp shorter than its row, so 48 dp gives a 46 dp
                     // button.
                     bp2.height = (int) ((actionDp - 2) * density);
                     playButton.setLayoutParams(bp2);
                     playButton.setTextSize(compactLandscape ? 10 : largeTablet ? 14 : 12);
                     // On tiny screens the button text is replaced with a StringDecoder value;
                     // other sizes keep the text from the layout.
                     if (tiny) {
                            playButton.setText(StringDecoder.decode(""));
                     }

                     LinearLayout.LayoutParams wp = (LinearLayout.LayoutParams) watchButton.getLayoutParams();
                     // Fixed width for the watch toggle, with its start margin keeping it apart
                     // from the play button.
                     wp.width = (int) ((compactLandscape ? 54 : tiny ? 58 : largeTablet ? 82 : 66) * density);
                     wp.height = (int) (actionDp * density);
                     wp.setMarginStart((int) ((tiny ? 6 : 9) * density));
                     watchButton.setLayoutParams(wp);

                     watchLabel1.setTextSize(compactLandscape ? 19 : largeTablet ? 27 : 24);
                     watchLabel2.setTextSize(compactLandscape ? 7 : largeTablet ? 10 : 9);
              } catch (Exception ignored) {
              }

              try {
                     // Section title sizing; compact landscape also shrinks the top margin to 3 dp
                     // to save height.
                     contentLabel.setTextSize(compactLandscape ? 13 : tiny ? 15 : largeTablet ? 21 : 17);
                     LinearLayout.LayoutParams tlp = (LinearLayout.LayoutParams) contentLabel.getLayoutParams();
                     tlp.topMargin = (int) ((compactLandscape ? 3 : tiny ? 7 : 12) * density);
                     tlp.setMarginStart((int) ((tiny ? 12 : largeTablet ? 24 : 18) * density));
                     contentLabel.setLayoutParams(tlp);

                     ViewGroup.LayoutParams slp = seasonRecycler.getLayoutParams();
                     // The horizontal season strip gets a fixed height from listDp, for example 68
                     // dp on a phone.
                     slp.height = (int) (listDp * density);
                     seasonRecycler.setLayoutParams(slp);
                     int ep = (int) ((tiny ? 8 : largeTablet ? 20 : 12) * density);
                     seasonRecycler.setPadding(ep, 0, ep, 0);

                     ViewGroup.LayoutParams elp = episodesHeader.getLayoutParams();
                     elp.height = (int) (headerRowDp * density);
                     episodesHeader.setLayoutParams(elp);
                     int epad = (int) ((tiny ? 12 : largeTablet ? 24 : 18) * density);
                     episodesHeader.setPadding(epad, 0, epad, 0);

                     infoValue1.setTextSize(compactLandscape ? 13 : tiny ? 15 : largeTablet ? 20 : 16);
                     infoValue2.setTextSize(compactLandscape ? 10 : tiny ? 11 : largeTablet ? 15 : 13);

                     ViewGroup.LayoutParams bbp = bottom.getLayoutParams();
                     bbp.height = (int) (bottomDp * density);
                     bottom.setLayoutParams(bbp);

                     // Tabs are 15 dp shorter than the bar but never under 36 dp: 64 gives 49, 56
                     // gives 41, and compact landscape's 44 would give 29, so it is raised to 36.
                     int tabHeight = Math.max(36, bottomDp - 15);
                     LinearLayout[] tabs = { tab1, tab2, tab3, tab4 };
                     for (int tabIndex = 0; tabIndex < tabs.length; tabIndex++) {
                            ViewGroup.LayoutParams tParams = tabs[tabIndex].getLayoutParams();
                            tParams.height = (int) (tabHeight * density);
                            tabs[tabIndex].setLayoutParams(tParams);
                     }

                     int episodePad = (int) ((tiny ? 6 : largeTablet ? 14 : 8) * density);
                     // Extra bottom padding keeps the last episode row clear of the bottom edge of
                     // the list.
                     episodesList.setPadding(episodePad, (int) (4 * density), episodePad, (int) (10 * density));
              } catch (Exception ignored) {
              }

              // Preferences used as the fallback source for the connection values read below.
              SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
              String passedBase = getIntent().getStringExtra(StringDecoder.decode(""));
              String passedUser = getIntent().getStringExtra(StringDecoder.decode(""));
              String passedPass = getIntent().getStringExtra(StringDecoder.decode(""));
              // An intent value wins only when it is non-null and not blank after trimming;
              // otherwise the stored value is used, trimmed and defaulting to "".
              String base = passedBase != null && !passedBase.trim().equals("") ? passedBase.trim() : prefs.getString(StringDecoder.decode(""), "").trim();
              // Each pass removes one character, for as long as base still ends with the
              // StringDecoder value.
              while (base.endsWith(StringDecoder.decode(""))) {
                     base = base.substring(0, base.length() - 1);
              }
              // User and pass follow the same rule as base: a non-blank intent value, else the
              // stored value.
              String user = passedUser != null && !passedUser.trim().equals("") ? passedUser.trim() : prefs.getString(StringDecoder.decode(""), "").trim();
              String pass = passedPass != null && !passedPass.trim().equals("") ? passedPass.trim() : prefs.getString(StringDecoder.decode(""), "").trim();
              // Defaults to false when the launching intent has no such extra, and it decides the
              // image base and token below.
              boolean isM3u = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
              String imageBase = StringDecoder.decode(isM3u ? "" : "");
              // The token stays empty unless isM3u is set.
              String authToken = isM3u ? StringDecoder.decode("") : "";
              // Reads the extra twice, once for the null test and once for the value; an absent id
              // becomes "".
              String seriesId = getIntent().getStringExtra(StringDecoder.decode("")) == null ? "" : getIntent().getStringExtra(StringDecoder.decode(""));
              // When the intent carries no name, a StringDecoder value is shown instead.
              String name = getIntent().getStringExtra(StringDecoder.decode("")) == null ? StringDecoder.decode("") : getIntent().getStringExtra(StringDecoder.decode(""));
              String cover = getIntent().getStringExtra(StringDecoder.decode("")) == null ? "" : getIntent().getStringExtra(StringDecoder.decode(""));
              // An absent rating defaults to 0.
              double rawRating = getIntent().getDoubleExtra(StringDecoder.decode(""), 0);

              // The name and a placeholder poster are shown at once, before the details load or
              // the cover fetch at imageLoader.load.
              titleText.setText(name);
              seriesTitle.setText(name);
              posterImage.setImageResource(R.drawable.ic_series);

              ButtonDrawableFactory controlFactory = new ButtonDrawableFactory(this, density);
              ScaleFocusListener4 focusListener = new ScaleFocusListener4(this, density);
              // The four header and action controls share one focus listener. Touch mode does not
              // focus them, so only key or remote navigation triggers the focus listener.
              View[] controls = { back, share, playButton, watchButton };
              for (View control : controls) {
                     control.setClickable(true);
                     control.setFocusable(true);
                     control.setFocusableInTouchMode(false);
                     control.setOnFocusChangeListener(focusListener);
              }

              // One press listener instance is shared by these controls and, further down, by the
              // four tabs.
              PressScaleListener3 pressListener = new PressScaleListener3(this);
              for (View control : controls) {
                     control.setOnTouchListener(pressListener);
              }

              // The back button's click is also what onBackPressed triggers.
              back.setOnClickListener(new CloseClickListener(this));

              RatingParser3 ratingFormatter = new RatingParser3(this);
              // The value from computeHash depends on isM3u, base and user, and keys both the
              // selection set and the progress store. Switching playlist or user therefore reads
              // different stored data.
              SignatureBuilder signature = new SignatureBuilder(this, isM3u, base, user);
              String playlistSig = signature.computeHash();

              SharedPreferences selPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
              String selKey = StringDecoder.decode("") + playlistSig;
              // The stored set is copied into a new HashSet because a set returned by getStringSet
              // must not be modified; when the key is absent raw is null and the copy stays empty.
              HashSet<String> set = new HashSet<>();
              Set<String> raw = selPrefs.getStringSet(selKey, null);
              if (raw != null) {
                     set.addAll(raw);
              }
              // One-element holders let listeners reach runnables that are assigned later.
              Runnable[] selectionLabelUpdaterRef = new Runnable[1];
              // The label updater runs once right away so the watch labels match the stored set
              // before any click. The toggle listener gets the same array and set.
              selectionLabelUpdaterRef[0] = new SelectionLabelUpdater(this, set, seriesId, watchLabel1, watchLabel2);
              selectionLabelUpdaterRef[0].run();
              watchButton.setOnClickListener(new ToggleSelectionListener(this, seriesId, set, selPrefs, selKey, selectionLabelUpdaterRef));

              // These raw containers are shared by reference with the adapters, the selection
              // store and the loaders built below, so all of them see the same contents.
              ArrayList seasonItems = new ArrayList<>();
              HashMap episodesBySeason = new HashMap<>();
              ArrayList currentItems = new ArrayList<>();
              // One-element array so objects holding it share the current season; it starts as "".
              String[] selectedSeason = { "" };

              // Handler on the main looper, passed to the image loader and details loader, which
              // work with the background executor below.
              Handler handler = new Handler(Looper.getMainLooper());
              // Five core and five max threads with an unbounded queue, so extra tasks wait
              // instead of adding threads. allowCoreThreadTimeOut lets idle threads end after 60
              // seconds.
              ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 5, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
              executor.allowCoreThreadTimeOut(true);
              BitmapMemoryCache cache = new BitmapMemoryCache(this, 16 * 1024);
              ImageLoader3 imageLoader = new ImageLoader3(this, cache, executor, imageBase, isM3u, handler);
              // The cover fetch starts here, independently of the details load started at the end
              // of setup.
              imageLoader.load(posterImage, cover);

              TextLinesBinder textBinder = new TextLinesBinder(this, meta1, meta2, meta3, tiny);
              SharedPreferences progressPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
              // The progress key joins a prefix, playlistSig, a separator and seriesId, so
              // progress is kept per playlist and per series.
              String progressKey = StringDecoder.decode("") + playlistSig + StringDecoder.decode("") + seriesId;
              SelectionStore selectionStore = new SelectionStore(this, progressPrefs, progressKey, seasonItems, episodesBySeason);
              PlayerLauncher playerLauncher = new PlayerLauncher(this, base, user, pass, selectionStore, imageBase, authToken, name, isM3u);

              seasonRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

              // One column per 300 dp, held between 1 and 4: 392 dp gives 1, 800 gives 2, and 1500
              // would give 5 but is capped at 4.
              int spanCount = Math.max(1, Math.min(4, screenWidth / 300));
              int seasonWidth = compactLandscape ? 118 : tiny ? 126 : phone ? 145 : largeTablet ? 190 : 165;
              int seasonHeight = compactLandscape ? 42 : tiny ? 54 : phone ? 60 : largeTablet ? 76 : 68;
              // Single-column lists get their own sizes; with more columns the width depends on
              // screen width, so an 800 dp screen with 2 columns gets 102.
              int episodeWidth = spanCount == 1 ? (tiny ? 88 : 96) : screenWidth >= 1200 ? 120 : screenWidth >= 900 ? 112 : 102;
              int episodeHeight = spanCount == 1 ? (tiny ? 116 : 132) : screenWidth >= 1200 ? 132 : screenWidth >= 900 ? 118 : 98;
              float episodeTitleSize = largeTablet ? 11f : 10f;
              float episodeMetaSize = spanCount == 1 ? (tiny ? 11f : 12f) : largeTablet ? 12f : 10.5f;
              float episodeDateSize = largeTablet ? 10f : 9f;

              episodesList.setLayoutManager(new GridLayoutManager(this, spanCount));
              episodesList.setHasFixedSize(false);
              // More off-screen rows are kept bound on large tablets, 18 instead of 10.
              episodesList.setItemViewCacheSize(largeTablet ? 18 : 10);
              try {
                     // Setting the item animator to null turns off change animations; the call is
                     // wrapped so a failure leaves the default animator in place.
                     episodesList.setItemAnimator(null);
              } catch (Exception ignored) {
              }
              // The list itself takes focus only when none of its children accepts it, so remote
              // navigation lands on an episode first.
              episodesList.setDescendantFocusability(RecyclerView.FOCUS_AFTER_DESCENDANTS);

              Runnable[] loadEpisodesRef = new Runnable[1];
              Runnable[] updatePlayButtonRef = new Runnable[1];

              // The season adapter receives loadEpisodesRef while it is still empty; it is filled
              // after the episode adapter exists.
              final ItemListAdapter seasonAdapter = new ItemListAdapter(
                         this,
                         seasonWidth,
                         density,
                         seasonHeight,
                         largeTablet,
                         tiny,
                         seasonItems,
                         selectedSeason,
                         episodesBySeason,
                         controlFactory,
                         loadEpisodesRef,
                         seasonRecycler);
              seasonRecycler.setAdapter(seasonAdapter);

              final EpisodeAdapter episodeAdapter = new EpisodeAdapter(
                         this,
                         episodeWidth,
                         density,
                         episodeHeight,
                         episodeTitleSize,
                         spanCount,
                         episodeMetaSize,
                         episodeDateSize,
                         tiny,
                         largeTablet,
                         currentItems,
                         imageLoader,
                         episodesList,
                         playerLauncher);
              episodesList.setAdapter(episodeAdapter);

              // This refresher needs both adapters, so it can only be built here; it receives
              // updatePlayButtonRef one line before that array is filled.
              loadEpisodesRef[0] = new ListRefresher4(this, currentItems, episodesBySeason, selectedSeason, infoValue1, infoValue2, episodeAdapter, seasonAdapter, statusLayout, episodesList, footerLayout, footerPrimaryText, footerSecondaryText, updatePlayButtonRef);
              updatePlayButtonRef[0] = new ButtonStateUpdater(this, selectionStore, playButton);
              // The play listener reaches the episode loader through loadEpisodesRef, which is
              // already set at this point.
              playButton.setOnClickListener(new SelectionClickListener2(this, selectionStore, selectedSeason, seasonAdapter, loadEpisodesRef, playerLauncher));

              FieldResolver fieldResolver = new FieldResolver(this);
              Runnable[] loadRef = new Runnable[1];
              // The details loader receives almost every shared object built above, including both
              // ref arrays, which are already filled.
              loadRef[0] = new LoadDetailsRunnable(this, base, user, pass, seriesId, statusLayout, episodesList, footerLayout, footerPrimaryText, footerSecondaryText, playButton, executor, imageBase, isM3u, name, fieldResolver, cover, ratingFormatter, rawRating, seasonItems, episodesBySeason, handler, titleText, seriesTitle, textBinder, genreText, synopsisText, imageLoader, posterImage, seasonAdapter, selectionStore, selectedSeason, loadEpisodesRef, updatePlayButtonRef);
              // The share button's listener is given the same loadRef as the first load below.
              share.setOnClickListener(new RunOnClickListener2(this, loadRef));
              // The first details load runs only after every ref array has been filled, so nothing
              // it reaches through them is still null.
              loadRef[0].run();

              // One navigator carries the connection values to all four tab listeners.
              ActivityNavigator2 activityNavigator = new ActivityNavigator2(this, base, user, pass, isM3u);
              tab1.setOnClickListener(new HomeNavigationListener(this, activityNavigator));
              tab2.setOnClickListener(new ChannelsNavigationListener(this, activityNavigator));
              tab3.setOnClickListener(new MoviesNavigationListener(this, activityNavigator));
              tab4.setOnClickListener(new SeriesNavigationListener(this, activityNavigator));

              // The tab focus listener is built with tab4 in addition to the density.
              FocusScaleListener6 tabFocusListener = new FocusScaleListener6(this, tab4, density);
              View[] tabViews = { tab1, tab2, tab3, tab4 };
              for (View tab : tabViews) {
                     tab.setClickable(true);
                     tab.setFocusable(true);
                     tab.setFocusableInTouchMode(false);
                     tab.setOnFocusChangeListener(tabFocusListener);
                     tab.setOnTouchListener(pressListener);
              }

              try {
                     // When the device lacks the feature named by the StringDecoder value, focus
                     // is requested on the back button. post delays the request until the current
                     // message is done, by which point the view is attached.
                     if (!getPackageManager().hasSystemFeature(StringDecoder.decode(""))) {
                            back.post(new FocusRequester4(this, back));
                     }
              } catch (Exception ignored) {
              }
       }

       @Override
       public void onBackPressed() {
              try {
                     View backButton = findViewById(R.id.backButton);
                     if (backButton != null) {
                            backButton.performClick();
                     } else {
                            finish();
                     }
              } catch (Exception ignored) {
                     finish();
              }
       }
}
