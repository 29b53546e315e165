/*
 * Redraws the rewards screen from the shared state. It sets each container's layout direction from
 * the rtl flag and picks the right-to-left or left-to-right text for every label. It builds the
 * labels that embed the daily limit and the reward amount. It then reads the stored watched count
 * to show how many ads remain. Last, it sets the watch button and info text for one of three
 * cases: ad ready, load in progress, or neither. It writes to views directly, so it must run on
 * the UI thread.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.strings.codec.runtime.util.StringDecoder;

class RewardsUiUpdater implements Runnable {
    final RewardsActivity activity;
    private final boolean[] rtl;
    private final View rootView;
    private final RelativeLayout headerLayout;
    private final LinearLayout firstSection;
    private final LinearLayout secondSection;
    private final LinearLayout thirdSection;
    private final LinearLayout fourthSection;
    private final LinearLayout fifthSection;
    private final LinearLayout ltrSection;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView descriptionText;
    private final TextView detailText;
    private final TextView hintText;
    private final Button actionButton;
    private final TextView highlightedText;
    private final TextView dailyLimitText;
    /**
     * These one-element holders are read at index 0 on every run, so each redraw uses their
     * current values rather than those at construction.
     */
    private final int[] dailyAdLimit;
    private final int[] rewardAmount;
    private final TextView pointsLabelText;
    private final TextView pointsValueText;
    private final TextView firstStepText;
    private final TextView secondStepText;
    private final TextView thirdStepText;
    private final TextView sectionTitleText;
    private final TextView firstItemText;
    private final TextView secondItemText;
    private final TextView thirdItemText;
    private final TextView secondSectionTitleText;
    private final TextView fourthItemText;
    private final SharedPreferences preferences;
    private final TextView remainingAdsText;
    private final RewardedAd[] rewardedAd;
    private final Button watchAdButton;
    private final TextView adInfoText;
    private final boolean[] adLoading;

    RewardsUiUpdater(final RewardsActivity activity, final boolean[] rtl, final View rootView, final RelativeLayout headerLayout, final LinearLayout firstSection, final LinearLayout secondSection, final LinearLayout thirdSection, final LinearLayout fourthSection, final LinearLayout fifthSection, final LinearLayout ltrSection, final TextView titleText, final TextView subtitleText, final TextView descriptionText, final TextView detailText, final TextView hintText, final Button actionButton, final TextView highlightedText, final TextView dailyLimitText, final int[] dailyAdLimit, final int[] rewardAmount, final TextView pointsLabelText, final TextView pointsValueText, final TextView firstStepText, final TextView secondStepText, final TextView thirdStepText, final TextView sectionTitleText, final TextView firstItemText, final TextView secondItemText, final TextView thirdItemText, final TextView secondSectionTitleText, final TextView fourthItemText, final SharedPreferences preferences, final TextView remainingAdsText, final RewardedAd[] rewardedAd, final Button watchAdButton, final TextView adInfoText, final boolean[] adLoading) {
        this.activity = activity;
        this.rtl = rtl;
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.ltrSection = ltrSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.actionButton = actionButton;
        this.highlightedText = highlightedText;
        this.dailyLimitText = dailyLimitText;
        this.dailyAdLimit = dailyAdLimit;
        this.rewardAmount = rewardAmount;
        this.pointsLabelText = pointsLabelText;
        this.pointsValueText = pointsValueText;
        this.firstStepText = firstStepText;
        this.secondStepText = secondStepText;
        this.thirdStepText = thirdStepText;
        this.sectionTitleText = sectionTitleText;
        this.firstItemText = firstItemText;
        this.secondItemText = secondItemText;
        this.thirdItemText = thirdItemText;
        this.secondSectionTitleText = secondSectionTitleText;
        this.fourthItemText = fourthItemText;
        this.preferences = preferences;
        this.remainingAdsText = remainingAdsText;
        this.rewardedAd = rewardedAd;
        this.watchAdButton = watchAdButton;
        this.adInfoText = adInfoText;
        this.adLoading = adLoading;
    }

    @Override
    public void run() {
        // 1 = right-to-left, 0 = left-to-right
        final int direction = rtl[0] ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
        rootView.setLayoutDirection(direction);
        headerLayout.setLayoutDirection(direction);
        firstSection.setLayoutDirection(direction);
        secondSection.setLayoutDirection(direction);
        thirdSection.setLayoutDirection(direction);
        fourthSection.setLayoutDirection(direction);
        fifthSection.setLayoutDirection(direction);
        // This section is forced left-to-right whatever the language, so its contents keep that
        // order even when the rest of the screen is mirrored.
        ltrSection.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Every ternary below keys off direction being non-zero, so the rtl flag alone chooses
        // between the two text sets.
        titleText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        subtitleText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        subtitleText.setContentDescription(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        descriptionText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        detailText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        hintText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        actionButton.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        // The full sentence and the part to emphasise are chosen from the same language, so the
        // search below can find the part.
        final String highlightSource = direction != 0 ? StringDecoder.decode("") : StringDecoder.decode("");
        final String highlightPart;
        if (direction != 0) {
            highlightPart = StringDecoder.decode("");
        }
        else {
            highlightPart = StringDecoder.decode("");
        }
        try {
            final SpannableString text = new SpannableString(highlightSource);
            // If the part is not found, indexOf gives -1 and the text is shown unstyled; if it
            // starts at 5 with length 3, both spans cover 5 to 8.
            final int index = highlightSource.indexOf(highlightPart);
            if (index >= 0) {
                // Exclusive-exclusive bounds keep text inserted at either edge from taking on the
                // colour or bold; the colour argument is a packed ARGB int.
                text.setSpan(new ForegroundColorSpan(-13260801), index, highlightPart.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new StyleSpan(Typeface.BOLD), index, highlightPart.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            highlightedText.setText(text);
        }
        catch (Exception ex) {
            // Any failure while building the spans falls back to the plain sentence, so the label
            // is still updated.
            highlightedText.setText(highlightSource);
        }
        // Built as prefix, limit, middle text, reward amount, then a suffix shared by both
        // languages added below; with a limit of 5 and an amount of 10 the numbers appear as 5
        // then 10.
        StringBuilder limitTextBuilder;
        if (direction != 0) {
            limitTextBuilder = new StringBuilder(StringDecoder.decode(""));
            limitTextBuilder.append(dailyAdLimit[0]);
            limitTextBuilder.append(StringDecoder.decode(""));
            limitTextBuilder.append(rewardAmount[0]);
        }
        else {
            limitTextBuilder = new StringBuilder(StringDecoder.decode(""));
            limitTextBuilder.append(dailyAdLimit[0]);
            limitTextBuilder.append(StringDecoder.decode(""));
            limitTextBuilder.append(rewardAmount[0]);
        }
        this.dailyLimitText.setText(limitTextBuilder.append(StringDecoder.decode("")).toString());
        pointsLabelText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        // The reward amount comes first, followed by a unit word in the current language.
        pointsValueText.setText(new StringBuilder(String.valueOf(rewardAmount[0])).append(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode("")).toString());
        firstStepText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        secondStepText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        // The third step puts the reward amount between a language-specific prefix and suffix.
        StringBuilder stepTextBuilder;
        if (direction != 0) {
            stepTextBuilder = new StringBuilder(StringDecoder.decode(""));
            stepTextBuilder.append(rewardAmount[0]);
            stepTextBuilder.append(StringDecoder.decode(""));
        }
        else {
            stepTextBuilder = new StringBuilder(StringDecoder.decode(""));
            stepTextBuilder.append(rewardAmount[0]);
            stepTextBuilder.append(StringDecoder.decode(""));
        }
        this.thirdStepText.setText(stepTextBuilder.toString());
        sectionTitleText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        firstItemText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        secondItemText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        thirdItemText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        secondSectionTitleText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        fourthItemText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        // A missing count reads as 0, so the remaining figure equals the full daily limit.
        final int watched = preferences.getInt(StringDecoder.decode(""), 0);
        int remaining = dailyAdLimit[0] - watched;
        // The figure is clamped at zero: a limit of 5 with 7 watched gives -2, shown as 0.
        if (remaining < 0) {
            remaining = 0;
        }
        // Exactly one remaining uses its own singular sentence; every other value, 0 included, is
        // the number followed by a plural suffix.
        if (remaining == 1) {
            remainingAdsText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        }
        else {
            remainingAdsText.setText(new StringBuilder(String.valueOf(remaining)).append(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode("")).toString());
        }
        // The button text follows the ad state: a cached ad shows a position like "3 of 5", an
        // active load shows a loading text, and otherwise a not-loaded text.
        if (rewardedAd[0] != null) {
            // index of the next ad, kept within 0 .. limit - 1
            final int limit = dailyAdLimit[0];
            // Clamped to 0 through limit minus 1 and shown one-based: limit 5 with 2 watched shows
            // 3 and 5, with 5 watched shows 5 and 5, and a limit of 0 goes from -1 to 0 and shows
            // 1 and 0.
            int shownIndex = watched;
            if (shownIndex >= limit) {
                shownIndex = limit - 1;
            }
            if (shownIndex < 0) {
                shownIndex = 0;
            }
            watchAdButton.setText(direction != 0 ? new StringBuilder(StringDecoder.decode("")).append(shownIndex + 1).append(StringDecoder.decode("")).append(dailyAdLimit[0]).toString() : new StringBuilder(StringDecoder.decode("")).append(shownIndex + 1).append(StringDecoder.decode("")).append(dailyAdLimit[0]).toString());
            adInfoText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        }
        else if (adLoading[0]) {
            // No cached ad yet, but the loading flag says a request is in flight.
            watchAdButton.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
            adInfoText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        }
        else {
            // No ad and no load running, so the texts report that no ad is available.
            watchAdButton.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
            adInfoText.setText(direction != 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
        }
    }
}
