/*
 * Drives StartActivity's splash: one config GET and one app-open ad load begin together, and a
 * 1500 ms timeout is posted on the loading box. Shared state lives in one-slot arrays created in
 * start and handed to the helpers. The HTTP callbacks below store the reply, mark the config side
 * ready and run the parser. start must run before any reply arrives, because the callbacks use
 * configParser.
 */
package com.solrivex.app;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.strings.codec.runtime.util.StringDecoder;

import java.util.HashMap;

import org.json.JSONObject;

// The splash: the app-open ad and the start config load side by side; once both are done,
// ConfigParser either goes on to the start form or shows the config's message.
class SplashHost implements HttpCallback {
    final SplashHost parent = this; // its helpers reach the activity as host.parent.activity
    final StartActivity activity;
    /**
     * firstReady marks that the config reply came back, whether it succeeded or failed; status and
     * payload hold what the parser reads.
     */
    private final boolean[] firstReady = new boolean[1];
    private final String[] status = new String[1];
    private final String[] payload = new String[1];
    /**
     * Set in start; both HTTP callbacks run it.
     */
    private Runnable configParser;

    SplashHost(StartActivity activity) {
        this.activity = activity;
    }

    /**
     * onContinue goes to the parser and onBeforeUpdate to the view updater; the arrays below give
     * every helper the same flags and texts.
     */
    void start(Runnable onContinue, Runnable onBeforeUpdate) {
        float density = activity.getResources().getDisplayMetrics().density;
        boolean[] loadFinished = new boolean[1], adFinished = new boolean[1], adShowing = new boolean[1], blocked = new boolean[1];
        boolean[] readyToShow = new boolean[1], handled = new boolean[1], secondReady = new boolean[1], showButton = new boolean[1], showExtra = new boolean[1];
        String[] message = new String[1], iconName = new String[1], title = new String[1], linkUrl = new String[1];
        AppOpenAd[] adHolder = new AppOpenAd[1];
        LinearLayout loadingBox = activity.findViewById(R.id.loading_box);
        Runnable updater = new SplashViewUpdater(this, new Runnable[]{onBeforeUpdate}, iconName, activity.findViewById(R.id.state_icon), activity.findViewById(R.id.state_title), title,
                activity.findViewById(R.id.state_msg), message, activity.findViewById(R.id.state_btn), showButton, activity.findViewById(R.id.state_retry), showExtra,
                activity.findViewById(R.id.logo_box), loadingBox, activity.findViewById(R.id.state_box), density, activity.findViewById(R.id.state_icon_box));
        // The parser gets both ready flags, so it can run after either side and only act on what
        // has arrived.
        Runnable parser = new ConfigParser(this, handled, firstReady, secondReady, status, new Runnable[]{onContinue}, payload, message, iconName, title, showButton, showExtra, new Runnable[]{updater}, linkUrl);
        configParser = parser;
        activity.findViewById(R.id.state_btn).setOnClickListener(new UrlClickListener(this, linkUrl));
        activity.findViewById(R.id.state_retry).setOnClickListener(new OpenEngListener(this));
        // The ad side has finished: it marks secondReady and runs the parser, so whichever side
        // finishes last finds both flags set.
        Runnable[] onFinished = {() -> {
            secondReady[0] = true;
            parser.run();
        }};
        Runnable showTask = new AdShowTask(this, loadFinished, adFinished, adShowing, blocked, readyToShow, adHolder, onFinished);
        // Timeout path: marks the ad as ready to show and tries showTask.
        Runnable[] onTimeout = {() -> {
            readyToShow[0] = true;
            showTask.run();
        }};
        // Fallback path: marks the ad as blocked and ends the ad side at once through onFinished.
        Runnable[] fallbackAction = {() -> {
            blocked[0] = true;
            onFinished[0].run();
        }};
        // This host is the reply target, so onSuccess or onFailure below completes the config
        // side.
        new HttpRequestConfig(activity).request(HttpClientManager.GET_METHOD, StringDecoder.decode(""), StringDecoder.decode(""), this);
        AppOpenAd.load(activity, StringDecoder.decode(""), new AdRequest.Builder().build(), new AdLoadCallback(this, loadFinished, adHolder, new Runnable[]{showTask}, blocked, handled));
        // Runs on the main thread 1500 ms after start, through the loading box's queue.
        loadingBox.postDelayed(new AdTimeoutTask(this, new boolean[1], adFinished, onTimeout, loadingBox, adShowing, new boolean[1], handled, fallbackAction), 1500);
    }

    @Override
    public void onSuccess(String requestId, String response, HashMap headers) {
        payload[0] = response;
        try {
            // optString with a null fallback leaves status null when the field is missing; a parse
            // error also leaves it null, while payload keeps the raw reply either way.
            status[0] = new JSONObject(response).optString(StringDecoder.decode(""), null);
        } catch (Exception e) {
        }
        firstReady[0] = true;
        configParser.run();
    }

    @Override
    public void onFailure(String requestId, String error) {
        // A failed request still marks the config side as done, so the parser is not left waiting
        // for a reply.
        firstReady[0] = true;
        configParser.run();
    }
}
