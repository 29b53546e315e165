/*
 * Hosts a web page full-screen in landscape. onCreate inflates the layout, initViews looks up the
 * views and gives both WebViews progress, download and page clients, the ads SDK is initialised,
 * and setupWebView then reconfigures the main WebView for the URL from the launching intent.
 * setupWebView replaces the main WebView's chrome and page clients with CustomChromeClient and
 * HostWebViewClient, while the second WebView keeps its initViews clients. Back presses first hide
 * a custom view shown by the chrome client, then walk the WebView history, and finally blank and
 * pause the page before leaving.
 */
package com.solrivex.app;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.MobileAds;

public class WebviewActivity extends AppCompatActivity {
	private WebView secondWebView;
	WebChromeClient.CustomViewCallback customViewCallback;
	WebView webView;
	LinearLayout container;
	View customView;
	FrameLayout videoContainer;
	private ProgressBar progressBar;
	private String url = "";
	private Intent intent = new Intent();
	private void setupWebView() {
		// The launching intent must supply this extra, because Uri.parse needs a non-null string.
		url = getIntent().getStringExtra(StringDecoder.decode(""));
		// The URL's host is passed to HostWebViewClient below.
		String host = Uri.parse(url).getHost();
		// Setup the main WebView (ID=2131362897)
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// With multiple windows off, a page's request for a new window loads in this same WebView,
		// and script cannot open windows on its own.
		webView.getSettings().setSupportMultipleWindows(false);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
		// Lets media start without a tap.
		webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
		// Wide viewport with overview mode lays pages out at their own width and zooms out to fit
		// the screen.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUserAgentString(StringDecoder.decode(""));
		// These two calls replace the clients set on webView in initViews.
		webView.setWebViewClient(new HostWebViewClient(this, host));
		webView.setWebChromeClient(new CustomChromeClient(this));
		webView.loadUrl(url);
		// Enable fullscreen mode for notch displays
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(params);
		}
		// Set immersive fullscreen UI
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
		// Sensor landscape allows either landscape direction, following the device's rotation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		// Set the loading spinner color
		ProgressBar spinner = findViewById(2131362550);
		// The spinner looks up the same view id as the progressBar field.
		spinner.getIndeterminateDrawable().setColorFilter(Color.parseColor(StringDecoder.decode("")), PorterDuff.Mode.SRC_IN);
		ConfigLoader configLoader = new ConfigLoader(this);
		AdLoadRunnable adLoadRunnable = new AdLoadRunnable(this);
		ConfigRunner configRunner = new ConfigRunner(this, configLoader, adLoadRunnable);
		// run is called directly, so the config and ad steps start on the calling thread, not a
		// new one.
		configRunner.run();
	}
	private void initViews(Bundle savedInstanceState) {
		// Main container
		container = findViewById(2131362551);
		// Main WebView
		webView = findViewById(2131362897);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		videoContainer = findViewById(2131362170);
		// Secondary WebView
		secondWebView = findViewById(2131362898);
		secondWebView.getSettings().setJavaScriptEnabled(true);
		secondWebView.getSettings().setSupportZoom(true);
		// Loading indicator
		progressBar = findViewById(2131362550);
		// Clients and download listeners for both WebViews
		webView.setWebChromeClient(new ProgressChromeClient2(this));
		webView.setDownloadListener(new PrimaryDownloadListener(this));
		webView.setWebViewClient(new PrimaryWebViewClient(this));
		secondWebView.setWebChromeClient(new ProgressChromeClient2(this));
		secondWebView.setDownloadListener(new PrimaryDownloadListener(this));
		secondWebView.setWebViewClient(new PrimaryWebViewClient(this));
	}
	@Deprecated
	public void showToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}
	@Override
	public void onBackPressed() {
		// A custom view is hidden through the chrome client first, and no navigation happens on
		// that press.
		if (customView != null) {
            webView.getWebChromeClient().onHideCustomView();
        } else {
            // The script runs before each history check; its result is ignored because no callback
            // is given.
            webView.evaluateJavascript(StringDecoder.decode(""), null);

            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // Before the activity is left, loading is stopped, a decoded URL is loaded and the
                // WebView's processing is paused.
                webView.stopLoading();
                webView.loadUrl(StringDecoder.decode(""));
                webView.onPause();
                super.onBackPressed();
            }
        }
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131558553);
		// initViews must run before setupWebView, which uses the webView field it assigns.
		initViews(savedInstanceState);
		// Init mobile ads sdk
		MobileAds.initialize(this);
		setupWebView();
	}
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
}
