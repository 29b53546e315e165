/*
 * Keeps a pulsing loading card up while KeyAttestor checks the device off the main thread, then
 * loads the page into the WebView, or shows the error card when something fails. onCreate wires
 * views, insets, animators, the WebView clients, a polling task and Application lifecycle
 * callbacks before calling startSession. Most state sits in one-element arrays handed to helper
 * classes, so each holder reads and writes the same slot. showPage, showError and startSession
 * reach the helpers through Runnable slots.
 */
package com.solrivex.app;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Hosts the web app: attests the device, loads the page behind a loading card, watches the network
// and shows an error card with a retry button when something fails.
public class TofiAppActivity extends AppCompatActivity {
    WebView webView;
    /**
     * Time of the last back press that got past the one-second debounce; ignored presses leave it
     * unchanged.
     */
    long lastBackPressTime;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Handler tickHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Writing index 0 updates every helper holding the array; replacing the array itself would cut
     * that link.
     */
    private final boolean[] running = {true};
    private final boolean[] resumed = {false};
    private final boolean[] firstResume = {true};
    private final boolean[] startPending = {false};
    private final boolean[] finished = {false};
    private final boolean[] errorFlags = {false};
    private final boolean[] waiting = {false};
    private final boolean[] loadingFlags = {false};
    private final boolean[] retryFlags = {false};
    private final boolean[] pageVisible = {false};
    private final boolean[] noPadding = {false};
    private final int[] topInset = {0};
    private final int[] stallCount = {0};
    private final int[] progress = {0};
    private final float[] fraction = {0f};
    private final String[] errorMessage = {""};
    private final Runnable[] startRunnable = new Runnable[1];
    private final Runnable[] errorCallbacks = new Runnable[1];
    private final Runnable[] finishedCallbacks = new Runnable[1];
    private final Runnable[] tickRunnable = new Runnable[1];
    private final Runnable[] timeoutRunnable = new Runnable[1];
    private final Runnable[] applyPadding = new Runnable[1];
    private final Application.ActivityLifecycleCallbacks[] lifecycle = new Application.ActivityLifecycleCallbacks[1];
    private LinearLayout loadingPanel;
    private LinearLayout track;
    private LinearLayout errorPanel;
    private View fill;
    private TextView subtitle;
    private IntroAnimationRunner intro;
    private final ObjectAnimator[] titleAnimators = new ObjectAnimator[1];
    private final ObjectAnimator[] footerAnimators = new ObjectAnimator[1];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tofi_app);
        View root = findViewById(R.id.tofi_root);
        webView = findViewById(R.id.tofi_web);
        loadingPanel = findViewById(R.id.tofi_loading);
        track = findViewById(R.id.tofi_track);
        errorPanel = findViewById(R.id.tofi_error);
        fill = findViewById(R.id.tofi_fill);
        subtitle = findViewById(R.id.tofi_subtitle);
        TextView title = findViewById(R.id.tofi_title);
        LinearLayout footer = findViewById(R.id.tofi_footer);
        Button retry = findViewById(R.id.tofi_retry);

        // The three inset helpers share topInset, noPadding and the applyPadding slot; posting to
        // root runs the status-bar runnable once the view is attached.
        applyPadding[0] = new PaddingRunnable(this, root, noPadding, topInset);
        root.setOnApplyWindowInsetsListener(new WindowInsetsListener(this, topInset, applyPadding));
        root.post(new StatusBarHeightRunnable(this, topInset, noPadding, applyPadding));

        // Built here but not started; IntroAnimationRunner receives them, and showPage and
        // showError cancel them.
        titleAnimators[0] = pulse(title);
        footerAnimators[0] = pulse(footer);
        intro = new IntroAnimationRunner(this, pageVisible, finished, fraction, progress, loadingPanel,
                findViewById(R.id.tofi_card), track, errorPanel, title, subtitle, fill,
                getResources().getDisplayMetrics().density, footer, titleAnimators, footerAnimators);

        Loader loader = new Loader(this, running, executor);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The client is built before finishedCallbacks and errorCallbacks are filled, but it holds
        // the arrays, so it sees showPage and showError once they are assigned below.
        webView.setWebViewClient(new AppWebViewClient(this, new DeepLinkOpener(this), errorFlags, loadingFlags,
                finishedCallbacks, loader, handler, errorMessage, errorCallbacks, retryFlags));
        webView.setWebChromeClient(new WebProgressClient(this));
        webView.setDownloadListener(new DownloadStarter(this));

        startRunnable[0] = this::startSession;
        finishedCallbacks[0] = this::showPage;
        errorCallbacks[0] = this::showError;
        // The 30-second watchdog that startSession schedules; showPage and showError remove it.
        timeoutRunnable[0] = new MarkLoadedRunnable(this, errorFlags, errorMessage, errorCallbacks);
        retry.setOnTouchListener(new TouchScaleListener4(this));
        // A fresh ResetStateRunnable per click receives the error flag, the stall counter and the
        // slot holding startSession.
        retry.setOnClickListener(v -> new ResetStateRunnable(this, errorFlags, stallCount, startRunnable).run());

        tickRunnable[0] = new PollingTask(this, running, loader, handler, tickHandler, tickRunnable, stallCount,
                retryFlags, waiting, finished, startRunnable, errorMessage, errorCallbacks);
        lifecycle[0] = new ActivityLifecycleHandler(this, resumed, firstResume, tickHandler, tickRunnable,
                startPending, finished, errorFlags, waiting, startRunnable, timeoutRunnable, handler, lifecycle);
        getApplication().registerActivityLifecycleCallbacks(lifecycle[0]);
        // Runs now even though resumed is still false in onCreate, because firstResume starts
        // true.
        startSession();
    }

    /**
     * Alpha goes from 1 to 0.55 over 900 ms and back, forever, so one full pulse takes 1.8 s.
     */
    private ObjectAnimator pulse(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.55f);
        animator.setDuration(900L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        return animator;
    }

    /**
     * Stores the target in the shared slot, then posts a ProgressAnimationRunnable on the track
     * that gets the slot, not the value. Progress goes to 10 at start, 40 after attestation and
     * 100 in showPage.
     */
    private void animateProgress(int value) {
        progress[0] = value;
        track.post(new ProgressAnimationRunnable(this, progress, fraction, track, fill));
    }

    // Attests the device off the main thread; only a passed attestation loads the page.
    private void startSession() {
        // When the activity is neither resumed nor on its first resume, only startPending is set;
        // ActivityLifecycleHandler holds both startPending and startRunnable.
        if (!resumed[0] && !firstResume[0]) {
            startPending[0] = true;
            return;
        }
        startPending[0] = false;
        // Clearing errorFlags lets the next attestation result pass the check on the main thread.
        errorFlags[0] = false;
        loadingFlags[0] = false;
        waiting[0] = true;
        intro.run();
        animateProgress(10);
        // Removing before posting leaves a single pending watchdog when startSession runs again,
        // for example after retry.
        handler.removeCallbacks(timeoutRunnable[0]);
        handler.postDelayed(timeoutRunnable[0], 30000L);
        // The result is posted back through handler because views and the WebView must be touched
        // on the main thread.
        executor.execute(() -> {
            String refusal = new KeyAttestor(this).runAttestation();
            handler.post(() -> {
                // Drops the result if the activity is closing or an error was already shown; a
                // non-null refusal becomes the error text.
                if (isFinishing() || isDestroyed() || errorFlags[0]) return;
                if (refusal != null) {
                    errorMessage[0] = refusal;
                    showError();
                    return;
                }
                animateProgress(40);
                webView.loadUrl(StringDecoder.decode(""));
            });
        });
    }

    /**
     * Reached through finishedCallbacks; it cancels the watchdog, marks the session finished and
     * brings the WebView to full alpha and scale in 250 ms.
     */
    private void showPage() {
        handler.removeCallbacks(timeoutRunnable[0]);
        waiting[0] = false;
        finished[0] = true;
        pageVisible[0] = true;
        animateProgress(100);
        titleAnimators[0].cancel();
        footerAnimators[0].cancel();
        loadingPanel.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(250L).start();
    }

    /**
     * Setting errorFlags makes a still-pending attestation result be ignored; pageVisible, handed
     * to WebViewResetRunnable, is what Back checks before navigating inside the page.
     */
    private void showError() {
        handler.removeCallbacks(timeoutRunnable[0]);
        errorFlags[0] = true;
        loadingFlags[0] = true;
        waiting[0] = false;
        finished[0] = false;
        new WebViewResetRunnable(this, pageVisible).run();
        titleAnimators[0].cancel();
        footerAnimators[0].cancel();
        loadingPanel.setVisibility(View.VISIBLE);
        subtitle.setText(errorMessage[0]);
        errorPanel.setVisibility(View.VISIBLE);
    }

    void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        if (pageVisible[0] && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        long now = System.currentTimeMillis();
        // Presses within one second of the last accepted one are ignored: if one is accepted at
        // 5000 ms, a press at 5600 is dropped and one at 6100 opens the dialog.
        if (now - lastBackPressTime < 1000L) return;
        lastBackPressTime = now;
        Dialog dialog = new Dialog(this);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setOnClickListener(new DismissDialogListener(this, dialog));
        TextView question = new TextView(this);
        question.setText(R.string.tofi_exit_title);
        box.addView(question);
        box.addView(dialogButton(R.string.tofi_exit_start, new ExitConfirmListener(this, dialog)));
        box.addView(dialogButton(R.string.tofi_exit_close, new ReloadAndExitListener(this, dialog)));
        box.addView(dialogButton(R.string.tofi_exit_cancel, new CancelDialogListener(this, dialog)));
        dialog.setContentView(box);
        dialog.show();
    }

    private Button dialogButton(int text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnTouchListener(new TouchScaleListener4(this));
        button.setOnClickListener(listener);
        return button;
    }

    @Override
    protected void onDestroy() {
        // Loader and PollingTask hold this same array; shutdownNow interrupts an attestation still
        // running on the pool.
        running[0] = false;
        executor.shutdownNow();
        super.onDestroy();
    }
}
