/*
 * Serves as the entry screen. onCreate inflates the layout, looks up its views and preferences,
 * initializes the Mobile Ads SDK and then routes on the launching intent. Without one particular
 * string extra, it hands control to a background thread. With that extra, it forwards four of the
 * launch intent's string extras plus one fixed value to MainActivity. Back presses share a counter
 * and a Timer: the first press shows a custom toast and schedules a task two seconds later, and
 * any press while the counter is non-zero ends the task's activities.
 */
package com.solrivex.app;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

public class EngActivity extends AppCompatActivity {
	
	/**
	 * A single Timer is reused for every back-press task; schedule runs those tasks on the Timer's
	 * own background thread, not on the UI thread.
	 */
	private Timer timer = new Timer();
	/**
	 * Assigned in initViews, so it stays null until onCreate has run.
	 */
	private SharedPreferences prefs;
	private boolean exitRequested = false;
	
	private RelativeLayout rootLayout;
	private View separatorOne;
	private View separatorTwo;
	private View separatorThree;
	private LinearLayout headerLayout;
	private LinearLayout bodyLayout;
	private LinearLayout footerLayout;
	private RelativeLayout overlayLayout;
	private TextView titleText;
	private TextView subtitleText;
	private View dividerView;
	private LinearLayout buttonLayout;
	private ImageView logoImage;
	private View sectionOne;
	private View sectionTwo;
	private View sectionThree;
	private LinearLayout actionLayout;
	private TextView counterText;
	private TextView valueText;
	private Button actionButton;
	private TextView captionText;
	private ImageView iconImage;
	/**
	 * Compared only against zero in onBackPressed, so any non-zero value makes the next press take
	 * the exit branch. It is package-private, so classes in the same package can read or change
	 * it.
	 */
	double backPressCount = 0;
	/**
	 * Holds the task most recently scheduled on timer after a first back press; each new first
	 * press replaces it.
	 */
	private TimerTask resetTask;
	private ObjectAnimator pulseAnimator = new ObjectAnimator();
	private ObjectAnimator fadeAnimator = new ObjectAnimator();
	private ObjectAnimator shakeAnimator = new ObjectAnimator();
	private ObjectAnimator slideAnimator = new ObjectAnimator();
	private ObjectAnimator glowAnimator = new ObjectAnimator();
	private ObjectAnimator bounceAnimator = new ObjectAnimator();
	/**
	 * Explicit intent to MainActivity, filled only when the launch intent carries the routing
	 * extra checked in routeIntent.
	 */
	Intent mainIntent = new Intent();
	private Intent launchIntent = new Intent();
	private Intent exitIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eng);
		initViews(savedInstanceState);
		MobileAds.initialize(this);
		routeIntent();
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}
	
	private void initViews(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.main);
		separatorOne = findViewById(R.id.view1);
		separatorTwo = findViewById(R.id.view2);
		separatorThree = findViewById(R.id.view3);
		headerLayout = findViewById(R.id.header);
		bodyLayout = findViewById(R.id.body);
		footerLayout = findViewById(R.id.footer);
		overlayLayout = findViewById(R.id.splash_layout);
		titleText = findViewById(R.id.app_name);
		subtitleText = findViewById(R.id.version_name);
		dividerView = findViewById(R.id.line);
		buttonLayout = findViewById(R.id.btn_layout);
		logoImage = findViewById(R.id.icon);
		sectionOne = findViewById(R.id.box1);
		sectionTwo = findViewById(R.id.box2);
		sectionThree = findViewById(R.id.box3);
		actionLayout = findViewById(R.id.layout);
		counterText = findViewById(R.id.upcase);
		valueText = findViewById(R.id.time);
		actionButton = findViewById(R.id.submit);
		captionText = findViewById(R.id.units);
		iconImage = findViewById(R.id.imageView20);
		// MODE_PRIVATE limits the preferences file to this app's own user ID.
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		logoImage.setOnLongClickListener(new ConsumeLongClickListener(this));
	}
	
	/**
	 * Chooses the launch path by whether one string extra is present. getStringExtra returns null
	 * both when the key is absent and when its value is not a String.
	 */
	private void routeIntent() {
		if (getIntent().getStringExtra(StringDecoder.decode("")) == null) {
			// No extra: the background thread started here takes over, and this method does not
			// finish the activity itself.
			startBackgroundTask();
		} else {
			mainIntent.setClass(getApplicationContext(), MainActivity.class);
			// Each of the four puts copies one launch extra by name into the forward intent; a
			// missing source extra is copied as a null String.
			mainIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
			mainIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
			mainIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
			mainIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
			// The fifth extra is a fixed value rather than one copied from the launch intent.
			mainIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
			// startActivity leaves EngActivity on the back stack, because nothing on this path
			// finishes it.
			startActivity(mainIntent);
		}
		// Runs on both paths, after routing has started, and colours the navigation bar with an
		// opaque ARGB value.
		getWindow().setNavigationBarColor(0xff0a1324);
	}
	
	public void startBackgroundTask() {
		// A plain Thread, not the UI thread, runs OpenMainActivityTask, which is given this
		// activity as its reference.
		new Thread(new OpenMainActivityTask(this)).start();
	}
	
	@Override
	public void onBackPressed() {
		// The first back press only shows a hint toast; a later one closes the app.
		if (backPressCount == 0) {
			// All sizes below are dp values scaled by density. At density 2.0 the padding is 40 by
			// 28 px, the corner radius 52 px and the stroke 2 px (1.2 × 2 = 2.4, truncated by the
			// int cast).
			float displayDensity = getResources().getDisplayMetrics().density;
			LinearLayout toastContainer = new LinearLayout(this);
			toastContainer.setOrientation(LinearLayout.HORIZONTAL);
			toastContainer.setGravity(Gravity.CENTER_VERTICAL);
			int horizontalPadding = (int) (20 * displayDensity);
			int verticalPadding = (int) (14 * displayDensity);
			toastContainer.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
			GradientDrawable toastBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xf20f172a, 0xf2162544});
			toastBackground.setCornerRadius(26 * displayDensity);
			toastBackground.setStroke((int) (1.2f * displayDensity), 0x333b82f6);
			toastContainer.setBackground(toastBackground);
			float toastElevation = 12 * displayDensity;
			toastContainer.setElevation(toastElevation);
			View indicatorDot = new View(this);
			GradientDrawable indicatorDrawable = new GradientDrawable();
			indicatorDrawable.setShape(GradientDrawable.OVAL);
			indicatorDrawable.setColor(0xff3b82f6);
			indicatorDot.setBackground(indicatorDrawable);
			LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams((int) (9 * displayDensity), (int) (9 * displayDensity));
			// The dot's right margin reuses the 12 dp elevation value as its gap to the text, for
			// example 36 px at density 3.0.
			indicatorParams.rightMargin = (int) toastElevation;
			indicatorDot.setLayoutParams(indicatorParams);
			toastContainer.addView(indicatorDot);
			TextView toastText = new TextView(this);
			toastText.setText(StringDecoder.decode(""));
			toastText.setTextColor(0xfff1f5f9);
			toastText.setTextSize(14f);
			toastContainer.addView(toastText);
			Toast toast = new Toast(getApplicationContext());
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setView(toastContainer);
			// Placed 90 dp above the bottom edge and centred horizontally.
			toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (90 * displayDensity));
			toast.show();
			// The counter is raised before the reset task is scheduled, so a second press arriving
			// before that task runs takes the exit branch.
			backPressCount += 1;
			resetTask = new UiTimerTask(this);
			// The delay is in milliseconds: UiTimerTask runs once, 2000 ms after the first press,
			// on the Timer thread.
			timer.schedule(resetTask, 2000);
		} else {
			exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// finishAffinity closes this activity and every activity below it in the current task
			// that shares its affinity.
			finishAffinity();
		}
	}
	
}
