/*
 * Saves and restores a per-video playback position in SharedPreferences, under keys formed from
 * keyPrefix plus decoded suffixes, and offers a modal choice to resume or restart. savePosition
 * records the position, duration and wall-clock time. showResumeDialog reads the position back,
 * pauses the player and builds the dialog in code, handing its buttons to ResumeListener and
 * RestartListener. Both paths go through isResumable, so nothing is saved or offered for live
 * streams, unknown or sub-minute durations, or after the activity has switched to another player.
 * The shared one-element dialogShown array lets the dialog open at most once per flag.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.Locale;

class ResumeManager {
    final PlayActivity activity;
    private final boolean enabled;
    private final ExoPlayer player;
    private final SharedPreferences prefs;
    private final String keyPrefix;
    /**
     * dialogShown[0] is set when the dialog is built and reset only if showing fails. Restart and
     * resume clicks leave it true.
     */
    private final boolean[] dialogShown;

    ResumeManager(PlayActivity activity, boolean enabled, ExoPlayer player, SharedPreferences prefs, String keyPrefix, boolean[] dialogShown) {
        this.activity = activity;
        this.enabled = enabled;
        this.player = player;
        this.prefs = prefs;
        this.keyPrefix = keyPrefix;
        this.dialogShown = dialogShown;
    }

    /**
     * Radius and stroke are given in dp and converted with the display density; for example, 14 dp
     * at density 2.0 becomes a 28 px radius. The stroke width is truncated to int, and a strokeDp
     * of zero or less draws no border.
     */
    Drawable createRoundedDrawable(int color, int stroke, float radiusDp, float strokeDp) {
        float density = activity.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radiusDp * density);
        if (strokeDp > 0f) drawable.setStroke((int) (strokeDp * density), stroke);
        return drawable;
    }

    Drawable createButtonDrawable(boolean primary) {
        StateListDrawable drawable = new StateListDrawable();
        Drawable focused = createRoundedDrawable(primary ? 0xFF178BFF : 0xFF173D6C, 0xFF7CC4FF, 14f, 2f);
        Drawable idle = createRoundedDrawable(primary ? 0xFF168CFF : 0xFF0D1B2E, primary ? 0xFF4CAEFF : 0xFF24496D, 14f, 1f);
        // Focused, hovered and pressed share one highlighted drawable. The empty state set goes
        // last because StateListDrawable picks the first matching entry, and an empty set matches
        // every state.
        drawable.addState(new int[] { android.R.attr.state_focused }, focused);
        drawable.addState(new int[] { android.R.attr.state_hovered }, focused);
        drawable.addState(new int[] { android.R.attr.state_pressed }, focused);
        drawable.addState(new int[] {}, idle);
        return drawable;
    }

    TextView createButton(String label, boolean primary) {
        float density = activity.getResources().getDisplayMetrics().density;
        TextView button = new TextView(activity);
        button.setText(label);
        button.setTextColor(0xFFFFFFFF);
        button.setTextSize(14);
        button.setGravity(Gravity.CENTER);
        button.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        button.setMinHeight((int) (48 * density));
        button.setPadding((int) (18 * density), 0, (int) (18 * density), 0);
        button.setClickable(true);
        button.setFocusable(true);
        // On a keyboard or D-pad the button can take focus, while in touch mode a tap goes
        // straight to the click.
        button.setFocusableInTouchMode(false);
        button.setBackground(createButtonDrawable(primary));
        return button;
    }

    String formatTime(long ms) {
        // Negative inputs clamp to zero. For example, 3725000 ms gives 3725 s, which is 1 h 2 min
        // 5 s and uses the hour format, while 125000 ms gives 2 min 5 s and the shorter format.
        long total = Math.max(0, ms / 1000);
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;
        return hours > 0
                ? String.format(Locale.US, StringDecoder.decode(""), hours, minutes, seconds)
                : String.format(Locale.US, StringDecoder.decode(""), minutes, seconds);
    }

    boolean isResumable() {
        // The identity check stops this manager from acting once the activity holds a different
        // player. The player is null-checked before any call on it.
        if (!enabled || activity.player != player || player == null) return false;
        try {
            if (player.isCurrentMediaItemLive()) return false;
            long duration = player.getDuration();
            // Only durations of at least one minute qualify, and C.TIME_UNSET means the length is
            // not known yet.
            return duration != C.TIME_UNSET && duration >= 60000L;
        } catch (Exception ignored) {
            return false;
        }
    }

    long getSavedPosition() {
        // A missing entry reads as 0, which showResumeDialog treats as below its 15 s threshold.
        return prefs.getLong(keyPrefix + StringDecoder.decode(""), 0L);
    }

    void clearSavedPosition() {
        // Removes all three stored values for this key prefix in one edit. apply writes
        // asynchronously, so the call returns before the disk write finishes.
        prefs.edit()
                .remove(keyPrefix + StringDecoder.decode(""))
                .remove(keyPrefix + StringDecoder.decode(""))
                .remove(keyPrefix + StringDecoder.decode(""))
                .apply();
    }

    void savePosition() {
        if (!isResumable()) return;
        try {
            long duration = player.getDuration();
            long position = player.getCurrentPosition();
            // Positions under 10 s are skipped without touching any existing entry.
            if (position < 10000L) return;
            // Within the last 15 s the video counts as finished and its entry is removed; for
            // example, at 590 s of a 600 s video the entry is cleared instead of saved.
            if (duration > 0 && position >= duration - 15000L) {
                clearSavedPosition();
                return;
            }
            // Position, duration and the current wall-clock time are written together in one edit.
            prefs.edit()
                    .putLong(keyPrefix + StringDecoder.decode(""), position)
                    .putLong(keyPrefix + StringDecoder.decode(""), duration)
                    .putLong(keyPrefix + StringDecoder.decode(""), System.currentTimeMillis())
                    .apply();
        } catch (Exception ignored) {}
    }

    void showResumeDialog() {
        try {
            // Exceptions from these lifecycle checks are swallowed, and the code then continues as
            // if the activity were alive.
            if (activity.isFinishing()) return;
            if (activity.isDestroyed()) return;
        } catch (Exception ignored) {}
        // Passing isResumable also guarantees below that the player is non-null and its duration
        // is known.
        if (dialogShown[0] || !isResumable()) return;
        long position = getSavedPosition();
        long duration = player.getDuration();
        // A saved position is offered only from 15 s up to just before 15 s from the end; for a
        // 600 s video that is 15000 to 584999 ms. An entry that falls in the final stretch is
        // deleted as well.
        if (position < 15000L || position >= duration - 15000L) {
            if (position >= duration - 15000L) clearSavedPosition();
            return;
        }

        // The flag is set before the dialog is built so repeated calls return early. Playback is
        // paused so it does not run on behind the modal.
        dialogShown[0] = true;
        try { player.pause(); } catch (Exception ignored) {}

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so back presses and outside taps cannot close it, and only
        // the two buttons dismiss it.
        dialog.setCancelable(false);

        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding((int) (24 * density), (int) (22 * density), (int) (24 * density), (int) (22 * density));
        card.setBackground(createRoundedDrawable(0xFF09182A, 0xFF24496D, 22f, 1f));

        TextView kicker = new TextView(activity);
        kicker.setText(StringDecoder.decode(""));
        kicker.setTextColor(0xFF168CFF);
        kicker.setTextSize(12);
        kicker.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        card.addView(kicker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(activity);
        title.setText(StringDecoder.decode(""));
        title.setTextColor(0xFFFFFFFF);
        title.setTextSize(22);
        title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = (int) (8 * density);
        card.addView(title, titleParams);

        TextView message = new TextView(activity);
        // Decoded text surrounds the saved position formatted by formatTime.
        message.setText(StringDecoder.decode("") + formatTime(position) + StringDecoder.decode(""));
        message.setTextColor(0xFF9CB0C8);
        message.setTextSize(14);
        message.setLineSpacing(0, 1.15f);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = (int) (10 * density);
        messageParams.bottomMargin = (int) (22 * density);
        card.addView(message, messageParams);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        TextView restart = createButton(StringDecoder.decode(""), false);
        TextView resume = createButton(StringDecoder.decode(""), true);

        int buttonHeight = (int) (48 * density);
        // Zero width with weight 1 gives both buttons equal halves of the row, with a 6 dp gap on
        // each side of the middle.
        LinearLayout.LayoutParams restartParams = new LinearLayout.LayoutParams(0, buttonHeight, 1f);
        restartParams.setMarginEnd((int) (6 * density));
        buttons.addView(restart, restartParams);
        LinearLayout.LayoutParams resumeParams = new LinearLayout.LayoutParams(0, buttonHeight, 1f);
        resumeParams.setMarginStart((int) (6 * density));
        buttons.addView(resume, resumeParams);
        card.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        restart.setOnClickListener(new RestartListener(this, player, dialog));
        // The resume handler receives the position read above, not a value reread at click time.
        resume.setOnClickListener(new ResumeListener(this, player, position, dialog));

        dialog.setContentView(card);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the card's rounded corners show, and the 0.72
            // dim darkens the player behind.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.72f);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        try {
            dialog.show();
            // The width is set on the shown window: 88% of the screen width, capped at 480 dp. For
            // example, on a 1080 px screen at density 2.625 it is min(950, 1260) = 950 px.
            Window shownWindow = dialog.getWindow();
            if (shownWindow != null) {
                DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                int maxWidth = (int) (metrics.widthPixels * 0.88f);
                shownWindow.setLayout(Math.min(maxWidth, (int) (480 * density)), WindowManager.LayoutParams.WRAP_CONTENT);
            }
            // Focus starts on resume, so a D-pad confirm picks it by default.
            resume.requestFocus();
        } catch (Throwable t) {
            // If showing fails, the flag is cleared so a later call can try again, and the
            // playback paused above is restarted.
            dialogShown[0] = false;
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), t);
            try { player.play(); } catch (Exception ignored) {}
        }
    }
}
