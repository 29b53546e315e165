/*
 * Runs after a reward fetch to re-enable the unlock button and reconcile stored timer state with
 * the fetched values, unless the activity is already going away. Without a timed result, it only
 * refreshes the timer UI. While a saved end time is still ahead, it forces a 5-unit, 24-hour fixed
 * setup. In web mode, it reconciles two parallel preference records, one tied to the fixed anchor
 * and one to the web-store anchor, starting or ending each timer, then persists the saved skip,
 * unit and hour settings. Those settings are copied into the activity's shared one-element arrays
 * before the fixed timer UI is redrawn.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.Toast;

import com.strings.codec.runtime.util.StringDecoder;

class RewardTimerRunnable implements Runnable {
    final RewardFetchTask task;
    private final Button btnUnlock;
    private final boolean hasTimed;
    private final SharedPreferences prefs;
    /**
     * skipTimer, cooldownUnits and cooldownTotalHours are one-element arrays shared with the
     * activity; writing index 0 changes the values its timer UI reads.
     */
    private final boolean[] skipTimer;
    private final int[] cooldownTotalHours;
    private final int[] cooldownUnits;
    /**
     * The UI refresh runnables are read from their slots at run time, so they may be assigned
     * after this object is built.
     */
    private final Runnable[] updateFixedTimerUi;
    private final Runnable[] updateIntelligentTimerUi;
    private final boolean[] intelligentEnabled;
    private final boolean webEnabled;
    private final boolean autoStartFixedTimer;
    /**
     * An end time of 0 or less stops that timer from auto-starting, as canStartFixed and
     * canStartCollector show.
     */
    private final long fixedEndTime;
    /**
     * When positive, this value shifts both end times by its difference from the current time.
     */
    private final long secondsSinceAccessAtStart;
    private final String initialFixedAnchor;
    private final String initialWebStoreAnchor;
    private final boolean autoStartIntelligentTimer;
    private final long intelligentEndTime;
    private final boolean activatedAgainAfterGrace;
    private final SharedPreferences settings;
    private final boolean savedSkip;
    private final int savedUnits;
    private final int savedHours;

    RewardTimerRunnable(RewardFetchTask task, Button btnUnlock, boolean hasTimed, SharedPreferences prefs, boolean[] skipTimer, int[] cooldownUnits, int[] cooldownTotalHours, Runnable[] updateFixedTimerUi, Runnable[] updateIntelligentTimerUi, boolean[] intelligentEnabled, boolean webEnabled, boolean autoStartFixedTimer, long fixedEndTime, long secondsSinceAccessAtStart, String initialFixedAnchor, String initialWebStoreAnchor, boolean autoStartIntelligentTimer, long intelligentEndTime, boolean activatedAgainAfterGrace, SharedPreferences settings, boolean savedSkip, int savedUnits, int savedHours) {
        this.task = task;
        this.btnUnlock = btnUnlock;
        this.hasTimed = hasTimed;
        this.prefs = prefs;
        this.skipTimer = skipTimer;
        this.cooldownUnits = cooldownUnits;
        this.cooldownTotalHours = cooldownTotalHours;
        this.updateFixedTimerUi = updateFixedTimerUi;
        this.updateIntelligentTimerUi = updateIntelligentTimerUi;
        this.intelligentEnabled = intelligentEnabled;
        this.webEnabled = webEnabled;
        this.autoStartFixedTimer = autoStartFixedTimer;
        this.fixedEndTime = fixedEndTime;
        this.secondsSinceAccessAtStart = secondsSinceAccessAtStart;
        this.initialFixedAnchor = initialFixedAnchor;
        this.initialWebStoreAnchor = initialWebStoreAnchor;
        this.autoStartIntelligentTimer = autoStartIntelligentTimer;
        this.intelligentEndTime = intelligentEndTime;
        this.activatedAgainAfterGrace = activatedAgainAfterGrace;
        this.settings = settings;
        this.savedSkip = savedSkip;
        this.savedUnits = savedUnits;
        this.savedHours = savedHours;
    }

    @Override
    public void run() {
        // Nothing runs once the activity is finishing or destroyed, so no views or toasts are
        // touched after teardown.
        if (!this.task.loader.activity.isFinishing() && !this.task.loader.activity.isDestroyed()) {
            this.btnUnlock.setEnabled(true);

            // Without a timed result, only the UI is refreshed; the early returns skip the web
            // reconciliation and the settings save below.
            if (!this.hasTimed) {
                long savedEnd = this.prefs.getLong(StringDecoder.decode(""), 0);
                long now = System.currentTimeMillis();

                // A saved end still in the future takes priority: the setup is forced to 5 units
                // over 24 hours and the fixed view is shown, with no toast.
                if (savedEnd > now) {
                    this.skipTimer[0] = false;
                    this.cooldownUnits[0] = 5;
                    this.cooldownTotalHours[0] = 24;
                    this.updateFixedTimerUi[0].run();
                    return;
                }

                // Otherwise the intelligent view is drawn and a toast chosen by
                // intelligentEnabled[0] is shown.
                this.skipTimer[0] = false;
                this.updateIntelligentTimerUi[0].run();

                String toastMsg = this.intelligentEnabled[0]
                        ? StringDecoder.decode("")
                        : StringDecoder.decode("");

                Toast.makeText(this.task.loader.activity.getApplicationContext(), toastMsg, Toast.LENGTH_SHORT).show();
                return;
            }
            // Web mode reconciles two parallel records with the same rules: first the fixed
            // anchor, then the web-store anchor.
            if (this.webEnabled) {
                long now = System.currentTimeMillis();

                SharedPreferences p = this.prefs;

                String oldWeb = p.getString(
                        StringDecoder.decode(""),
                        ""
                );

                String noSuffix = "";

                p.getLong(
                        StringDecoder.decode(""),
                        0
                );

                long oldEnd = p.getLong(
                        StringDecoder.decode(""),
                        0
                );

                long oldReward = p.getLong(
                        StringDecoder.decode(""),
                        0
                );

                // Auto-start needs both the flag and a positive end time.
                boolean canStartFixed =
                        this.autoStartFixedTimer
                                && this.fixedEndTime > 0;

                // shift the end time by the clock difference observed at start
                long safeAnchor = this.fixedEndTime;
                long startTime = this.secondsSinceAccessAtStart;
                // Example: end 10,000, start value 3,000 and now 5,000 give 10,000 - (3,000 -
                // 5,000) = 12,000. A start value of 0 or less leaves the end unchanged.
                if (startTime > 0) {
                    safeAnchor -= startTime - now;
                }

                // A stored token that is null, empty or different from initialFixedAnchor counts
                // as changed, which later decides whether a toast is shown.
                boolean tokenChanged =
                        oldWeb == null
                                || oldWeb.length() == 0
                                || !oldWeb.equals(this.initialFixedAnchor);

                // The timer starts only if the adjusted end is still ahead and more than 60,000 ms
                // past the stored reward time. With a reward time of 1,000,000, an end of
                // 1,050,000 is rejected and 1,070,000 is accepted.
                if (canStartFixed && safeAnchor > now && safeAnchor > oldReward + 60000L) {
                    // When no token is stored yet, the current reward time and an int read from
                    // preferences are written first, as a separate apply before the new record.
                    if (oldWeb == null || oldWeb.length() == 0) {
                        p.edit()
                                .putLong(StringDecoder.decode(""), oldReward)
                                .putInt(
                                        StringDecoder.decode(""),
                                        p.getInt(StringDecoder.decode(""), 0)
                                )
                                .apply();
                    }
                    // The adjusted end is written into two long entries together with the anchor,
                    // so the stored token now matches and a rerun with the same anchor shows no
                    // toast.
                    p.edit()
                            .putLong(StringDecoder.decode(""), safeAnchor)
                            .putString(StringDecoder.decode(""), this.initialFixedAnchor)
                            .putLong(StringDecoder.decode(""), safeAnchor)
                            .apply();
                    // The toast appears only when the token changed.
                    if (tokenChanged) {
                        Toast.makeText(this.task.loader.activity.getApplicationContext(),
                                StringDecoder.decode(this.intelligentEnabled[0] ? "" : ""),
                                Toast.LENGTH_LONG).show();
                    }
                } else if (oldWeb != null && oldWeb.length() > 0 && !canStartFixed) {
                    // Example: with now at 1,000, an oldEnd of 900 is stored as 0, while 1,500 is
                    // kept.
                    long keptEnd = oldEnd <= now ? 0L : oldEnd;
                    p.edit()
                            .putLong(StringDecoder.decode(""), keptEnd)
                            .putInt(
                                    StringDecoder.decode(""),
                                    p.getInt(StringDecoder.decode(""), 0)
                            )
                            .remove(StringDecoder.decode(""))
                            .remove(StringDecoder.decode(""))
                            .remove(StringDecoder.decode(""))
                            .remove(StringDecoder.decode(""))
                            .apply();
                }
                // The same flow repeats for the web-store anchor and intelligentEndTime.
                SharedPreferences p2 = this.prefs;
                String oldSa = p2.getString(
                        StringDecoder.decode(""),
                        ""
                );

                long oldSaReward = p2.getLong(
                        StringDecoder.decode(""),
                        0
                );

                boolean collectorTokenChanged =
                        oldSa == null
                                || oldSa.length() == 0
                                || !oldSa.equals(this.initialWebStoreAnchor);

                boolean canStartCollector =
                        this.autoStartIntelligentTimer
                                && this.intelligentEndTime > 0;

                long safeSaEndTime = this.intelligentEndTime;
                long saStartTime = this.secondsSinceAccessAtStart;
                // This applies the same clock shift as for the fixed end time.
                if (saStartTime > 0) {
                    safeSaEndTime -= saStartTime - now;
                }

                // Uses the same 60,000 ms margin as the fixed record, measured from the web-store
                // reward time.
                if (canStartCollector && safeSaEndTime > now && safeSaEndTime > oldSaReward + 60000L) {
                    if (oldSa == null || oldSa.length() == 0) {
                        p2.edit()
                                .putLong(StringDecoder.decode(""), oldSaReward)
                                .putInt(
                                        StringDecoder.decode(""),
                                        p2.getInt(StringDecoder.decode(""), 0)
                                )
                                .apply();
                    }
                    p2.edit()
                            .putLong(StringDecoder.decode(""), safeSaEndTime)
                            .putString(StringDecoder.decode(""), this.initialWebStoreAnchor)
                            .putLong(StringDecoder.decode(""), safeSaEndTime)
                            .apply();
                    // The toast appears only for a changed token. When activatedAgainAfterGrace is
                    // set, a second message picked by intelligentEnabled[0] is appended; otherwise
                    // noSuffix adds nothing.
                    if (collectorTokenChanged) {
                        Toast.makeText(this.task.loader.activity.getApplicationContext(),
                                StringDecoder.decode(this.intelligentEnabled[0] ? "" : "")
                                        + (this.activatedAgainAfterGrace
                                        ? StringDecoder.decode(this.intelligentEnabled[0] ? "" : "")
                                        : noSuffix),
                                Toast.LENGTH_LONG).show();
                    }
                } else if (oldSa != null && oldSa.length() > 0 && !canStartCollector) {
                    // This end time is read only here, after the record is being ended, and is
                    // kept only if still ahead.
                    long oldSaEnd = p2.getLong(
                            StringDecoder.decode(""),
                            0
                    );
                    long keptSaEnd = oldSaEnd <= now ? 0L : oldSaEnd;
                    p2.edit()
                            .putLong(StringDecoder.decode(""), keptSaEnd)
                            .putInt(
                                    StringDecoder.decode(""),
                                    p2.getInt(StringDecoder.decode(""), 0)
                            )
                            .remove(StringDecoder.decode(""))
                            .remove(StringDecoder.decode(""))
                            .remove(StringDecoder.decode(""))
                            .remove(StringDecoder.decode(""))
                            .apply();
                }
            }

            // Only in web mode are the passed-in skip, unit and hour settings saved, together with
            // a true flag.
            if (this.webEnabled) {
                SharedPreferences n = this.settings;

                n.edit()
                        .putBoolean(StringDecoder.decode(""), true)
                        .putBoolean(StringDecoder.decode(""), this.savedSkip)
                        .putInt(StringDecoder.decode(""), this.savedUnits)
                        .putInt(StringDecoder.decode(""), this.savedHours)
                        .apply();

            }

            // The shared slots take the saved values before the redraw, so the fixed view shows
            // the settings just applied.
            this.skipTimer[0] = this.savedSkip;
            this.cooldownUnits[0] = this.savedUnits;
            this.cooldownTotalHours[0] = this.savedHours;

            this.updateFixedTimerUi[0].run();
        }
    }
}
