/*
 * Runs on a background thread started by RewardLoader. It builds a request URL from the current
 * time and the URL-encoded key and value, reads a JSON reply, and collects eligibility, try limit,
 * hour step, bonus, cooldown, handle and proof fields. If no usable server data arrives and a flag
 * in settings is set, it takes eligibility, limit and step from settings instead. It clamps the
 * limit to 1–10 and the step to 1–168 hours, then passes everything, including the shared arrays,
 * to a RewardTimerRunnable posted with runOnUiThread.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Button;

import com.strings.codec.runtime.util.StringDecoder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

// 非静态内部类：外部变量作为字段传入
class RewardFetchTask implements Runnable {
    /**
     * loader gives access to the activity used to post the result back to the UI thread.
     */
    final RewardLoader loader;

    private final String key;
    private final String value;
    private final SharedPreferences settings;
    private final Button claimButton;
    private final SharedPreferences rewardPrefs;
    private final boolean[] claimedFlag;
    private final boolean[] readyFlag;
    private final int[] maxCount;
    private final int[] limitHours;
    private final Runnable[] onSuccess;
    private final Runnable[] onFailure;

    RewardFetchTask(RewardLoader loader, String key, String value, SharedPreferences settings, Button claimButton, SharedPreferences rewardPrefs, boolean[] claimedFlag, int[] maxCount, int[] limitHours, Runnable[] onSuccess, Runnable[] onFailure, boolean[] readyFlag){
        this.loader = loader;
        this.key = key;
        this.value = value;
        this.settings = settings;
        this.claimButton = claimButton;
        this.rewardPrefs = rewardPrefs;
        this.claimedFlag = claimedFlag;
        this.maxCount = maxCount;
        this.limitHours = limitHours;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.readyFlag = readyFlag;
    }
    @Override
    public void run() {
        HttpURLConnection conn = null;
        boolean shouldRead = false;
        boolean ready = false;
        boolean eligible = false;
        boolean bonusEnabled = false;
        boolean grantedToday = false;
        boolean cooldownActive = false;
        // These defaults of 5 tries and 24 hours apply when neither the server nor settings supply
        // values, and they are still clamped and passed on.
        int tryLimit = 5;
        int stepHours = 24;
        long bonusExpiresAt = 0;
        long nextFreeAt = 0;
        long resetAt = 0;
        String handle = "";
        String proof = "";
        try {
            // Because the current time is part of the URL, each request URL is different. Together
            // with setUseCaches(false), this keeps earlier replies from being reused.
            String endpoint = StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode("") + URLEncoder.encode(this.key, StringDecoder.decode("")) + StringDecoder.decode("") + URLEncoder.encode(this.value, StringDecoder.decode(""));
            URL u = new URL(endpoint);
            conn = (HttpURLConnection) u.openConnection();
            conn.setRequestMethod(StringDecoder.decode(""));
            // Connect and read each time out after 8 seconds, so a stalled server fails within
            // about 16 seconds and ends in the catch below.
            conn.setConnectTimeout(8 * 1000);
            conn.setReadTimeout(8 * 1000);
            conn.setUseCaches(false);
            conn.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            conn.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            conn.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            int code = conn.getResponseCode();
            // Only 2xx replies are read. Any other code leaves shouldRead false, so the settings
            // fallback can apply.
            if (code >= 200 && code < 300) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), StringDecoder.decode("")));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) sb.append(line);
                reader.close();

                // A malformed body throws a JSONException, which the catch handles, leaving every
                // value at its default.
                JSONObject json = new JSONObject(sb.toString());
                // Fields are taken only when the success flag is true. Each opt call returns the
                // given default when its key is missing.
                boolean success = json.optBoolean(StringDecoder.decode(""), false);
                if (success) {
                    eligible = json.optBoolean(StringDecoder.decode(""), false);
                    tryLimit = json.optInt(StringDecoder.decode(""), 5);
                    stepHours = json.optInt(StringDecoder.decode(""), 24);
                    bonusEnabled = json.optBoolean(StringDecoder.decode(""), false);
                    bonusExpiresAt = json.optLong(StringDecoder.decode(""), 0);
                    nextFreeAt = json.optLong(StringDecoder.decode(""), 0);
                    handle = json.optString(StringDecoder.decode(""), "");
                    grantedToday = json.optBoolean(StringDecoder.decode(""), false);
                    resetAt = json.optLong(StringDecoder.decode(""), 0);
                    cooldownActive = json.optBoolean(StringDecoder.decode(""), false);
                    proof = json.optString(StringDecoder.decode(""), "");
                    // ready is set only on this server path. The settings fallback sets shouldRead
                    // but never ready, so later code can tell the two sources apart.
                    ready = true;
                    shouldRead = true;
                }
            }
        }
        catch (Exception e) {
            // Network, I/O and parse failures all end here and are only logged. The work continues
            // with the defaults.
            Log.e(StringDecoder.decode(""), e.toString());
        }
        finally {
            // The connection is released on both success and failure.
            if (conn != null) conn.disconnect();
        }
        // 服务器数据不可用时，回退到本地设置
        if (!shouldRead && settings.getBoolean(StringDecoder.decode(""), false)) {
            shouldRead = true;
            eligible = settings.getBoolean(StringDecoder.decode(""), false);
            tryLimit = settings.getInt(StringDecoder.decode(""), 5);
            stepHours = settings.getInt(StringDecoder.decode(""), 24);
        }
        // Worked clamps: a limit of 0 becomes 1 and 15 becomes 10; a step of 0 becomes 1 and 200
        // becomes 168.
        int realMax = tryLimit;  // 限制在1到10次
        if (realMax < 1) realMax = 1;
        if (realMax > 10) realMax = 10;
        int realHours = stepHours;  // 限制在1到168小时
        if (realHours < 1) realHours = 1;
        if (realHours > 168) realHours = 168;
        // 回到主线程更新界面
        loader.activity.runOnUiThread(new RewardTimerRunnable(this, claimButton, shouldRead, rewardPrefs, claimedFlag, maxCount, limitHours, onSuccess, onFailure, readyFlag, ready, bonusEnabled, bonusExpiresAt, nextFreeAt, handle, proof, grantedToday, resetAt, cooldownActive, settings, eligible, realMax, realHours));
    }
}
