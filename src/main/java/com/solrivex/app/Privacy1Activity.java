/*
 * Shows a fixed HTML page, loaded from a string with no base URL, in a JavaScript-enabled web
 * view. While it loads, three dots, a caption and the panel pulse in alpha. The content starts
 * fully transparent. The chrome client set last receives hideOverlay, which holds every animator
 * and the panel.
 */
package com.solrivex.app;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.strings.codec.runtime.util.StringDecoder;

// The privacy page, opened from the start menu: a web view behind a loading panel, a language
// toggle and a back button.
public class Privacy1Activity extends AppCompatActivity {
    WebView webView;
    View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy1);
        webView = findViewById(R.id.webview1);
        // contentView is the web view itself, so fading it fades the page.
        contentView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ExternalLinkWebViewClient(this));
        // Replaced further down by ProgressDelayedWebChromeClient; a web view keeps only the last
        // chrome client it is given.
        webView.setWebChromeClient(new PrivacyWebChromeClient(this));
        webView.setDownloadListener(new DownloadStartListener(this));
        View back = findViewById(R.id.btn_back);
        back.setOnClickListener(new FinishClickListener(this));
        back.setOnTouchListener(new PressScaleTouchListener(this));
        TextView langToggle = findViewById(R.id.lang_toggle);
        langToggle.setOnClickListener(new BounceClickListener(this, new boolean[1], langToggle));

        LinearLayout loader = findViewById(R.id.loader_box);
        ObjectAnimator[] dots = new ObjectAnimator[3];
        int[] dotIds = {R.id.dot1, R.id.dot2, R.id.dot3};
        // Start delays of 0, 150 and 300 ms make the three dots pulse one after another.
        for (int i = 0; i < 3; i++) {
            dots[i] = pulse(findViewById(dotIds[i]), i * 150);
        }
        ObjectAnimator textPulse = pulse(findViewById(R.id.loading_text), 0);
        ObjectAnimator panelPulse = pulse(loader, 0);
        // The page starts invisible; the overlay step handed to the chrome client holds the
        // animators and the panel.
        contentView.setAlpha(0f);
        // A one-slot array, so the chrome client reaches the runnable through a shared reference.
        Runnable[] hideOverlay = {new HideOverlayRunnable2(this, new boolean[1], dots, textPulse, panelPulse, loader)};
        webView.setWebChromeClient(new ProgressDelayedWebChromeClient(this, hideOverlay));
        webView.loadDataWithBaseURL(null, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null);
    }

    private ObjectAnimator pulse(View view, long delay) {
        // Alpha goes from 1 to 0.3 over 600 ms, then reverses without end, so one full cycle takes
        // 1.2 s.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f);
        animator.setDuration(600);
        animator.setStartDelay(delay);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        // Returned so the overlay step can cancel the animator later.
        return animator;
    }

    void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
