/*
 * Keeps the saved profiles in a list passed in by the activity and mirrors that list to
 * preferences as a JSON array string. load rebuilds the list from that string, dropping incomplete
 * entries, and builds one profile from separately stored server, user and password values when
 * nothing survives. save writes the list back. activate writes one entry's credentials to a
 * preferences file, or clears it for one kind, and records the entry's key as active; removeByKey
 * moves that mark to the first remaining entry when the active profile is deleted.
 */
package com.solrivex.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.strings.codec.runtime.util.StringDecoder;

class ProfileStore {
    private final ArrayList entries;
    private final SharedPreferences prefs;
    final StartActivity activity;


    ProfileStore(StartActivity activity, ArrayList entries, SharedPreferences prefs) {
        this.activity = activity;
        this.entries = entries;
        this.prefs = prefs;
    }

    /**
     * Linear search comparing keys with equals; returns the first match, or null when none
     * matches.
     */
    ProfileEntry findByKey(String profileKey) {
        for (int i = 0; i < entries.size(); i++) {
            ProfileEntry entry = (ProfileEntry) entries.get(i);
            if (entry.key.equals(profileKey)) {
                return entry;
            }
        }
        return null;
    }

    void load() {
        // The list object comes from the caller, so it is cleared in place and refilled rather
        // than replaced.
        entries.clear();
        String rawJson = prefs.getString(StringDecoder.decode(""), "");
        if (!rawJson.equals("")) {
            // Malformed JSON stops parsing at that point; entries already added stay and the rest
            // are lost.
            try {
                JSONArray array = new JSONArray(rawJson);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    if (obj != null) {
                        String key = obj.optString(StringDecoder.decode(""), "");
                        String kind = obj.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                        String server = obj.optString(StringDecoder.decode(""), "");
                        String username = obj.optString(StringDecoder.decode(""), "");
                        String password = obj.optString(StringDecoder.decode(""), "");
                        String token = obj.optString(StringDecoder.decode(""), "");
                        // Entries of this kind that carry a token skip the credential checks
                        if (!(kind.equals(StringDecoder.decode("")) && !token.equals(""))) {
                            // Every other entry is dropped when it has this kind or lacks any of
                            // server, username or password.
                            if (kind.equals(StringDecoder.decode("")) || server.equals("") || username.equals("") || password.equals("")) {
                                continue;
                            }
                        }
                        // Missing keys get the current milliseconds plus the index, so keys differ
                        // within one load, e.g. time 5000 gives 5000 and 5001 for the first two
                        // entries.
                        if (key.equals("")) {
                            key = String.valueOf(System.currentTimeMillis() + i);
                        }
                        // Credentials are blanked for this kind so the entry carries only its
                        // token.
                        if (kind.equals(StringDecoder.decode(""))) {
                            server = "";
                            username = "";
                            password = "";
                        }
                        entries.add(new ProfileEntry(activity, key, kind, server, username, password, token));
                    }
                }
            } catch (Exception ex) {
            }
        }
        // When nothing was loaded, a profile is built from trimmed server, user and password
        // values, all three of which must be non-empty; it is marked active and saved so the next
        // load finds it in the array.
        if (entries.size() == 0) {
            SharedPreferences legacyPrefs = activity.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
            String legacyIp = legacyPrefs.getString(StringDecoder.decode(""), "").trim();
            String legacyUser = legacyPrefs.getString(StringDecoder.decode(""), "").trim();
            String legacyPass = legacyPrefs.getString(StringDecoder.decode(""), "").trim();
            if (!legacyIp.equals("") && !legacyUser.equals("") && !legacyPass.equals("")) {
                String newKey = new StringBuilder(StringDecoder.decode("")).append(System.currentTimeMillis()).toString();
                entries.add(new ProfileEntry(activity, newKey, StringDecoder.decode(""), legacyIp, legacyUser, legacyPass, ""));
                prefs.edit().putString(StringDecoder.decode(""), newKey).apply();
                save();
            }
        }
    }

    /**
     * A null entry is ignored. One kind clears the credential preferences file; any other kind
     * writes server, username and password there, each through two putString calls, and then the
     * entry's key becomes the active key.
     */
    void activate(ProfileEntry entry) {
        if (entry == null) {
            return;
        }
        if (entry.kind.equals(StringDecoder.decode(""))) {
            activity.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit().clear().apply();
        } else {
            activity.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit()
                    .putString(StringDecoder.decode(""), entry.server)
                    .putString(StringDecoder.decode(""), entry.username)
                    .putString(StringDecoder.decode(""), entry.password)
                    .putString(StringDecoder.decode(""), entry.server)
                    .putString(StringDecoder.decode(""), entry.username)
                    .putString(StringDecoder.decode(""), entry.password)
                    .apply();
        }
        prefs.edit().putString(StringDecoder.decode(""), entry.key).apply();
    }

    /**
     * Each entry gets its key and kind; one kind stores only its token and the others only server,
     * username and password. A JSON error leaves the stored string unchanged.
     */
    void save() {
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < entries.size(); i++) {
                ProfileEntry entry = (ProfileEntry) entries.get(i);
                JSONObject obj = new JSONObject();
                obj.put(StringDecoder.decode(""), entry.key);
                obj.put(StringDecoder.decode(""), entry.kind);
                if (entry.kind.equals(StringDecoder.decode(""))) {
                    obj.put(StringDecoder.decode(""), entry.token);
                } else {
                    obj.put(StringDecoder.decode(""), entry.server);
                    obj.put(StringDecoder.decode(""), entry.username);
                    obj.put(StringDecoder.decode(""), entry.password);
                }
                array.put(obj);
            }
            prefs.edit().putString(StringDecoder.decode(""), array.toString()).apply();
        } catch (Exception ex) {
        }
    }

    /**
     * Walks backwards so a removal does not shift indexes still to be visited; every entry with
     * the key is removed, duplicates included.
     */
    void removeByKey(String profileKey) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (((ProfileEntry) entries.get(i)).key.equals(profileKey)) {
                entries.remove(i);
            }
        }
        save();
        // If the removed profile was active, the first remaining entry is activated; with none
        // left, the active key is removed and a preferences file is cleared.
        String activeKey = prefs.getString(StringDecoder.decode(""), "");
        if (activeKey.equals(profileKey)) {
            if (entries.size() > 0) {
                activate((ProfileEntry) entries.get(0));
                return;
            }
            prefs.edit().remove(StringDecoder.decode("")).apply();
            activity.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit().clear().apply();
        }
    }
}
