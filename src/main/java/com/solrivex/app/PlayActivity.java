/*
 * Player screen: it takes a list of stream links from the starting intent, shows them in a
 * horizontal list, and plays them after a loading dialog and an ad step. Each playUrl call
 * releases the old ExoPlayer and builds a new one whose data sources pass through two resolvers.
 * It then attaches an event listener and a resume manager, and posts a monitor to the main
 * handler. onCreate sets up a one-second timer and audio focus, and onDestroy stops them together
 * with the handler's queue. updateUrl writes the link fields together, and playUrl writes the
 * player fields together.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public class PlayActivity extends AppCompatActivity {
	// exoPlayer, currentPlayer and player all name the one current player.
	ExoPlayer exoPlayer;
	ExoPlayer currentPlayer;
	ExoPlayer player;
	PlayerView playerView;
	LinearLayout controlsLayout;
	TextView statusTextView;
	LinearLayout iconContainer;
	RecyclerView recyclerView;
	boolean isLive = false;
	boolean inPip = false;
	boolean landscapeLocked = false;
	boolean playbackStarted = false;
	boolean shouldExtractInfo = false;
	boolean alwaysExtractInfo = false;
	int resizeMode = 0;
	double sourceIndex = 0;
	double selectedIndex = 0;
	double playbackSpeed = 1.0;
	Intent resultIntent = new Intent();
	Intent intent = new Intent();
	/**
	 * mediaUri, url and selectedValue are written together by updateUrl; streamUrl holds the link
	 * most recently passed to playUrl.
	 */
	String mediaUri = "";
	String url = "";
	String streamUrl = "";
	String resolvedUrl = "";
	String loadedUrl = "";
	String currentUrl = "";
	String infoPrimary = "";
	String infoSecondary = "";
	String infoLabel = "";
	String linkType = "";
	String selectedValue = "";
	String currentItem = "";
	HttpRequestConfig streamRequest;
	HttpCallback streamRequestListener;
	ArrayList<HashMap<String, Object>> streamSources = new ArrayList<>();
	/**
	 * The same list object as streamSources, so anything added to one shows in the other.
	 */
	ArrayList<HashMap<String, Object>> displayItems = streamSources;
	private AudioManager audioManager;
	private AudioFocusListener audioFocusListener;
	private ErrorDialogRunnable errorDialog;
	/**
	 * One-slot array, so the loading runnable and every DialogDismisser share the same Dialog
	 * reference.
	 */
	private final Dialog[] loadingDialog = new Dialog[1];
	/**
	 * A single timer thread; once cancelled in onDestroy it cannot schedule again.
	 */
	private final Timer timer = new Timer();
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Passed to each StreamUrlResolver and never reset in this class, unlike playerReleased.
	 */
	private final AtomicBoolean resolvedUrlReported = new AtomicBoolean(false);
	/**
	 * Replaced in each playUrl, so an old player's listener keeps its own flag, which is now set,
	 * while the new player starts with false.
	 */
	private AtomicBoolean playerReleased = new AtomicBoolean(false);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play);
		// Views first: initPlayback uses recyclerView and playerView, which are looked up here.
		initViews();
		initPlayback();
	}

	private void initViews() {
		playerView = findViewById(R.id.exoplayer_view);
		iconContainer = findViewById(R.id.play_icon_container);
		statusTextView = findViewById(R.id.play_status_text);
		controlsLayout = findViewById(R.id.play_controls);
		recyclerView = findViewById(R.id.play_sources);
		// An alpha of 0x99 is 153 of 255, so the control bar is black at about 60% opacity with
		// 24-unit corners.
		controlsLayout.setBackground(new PlayRoundedDrawable(this).setRadiusAndColor(24, 0x99000000));
		findViewById(R.id.play_resize).setOnClickListener(new PlayResizeClickListener(this));
		findViewById(R.id.play_rotate).setOnClickListener(new PlayOrientationClickListener(this, (ImageView) findViewById(R.id.play_rotate)));
		findViewById(R.id.play_pip).setOnClickListener(new PlayPictureInPictureClickListener(this));
		findViewById(R.id.play_tracks).setOnClickListener(new PlayDialogClickListener(this));
		findViewById(R.id.play_share).setOnClickListener(new PlayShareClickListener(this));
		findViewById(R.id.play_open).setOnClickListener(new PlayIntentClickListener(this));
		iconContainer.setOnClickListener(new PlayControlsToggleListener(this));
		playerView.setControllerVisibilityListener(new PlayControllerVisibilityListener(this));
		new PlayerGestureController(this, playerView).attach();
		WebView webView = findViewById(R.id.play_web_view);
		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.setDownloadListener(new FileDownloadListener(this));
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		streamRequest = new HttpRequestConfig(this);
		streamRequestListener = new StreamRequestListener(this);
		audioFocusListener = new AudioFocusListener(this);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Focus is requested once per screen and given up in onDestroy with the same listener.
		audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		// Runs UiUpdateTimerTask at once and then every 1000 ms, on the timer's thread rather than
		// the UI thread.
		timer.scheduleAtFixedRate(new UiUpdateTimerTask(this), 0, 1000);
	}

	private void initPlayback() {
		// Every sender hands over one list of links; its string extras are optional.
		infoPrimary = stringExtra(StringDecoder.decode(""));
		linkType = stringExtra(StringDecoder.decode(""));
		// Each link becomes a one-entry map, matching the map shape that ItemAdapter receives.
		for (String link : getIntent().getStringArrayListExtra(StringDecoder.decode(""))) {
			HashMap<String, Object> source = new HashMap<>();
			source.put(StringDecoder.decode(""), link);
			streamSources.add(source);
		}
		recyclerView.setAdapter(new ItemAdapter(this, streamSources));
		// The list must hold at least one link, or get(0) throws; currentItem is the first link's
		// text.
		currentItem = streamSources.get(0).get(StringDecoder.decode("")).toString();
		// Loading dialog, then an ad, then playback; the error dialog offers retry or exit.
		new LoadingDialogRunnable(this, loadingDialog).run();
		Runnable dismissLoading = new DialogDismisser(this, loadingDialog);
		// Kept in a field so that handlePlayerIdle can run it.
		errorDialog = new ErrorDialogRunnable(this, new boolean[1], dismissLoading, playerView);
		Runnable showPlayer = new PlayerShowRunnable(this, new boolean[1], dismissLoading, playerView);
		Runnable play = new OnceMainThreadRunnable(this, new AtomicBoolean(false), dismissLoading, playerView, showPlayer);
		PlayEmulatorCheck check = new PlayEmulatorCheck(this);
		// Both ad loaders get the same play, check, error and dismiss steps, and play is also
		// handed on directly as the third step.
		new AlternatingAdRunnable(this,
				new InterstitialLoadRunnable(this, play, check, errorDialog, dismissLoading, playerView),
				new RewardedLoadRunnable(this, play, check, errorDialog, dismissLoading, playerView),
				play).run();
	}

	/**
	 * A missing extra becomes the empty string, so callers can use string methods without a null
	 * check.
	 */
	private String stringExtra(String name) {
		String value = getIntent().getStringExtra(name);
		return value == null ? "" : value;
	}

	/**
	 * Equivalent to storing item in the link fields and then calling playUrl(item).
	 */
	void startPlayback(String item) {
		updateUrl(item);
		refreshPlayer();
	}

	/**
	 * The check runs on a new plain thread; the checker decides what plays next.
	 */
	void loadItem(String link) {
		new Thread(new UrlReachabilityChecker(this, link)).start();
	}

	/**
	 * Only records the link; nothing changes on screen until refreshPlayer or playUrl runs, as
	 * BackgroundUrlTask does right after this.
	 */
	void updateUrl(String link) {
		url = link;
		mediaUri = link;
		selectedValue = link;
	}

	/**
	 * Restarts playback from the link stored in url, for example after updateUrl.
	 */
	void refreshPlayer() {
		playUrl(url);
	}

	/**
	 * Each call starts over. It releases the old player, resets the start state and builds a new
	 * player on a fresh source chain. It then hooks up the listener, the resume manager and the
	 * monitor for this link.
	 */
	void playUrl(String link) {
		// Releases while currentPlayer still points at the old player; after the assignments
		// below, the old player is no longer reachable from here.
		releasePlayer();
		streamUrl = link;
		playbackStarted = false;
		// Fresh flag for this player; the old flag stays set, so the old listener can tell its
		// player was released.
		playerReleased = new AtomicBoolean(false);
		// Cross-protocol redirects are allowed, so an http link that redirects to https, or the
		// reverse, still loads.
		DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this, new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true));
		// Two resolving layers: the outer layer applies RedirectResolver for this link, then the
		// inner layer applies StreamUrlResolver before the base sources, so every data spec passes
		// through both in that order.
		ResolvingDataSource.Factory resolvingFactory = new ResolvingDataSource.Factory(
				new ResolvingDataSource.Factory(dataSourceFactory, new StreamUrlResolver(this, resolvedUrlReported)),
				new RedirectResolver(this, link, new HashMap(), new String[1]));
		ExoPlayer newPlayer = new ExoPlayer.Builder(this).setMediaSourceFactory(new DefaultMediaSourceFactory(resolvingFactory)).build();
		exoPlayer = newPlayer;
		currentPlayer = newPlayer;
		player = newPlayer;
		playerView.setPlayer(newPlayer);
		// The listener gets the loading indicator, this player, its release flag, both factories,
		// the link, and a start time from elapsedRealtime, which ignores wall-clock changes.
		newPlayer.addListener(new PlayerEventListener(this, LoadingIndicator.showLoading(this, (ViewGroup) playerView.getParent()), newPlayer, playerReleased, true, false, new boolean[1], new String[]{""},
				resolvingFactory, link, true, true, new boolean[1], dataSourceFactory, new boolean[1], SystemClock.elapsedRealtime()));
		newPlayer.setMediaItem(MediaItem.fromUri(link));
		newPlayer.prepare();
		newPlayer.setPlayWhenReady(true);
		statusTextView.setText(infoPrimary);
		// Resume: the position is saved under a key for this link and offered again later.
		SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		ResumeManager resumeManager = new ResumeManager(this, true, newPlayer, prefs, new PlaybackKeyBuilder(this, infoPrimary, infoSecondary).buildKey(), new boolean[1]);
		// The flag and the one-slot holder are shared by the updater and the monitor, so both see
		// the same scheduling state and the same updater.
		boolean[] updaterScheduled = new boolean[1];
		Runnable[] periodicUpdater = {new PeriodicUpdater(this, newPlayer, updaterScheduled, resumeManager, handler)};
		// Posted rather than run, so the monitor starts on the main looper after playUrl returns.
		handler.post(new PlaybackMonitor(this, newPlayer, resumeManager, handler, periodicUpdater, updaterScheduled, new boolean[1]));
	}

	/**
	 * The flag is set before release, so listeners that check it see the player as gone; this does
	 * nothing before the first playUrl.
	 */
	private void releasePlayer() {
		if (currentPlayer != null) {
			playerReleased.set(true);
			currentPlayer.release();
		}
	}

	// Called by PlaybackStatePoller (every 10 ms) whenever the player is idle; ErrorDialogRunnable shows the error dialog only once.
	void handlePlayerIdle() {
		errorDialog.run();
	}

	/**
	 * Any non-empty type passes; the empty string is the only value rejected.
	 */
	boolean checkType(String type) {
		return !type.isEmpty();
	}

	String[] parseUrlInfo(String link) {
		Uri uri = Uri.parse(link);
		if (uri.getHost() == null) return null;
		return new String[]{uri.getHost(), uri.getLastPathSegment()};
	}

	/**
	 * A package that is not installed counts as not enabled, the same as a disabled one.
	 */
	boolean isPackageEnabled(String packageName) {
		try {
			return getPackageManager().getApplicationInfo(packageName, 0).enabled;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	void showMessage(String message) {
		ToastUtil.showToast(getApplicationContext(), message);
	}

	@Override
	public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
		super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
		inPip = isInPictureInPictureMode;
		// Controls are hidden on entering picture-in-picture; leaving it does not show them again
		// here.
		if (inPip) controlsLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		timer.cancel();
		// Drops every pending post on the main handler, including monitor and updater posts queued
		// by playUrl.
		handler.removeCallbacksAndMessages(null);
		audioManager.abandonAudioFocus(audioFocusListener);
		new DialogDismisser(this, loadingDialog).run();
		// The player is released last, after the posts that read it have been removed.
		releasePlayer();
	}
}
