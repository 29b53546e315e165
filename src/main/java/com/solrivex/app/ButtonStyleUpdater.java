/*
 * Restyles a badge TextView into one of three looks, chosen from an end time held in one
 * SharedPreferences and two flags held in another, and then rebuilds its rounded ripple
 * background. While the primary state is active, it posts a DelayedRunnable on the shared handler
 * to fire just after the end time. That runnable runs whatever timerCallbacks[0] holds at that
 * moment. clearCallbacks[0] holds the one pending post, so each call can cancel the previous one.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class ButtonStyleUpdater implements Runnable {
    final HomeActivity activity;
    private final TextView badge;
    private final SharedPreferences primaryPrefs, secondaryPrefs;
    private final float density;
    private final Runnable[] clearCallbacks;
    private final Handler handler;
    private final Runnable[] timerCallbacks;

    ButtonStyleUpdater(HomeActivity a, TextView b, SharedPreferences p1,
                               SharedPreferences p2, float dens, Runnable[] cb1,
                               Handler h, Runnable[] cb2) {
        activity = a;
        badge = b; primaryPrefs = p1; secondaryPrefs = p2;
        density = dens; clearCallbacks = cb1;
        handler = h; timerCallbacks = cb2;
    }

    @Override
    public void run() {
        // Without a badge nothing is styled, and no pending post is cancelled or added.
        if (badge == null) return;
        long now = System.currentTimeMillis();
        long primaryEnd = primaryPrefs.getLong(StringDecoder.decode(""), 0L);
        // A missing key reads as 0, so like any past end time it leaves the primary state off.
        boolean primaryActive = primaryEnd > now;
        // This is false only when the first flag is true and the second is false; every other
        // combination, including both keys missing, gives true.
        boolean availableActive = !(secondaryPrefs.getBoolean(StringDecoder.decode(""), false)
                && !secondaryPrefs.getBoolean(StringDecoder.decode(""), false));
        // The ripple mask gets the same 13 * density corner radius as bg, which keeps the ripple
        // inside the rounded shape.
        GradientDrawable ripple = new GradientDrawable();
        ripple.setCornerRadius(density * 13);
        ripple.setColor(-1);
        GradientDrawable bg;
        // Primary takes precedence: when both states hold, only this branch runs.
        if (primaryActive) {
            bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-15850950, -15584422});
            bg.setStroke((int) (density * 1.1f), -1438275585);
            badge.setText(StringDecoder.decode(""));
            badge.setTextColor(-8796161);
            badge.setAlpha(1f);
            badge.setElevation(density * 4);
            badge.setContentDescription(StringDecoder.decode(""));
        } else if (availableActive) {
            bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-15918290, -15719622});
            bg.setStroke((int) (density * 1.2f), 1717546751);
            badge.setText(StringDecoder.decode(""));
            badge.setTextColor(-7231035);
            badge.setAlpha(1f);
            badge.setElevation(density * 3);
            badge.setContentDescription(StringDecoder.decode(""));
        } else {
            bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-15656148, -15261128});
            bg.setStroke((int) (density * 1f), 1717399950);
            badge.setText(StringDecoder.decode(""));
            badge.setTextColor(-9074267);
            badge.setAlpha(0.82f);
            badge.setElevation(density * 3);
            badge.setContentDescription(StringDecoder.decode(""));
        }
        bg.setCornerRadius(density * 13);
        badge.setBackground(new RippleDrawable(ColorStateList.valueOf(primaryActive ? 1442840575 : 1429579775), bg, ripple));
        // Any earlier post is removed first, so at most one stays pending through this slot; in
        // the two inactive states it is just cancelled.
        Runnable old = clearCallbacks[0];
        if (old != null) handler.removeCallbacks(old);
        if (primaryActive) {
            long delay = primaryEnd - now;
            // Delays larger than 315360000000 ms are not scheduled at all.
            if (delay <= 315360000000L) {
                clearCallbacks[0] = new DelayedRunnable(this, timerCallbacks);
                // Example: an end time 3000 ms away gives max(1000, 3500) = 3500 ms, while one 200
                // ms away gives 1000 ms; the extra time makes a later restyle see the end time as
                // passed.
                handler.postDelayed(clearCallbacks[0], Math.max(1000, delay + 500));
            }
        }
    }
}
