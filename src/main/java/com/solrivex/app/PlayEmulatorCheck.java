/*
 * Callable wrapper around a device check. The check reads two global settings and returns true
 * only when the first equals a fixed value, ignoring case and surrounding spaces, and the
 * lower-cased second contains any of seven fixed substrings.
 */
package com.solrivex.app;

import android.provider.Settings;
import android.util.Log;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.Locale;
import java.util.concurrent.Callable;

class PlayEmulatorCheck implements Callable<Boolean> {
    final PlayActivity activity;

    PlayEmulatorCheck(PlayActivity activity) {
        this.activity = activity;
    }

    public Boolean isSuspiciousDevice() {
        try {
            String name = Settings.Global.getString(this.activity.getContentResolver(), StringDecoder.decode(""));
            String device = Settings.Global.getString(this.activity.getContentResolver(), StringDecoder.decode(""));
            // A missing setting, or a first value that does not match, ends the check with false.
            if (name == null || device == null || !StringDecoder.decode("").equalsIgnoreCase(name.trim())) {
                return false;
            }
            // Lower-casing with Locale.US keeps the substring match the same whatever the device
            // language is.
            String deviceName = device.trim().toLowerCase(Locale.US);
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + name + StringDecoder.decode("") + deviceName);
            if (deviceName.contains(StringDecoder.decode("")) || deviceName.contains(StringDecoder.decode("")) || deviceName.contains(StringDecoder.decode("")) || deviceName.contains(StringDecoder.decode("")) || deviceName.contains(StringDecoder.decode("")) || deviceName.contains(StringDecoder.decode("")) || deviceName.contains(StringDecoder.decode(""))) {
                return true;
            }
            return false;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.toString());
            return false;
        }
    }

    public Boolean call() {
        return isSuspiciousDevice();
    }
}
