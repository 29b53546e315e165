/*
 * Draws the cooldown card when setup is open or a saved end time is still ahead, and otherwise
 * hands over to onSettingsSaved. It clamps the shared unit and hour counts, derives the total in
 * milliseconds, fills the stat texts and progress bar, hides the other setup panels and runs
 * helper runnables for colors and details. If setup is open and the stored end has passed, it then
 * runs showAdForCredit.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class UpdateTimerUiRunnable implements Runnable {
    final RewardsActivity activity;
    private final SharedPreferences prefs;
    /**
     * These are shared one-element arrays; the clamps below write back into them, so later readers
     * get the bounded values.
     */
    private final boolean[] intelligentSetupOpen;
    private final Runnable[] onSettingsSaved;
    private final int[] cooldownUnits;
    private final int[] cooldownTotalHours;
    private final long[] cooldownHoursTotal;
    private final TextView tvCooldownStat;
    private final boolean[] skipTimer;
    private final TextView tvCooldownNumberInfo;
    private final TextView tvCooldownSubInfo;
    private final ProgressBar miniProgressBar;
    private final Runnable[] applyProgressBarColors;
    private final LinearLayout intelligentActiveContent;
    private final LinearLayout fixedSetupContent;
    private final LinearLayout cooldownStatCard;
    private final Runnable[] updateActiveDetails;
    private final Runnable[] showAdForCredit;

    UpdateTimerUiRunnable(RewardsActivity activity, SharedPreferences prefs, boolean[] intelligentSetupOpen, Runnable[] onSettingsSaved, int[] cooldownUnits, int[] cooldownTotalHours, long[] cooldownHoursTotal, TextView tvCooldownStat, boolean[] skipTimer, TextView tvCooldownNumberInfo, TextView tvCooldownSubInfo, ProgressBar miniProgressBar, Runnable[] applyProgressBarColors, LinearLayout intelligentActiveContent, LinearLayout fixedSetupContent, LinearLayout cooldownStatCard, Runnable[] updateActiveDetails, Runnable[] showAdForCredit) {
        this.activity = activity;
        this.prefs = prefs;
        this.intelligentSetupOpen = intelligentSetupOpen;
        this.onSettingsSaved = onSettingsSaved;
        this.cooldownUnits = cooldownUnits;
        this.cooldownTotalHours = cooldownTotalHours;
        this.cooldownHoursTotal = cooldownHoursTotal;
        this.tvCooldownStat = tvCooldownStat;
        this.skipTimer = skipTimer;
        this.tvCooldownNumberInfo = tvCooldownNumberInfo;
        this.tvCooldownSubInfo = tvCooldownSubInfo;
        this.miniProgressBar = miniProgressBar;
        this.applyProgressBarColors = applyProgressBarColors;
        this.intelligentActiveContent = intelligentActiveContent;
        this.fixedSetupContent = fixedSetupContent;
        this.cooldownStatCard = cooldownStatCard;
        this.updateActiveDetails = updateActiveDetails;
        this.showAdForCredit = showAdForCredit;
    }

    @Override
    public void run() {
        long savedEnd = this.prefs.getLong(StringDecoder.decode(""), 0);

        // Either condition shows the card; with neither, the else branch runs onSettingsSaved
        // instead.
        if (this.intelligentSetupOpen[0] || savedEnd > System.currentTimeMillis()) {
            // Units are kept within 1 to 10: 0 becomes 1 and 12 becomes 10.
            if (this.cooldownUnits[0] < 1) {
                this.cooldownUnits[0] = 1;
            }

            if (this.cooldownUnits[0] > 10) {
                this.cooldownUnits[0] = 10;
            }

            // Hours are kept within 1 to 168; values outside are pulled to the nearest bound.
            if (this.cooldownTotalHours[0] < 1) {
                this.cooldownTotalHours[0] = 1;
            }

            if (this.cooldownTotalHours[0] > 168) {
                this.cooldownTotalHours[0] = 168;
            }

            // Hours are converted to milliseconds in long arithmetic; 24 hours gives 86,400,000.
            this.cooldownHoursTotal[0] = (long) this.cooldownTotalHours[0] * 3600L * 1000L;

            // skipTimer[0] picks between two wordings, each showing units and hours.
            this.tvCooldownStat.setText(
                    this.skipTimer[0]
                            ? StringDecoder.decode("") + this.cooldownUnits[0] + StringDecoder.decode("") + this.cooldownTotalHours[0] + StringDecoder.decode("")
                            : StringDecoder.decode("") + this.cooldownUnits[0] + StringDecoder.decode("") + this.cooldownTotalHours[0] + StringDecoder.decode("")
            );

            this.tvCooldownNumberInfo.setText(this.cooldownTotalHours[0] + (this.skipTimer[0] ? StringDecoder.decode("") : StringDecoder.decode("")));
            this.tvCooldownSubInfo.setText(
                    this.skipTimer[0]
                            ? StringDecoder.decode("") + this.cooldownTotalHours[0] + StringDecoder.decode("")
                            : StringDecoder.decode("") + this.cooldownTotalHours[0] + StringDecoder.decode("")
            );

            // The bar's maximum is the unit count, so each unit is one step.
            this.miniProgressBar.setMax(this.cooldownUnits[0]);
            this.miniProgressBar.setProgressTintList(ColorStateList.valueOf(-13260801));
            this.miniProgressBar.setProgressBackgroundTintList(ColorStateList.valueOf(-14865856));
            // The color helper runs after the tints above, so its colors are applied last.
            this.applyProgressBarColors[0].run();
            // Only the cooldown card stays visible; the intelligent and fixed panels are hidden.
            this.intelligentActiveContent.setVisibility(View.GONE);
            this.fixedSetupContent.setVisibility(View.GONE);
            this.cooldownStatCard.setVisibility(View.VISIBLE);
            this.updateActiveDetails[0].run();

            // The end time is re-read rather than reusing savedEnd, so an end written while the
            // steps above ran is seen.
            long freshEnd = this.prefs.getLong(StringDecoder.decode(""), 0);
            // The cooldown counts as finished only while setup is open; a missing end reads as 0
            // and then counts as finished.
            boolean cooldownFinished = this.intelligentSetupOpen[0] && System.currentTimeMillis() >= freshEnd;

            if (cooldownFinished) {
                this.showAdForCredit[0].run();
            }
        } else {
            // With setup closed and no end time ahead, control passes entirely to onSettingsSaved.
            this.onSettingsSaved[0].run();
        }
    }
}
