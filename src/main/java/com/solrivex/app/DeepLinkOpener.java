/*
 * Removes a decoded suffix from a link and, when the remainder starts with one of two decoded
 * prefixes, opens it with an external activity chosen through a selector intent. A repeat launch
 * of the same link shortly after the last one is dropped, using state held in two fields. If
 * launching throws, a plain intent with a category is tried next, and a toast is shown if that
 * also fails.
 */
package com.solrivex.app;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.Toast;

import com.strings.codec.runtime.util.StringDecoder;

final class DeepLinkOpener {
    final TofiAppActivity activity;
    private long lastLaunchTime;
    /**
     * Holds the suffix-stripped form of the last link launched; it starts empty, so the first call
     * is never dropped.
     */
    private String lastUrl;
    private final String suffix;

    DeepLinkOpener(TofiAppActivity activity) {
        this.activity = activity;
        this.suffix = StringDecoder.decode("");
        this.lastLaunchTime = 0L;
        this.lastUrl = "";
    }

    boolean matchesSuffix(String url) {
        return url != null && url.endsWith(suffix);
    }

    void openDeepLink(String url) {
        // Links without the suffix do nothing, and a null link is rejected here as well.
        // Remainders matching neither prefix also fall through with no launch and no message.
        if (!matchesSuffix(url)) return;
        try {
            String clean = url.substring(0, url.length() - suffix.length());
            if (clean.startsWith(StringDecoder.decode("")) || clean.startsWith(StringDecoder.decode(""))) {
                long now = SystemClock.elapsedRealtime();
                // Ignore a repeated launch of the same link within 1.5 seconds
                if (clean.equals(lastUrl) && now - lastLaunchTime < 1500) return;
                lastUrl = clean;
                // Both values are stored before startActivity, so a launch that then throws still
                // counts toward the 1.5 second window. elapsedRealtime is monotonic, so wall-clock
                // changes cannot shorten or extend that window.
                lastLaunchTime = now;
                Intent intent = Intent.makeMainSelectorActivity(StringDecoder.decode(""), StringDecoder.decode(""));
                intent.setData(Uri.parse(clean));
                activity.startActivity(intent);
                return;
            }
        } catch (Exception error) {
            // The fallback path does not consult or update the repeat window.
            try {
                String clean = url.substring(0, url.length() - suffix.length());
                Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(clean));
                intent.addCategory(StringDecoder.decode(""));
                activity.startActivity(intent);
            } catch (Exception ignored) {
                Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
