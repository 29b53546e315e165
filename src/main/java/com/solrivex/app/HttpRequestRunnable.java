/*
 * Background worker for the credential login. It builds a request URL from the base address and
 * the URL-encoded username and password, reads the whole response, and requires a JSON object
 * holding a nested object whose status matches a decoded value. On success it either overwrites
 * the profile being edited or appends a new one. It saves and activates that profile, copies the
 * credentials and two response fields into shared preferences, and posts SuccessRunnable to the UI
 * thread. Any exception on the way, including the ones thrown here for bad status codes or bodies,
 * posts ErrorRunnable instead.
 */
package com.solrivex.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

class HttpRequestRunnable implements Runnable {
    final RegisterClickListener form;
    private final String username;
    private final String password;
    private final String baseUrl;
    /**
     * busyFlags and tokens are one-element arrays shared with the form and the result runnables;
     * here they are only read, to tell whether an existing profile is being edited.
     */
    private final boolean[] busyFlags;
    private final String[] tokens;
    private final ProfileStore store;
    private final ArrayList items;
    private final LinearLayout inputLayout;
    private final ProgressBar progressBar;
    private final TextView statusText;
    private final TextView messageText;
    private final Runnable[] callbacks;

    HttpRequestRunnable(RegisterClickListener form, String username, String password, String baseUrl, boolean[] busyFlags, String[] tokens, ProfileStore store, ArrayList items, LinearLayout inputLayout, ProgressBar progressBar, TextView statusText, TextView messageText, Runnable[] callbacks) {
        this.form = form;
        this.username = username;
        this.password = password;
        this.baseUrl = baseUrl;
        this.busyFlags = busyFlags;
        this.tokens = tokens;
        this.store = store;
        this.items = items;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.messageText = messageText;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // Declared outside the try so the finally block can disconnect it whether the request
        // succeeded or threw.
        HttpURLConnection connection = null;
        try {
            String encodedUsername = URLEncoder.encode(username, StringDecoder.decode(""));
            String encodedPassword = URLEncoder.encode(password, StringDecoder.decode(""));
            // The encoded values are joined to the base URL with decoded separators, so the
            // credentials travel inside the URL itself.
            String requestUrl = baseUrl + StringDecoder.decode("") + encodedUsername + StringDecoder.decode("") + encodedPassword;
            URL url = new URL(requestUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod(StringDecoder.decode(""));
            // The connect timeout is 20 seconds and the read timeout 25 seconds; going past either
            // throws and ends in the error path.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(25000);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setRequestProperty(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""),StringDecoder.decode(""));
            // Only codes 200 to 399 pass. For example, a 404 throws with a decoded prefix followed
            // by 404, which ErrorRunnable then shows. A 3xx that was not followed also passes and
            // goes on to read the body.
            int status = connection.getResponseCode();
            if (status < 200 || status >= 400) {
                throw new Exception(StringDecoder.decode("") + status);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StringDecoder.decode("") ));
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine drops line breaks, so the body is joined into one line before parsing.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            // Trimmed so that a body of only whitespace counts as empty and fails with its own
            // message instead of a JSON parse error.
            String responseText = sb.toString().trim();
            if (responseText.equals("")) {
                throw new Exception(StringDecoder.decode(""));
            }
            // A body that is not a JSON object makes the constructor throw, which lands in the
            // catch like any other failure.
            JSONObject envelope = new JSONObject(responseText);
            JSONObject data = envelope.optJSONObject(StringDecoder.decode(""));
            if (data == null) {
                throw new Exception(StringDecoder.decode(""));
            }
            // opt returns the raw value, so a numeric status such as 1 becomes the string "1"
            // through String.valueOf before comparison; a missing key falls back to a decoded
            // default.
            Object rawStatus = data.opt(StringDecoder.decode(""));
            String resultStatus = rawStatus == null ? StringDecoder.decode("") : String.valueOf(rawStatus);
            String resultMessage = data.optString(StringDecoder.decode(""), "");
            String savedInfo = data.optString(StringDecoder.decode(""), "");
            String savedDetail = data.optString(StringDecoder.decode(""), "");
            // Success needs the status to equal the decoded expected value and the message to be
            // empty or match a decoded text, ignoring case. Otherwise the thrown text is a decoded
            // generic message when the server sent none, or a decoded prefix plus the server's
            // message.
            if (!StringDecoder.decode("").equals(resultStatus) || (!resultMessage.equalsIgnoreCase(StringDecoder.decode("")) && !resultMessage.equals(""))) {
                throw new Exception(resultMessage.equals("") ? StringDecoder.decode("") : (StringDecoder.decode("") + resultMessage));
            }
            // Reuse the entry being edited, if any
            ProfileEntry entry = busyFlags[0] && !tokens[0].equals("") ? store.findByKey(tokens[0]) : null;
            // Editing mode overwrites the existing entry in place with the new server and
            // credentials and clears its token, keeping its key.
            if (entry != null) {
                entry.kind = StringDecoder.decode("");
                entry.server = baseUrl;
                entry.username = username;
                entry.password = password;
                entry.token = "";
            }
            // Also reached when findByKey matched nothing for the editing key. The new key is a
            // decoded prefix plus the current time in milliseconds.
            if (entry == null) {
                entry = new ProfileEntry(form.activity, StringDecoder.decode("") + System.currentTimeMillis(), StringDecoder.decode(""), baseUrl, username, password, "");
                items.add(entry);
            }
            // Persists the profiles, including any entry just appended to items, and then marks
            // the entry as the active profile.
            store.save();
            store.activate(entry);
            // Each credential is written under two decoded keys, together with the two extra
            // response fields. apply writes to disk asynchronously, so the UI step does not wait
            // for it.
            SharedPreferences.Editor editor = form.activity.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit();
            editor.putString(StringDecoder.decode(""), baseUrl);
            editor.putString(StringDecoder.decode(""), username);
            editor.putString(StringDecoder.decode(""), password);
            editor.putString(StringDecoder.decode(""), baseUrl);
            editor.putString(StringDecoder.decode(""), username);
            editor.putString(StringDecoder.decode(""), password);
            editor.putString(StringDecoder.decode(""), savedInfo);
            editor.putString(StringDecoder.decode(""), savedDetail);
            editor.apply();
            // View updates are posted to the UI thread because this code runs on the worker thread
            // started by RegisterClickListener.
            form.activity.runOnUiThread(new SuccessRunnable(this, inputLayout, progressBar, statusText, messageText, busyFlags, tokens, callbacks, baseUrl, username, password));
        } catch (Exception e) {
            // A failure after the profile was saved also ends here, and the saved profile stays in
            // place.
            form.activity.runOnUiThread(new ErrorRunnable(this, inputLayout, progressBar, statusText, messageText, e));
        } finally {
            // Errors from disconnect are swallowed so they cannot replace the result already
            // posted.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
