/*
 * Builds, entirely in code, a scrollable radio list for one track type: an off option, a second
 * option that sets autoSelected, then one option per supported track of the given groups.
 * setTracks must run before the view is created, since onCreateView reads groups, autoSelected,
 * overrides and trackType. Each click rewrites autoSelected and the overrides map, and
 * TrackSelectionDialog reads both when its OK button is pressed. Option labels come from Format
 * fields through formatTrackName and describeFormat, with some texts chosen by the device language
 * in pickByLocale.
 */
package com.solrivex.app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TrackListFragment extends Fragment {

    /**
     * Raw list that setTracks fills and onCreateView casts to Tracks.Group, so it must hold only
     * those elements.
     */
    private List groups;

    /**
     * Starts as whether the parameters list this track type as disabled, and TrackSelectionDialog
     * writes it back as that same disabled flag; the off and track options clear it and the second
     * option sets it.
     */
    boolean autoSelected;

    /**
     * Maps each media TrackGroup to its selection override; a fresh HashMap after setTracks, so
     * clicks never write into the parameters' map, and a track click leaves exactly one entry.
     */
    Map overrides;
    private boolean adaptive;
    private boolean allowMultipleOverrides;
    private int trackType;

    public TrackListFragment() {
        // Keeps this instance across configuration changes, so the state given to setTracks and
        // the user's clicks survive activity recreation; none of it is written to a Bundle.
        setRetainInstance(true);
    }

    private static GradientDrawable createBackground(
            Context context,
            String fillColor,
            String borderColor,
            float borderDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(fillColor));
        drawable.setCornerRadius(
                TrackSelectionDialog.dpToPxSize(context, 12));
        // The stroke is rounded to whole pixels with a floor of one: 1.2 dp at density 2.0 is 2.4
        // px, stored as 2, and at density 0.75 is 0.9 px, stored as 1.
        drawable.setStroke(
                Math.max(1, Math.round(TrackSelectionDialog.dpToPx(context, borderDp))),
                Color.parseColor(borderColor));
        return drawable;
    }

    private static StateListDrawable createSelectorBackground(Context context) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Checked, focused and pressed share a 1.2 dp border; the fallback uses 1.0 dp.
        GradientDrawable checked =
                createBackground(
                        context,
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        1.2f);
        GradientDrawable focused =
                createBackground(
                        context,
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        1.2f);
        GradientDrawable pressed =
                createBackground(
                        context,
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        1.2f);
        GradientDrawable normal =
                createBackground(
                        context,
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        1.0f);

        // StateListDrawable uses the first entry whose states match, so this order sets priority:
        // a checked and focused button shows the checked drawable, and the empty set must stay
        // last as the catch-all.
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, checked);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focused);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        stateListDrawable.addState(new int[]{}, normal);
        return stateListDrawable;
    }

    private static RadioButton createOptionButton(
            Context context,
            String title,
            String subtitle) {

        RadioButton radioButton = new RadioButton(context);

        // Both color lists below are read against these states in this order, first match winning,
        // so checked beats focused and the empty set is the default.
        int[][] states =
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{android.R.attr.state_focused},
                        new int[]{}
                };

        int[] radioColors =
                new int[]{
                        Color.parseColor(StringDecoder.decode("")),
                        Color.parseColor(StringDecoder.decode("")),
                        Color.parseColor(StringDecoder.decode(""))
                };

        radioButton.setButtonTintList(new ColorStateList(states, radioColors));

        // Text is white when checked or focused, and a decoded color otherwise.
        int[] textColors =
                new int[]{
                        Color.WHITE,
                        Color.WHITE,
                        Color.parseColor(StringDecoder.decode(""))
                };

        radioButton.setTextColor(new ColorStateList(states, textColors));
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.5f);
        radioButton.setGravity(Gravity.CENTER_VERTICAL);
        radioButton.setMinHeight(TrackSelectionDialog.dpToPxSize(context, 46));

        int horizontal = TrackSelectionDialog.dpToPxSize(context, 10);
        int vertical = TrackSelectionDialog.dpToPxSize(context, 7);

        radioButton.setPadding(horizontal, vertical, horizontal, vertical);
        radioButton.setCompoundDrawablePadding(TrackSelectionDialog.dpToPxSize(context, 10));
        // Focusable for key navigation, but not in touch mode, so a tap selects at once instead of
        // first taking focus.
        radioButton.setFocusable(true);
        radioButton.setFocusableInTouchMode(false);
        radioButton.setSingleLine(false);
        radioButton.setMaxLines(2);

        String displayText = title;

        // A null or blank subtitle leaves the title alone, so no empty second line appears; longer
        // text is cut after two lines.
        if (subtitle != null && !subtitle.trim().isEmpty()) {
            displayText = title + "\n" + subtitle;
        }

        radioButton.setText(displayText);
        radioButton.setBackground(createSelectorBackground(context));

        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(
                0,
                TrackSelectionDialog.dpToPxSize(context, 3),
                0,
                TrackSelectionDialog.dpToPxSize(context, 3));

        radioButton.setLayoutParams(layoutParams);

        return radioButton;
    }

    private static String formatBitrate(int bitrate) {
        // From one million up the value is shown in millions as a float, e.g. 2_500_000 becomes
        // 2.5 passed to the decoded pattern; Locale.US keeps the number format independent of the
        // device locale.
        if (bitrate >= 1_000_000) {
            return String.format(
                    Locale.US,
                    StringDecoder.decode(""),
                    bitrate / 1_000_000f);
        }
        // Below one million it is whole thousands with a floor of one: 128_000 gives 128 and 500
        // gives 1, followed by a decoded suffix.
        return Math.max(1, bitrate / 1_000) + StringDecoder.decode("");
    }

    // Maps a codecs string to a short label, or "" when it is not recognised.
    private static String getCodecLabel(String codecs) {
        if (codecs == null) {
            return "";
        }
        // Locale.US lower-casing makes the matching case-insensitive and unaffected by
        // locale-specific case rules; the checks run in order and the first hit wins.
        String normalized = codecs.toLowerCase(Locale.US);
        if (normalized.contains(StringDecoder.decode(""))
                || normalized.contains(StringDecoder.decode(""))) {
            return StringDecoder.decode("");
        } else if (normalized.contains(StringDecoder.decode(""))
                || normalized.contains(StringDecoder.decode(""))) {
            return StringDecoder.decode("");
        } else if (normalized.contains(StringDecoder.decode(""))) {
            return StringDecoder.decode("");
        } else {
            return normalized.contains(StringDecoder.decode(""))
                    || normalized.contains(StringDecoder.decode(""))
                    ? StringDecoder.decode("")
                    : "";
        }
    }

    private static String joinNonBlank(List<String> parts) {
        StringBuilder result = new StringBuilder();
        for (String part : parts) {
            // Null and blank parts are skipped and the separator goes only between kept parts:
            // ["a", " ", "b"] gives "a", separator, "b"; an empty list gives "".
            if (part == null || part.trim().isEmpty()) {
                continue;
            }
            if (result.length() > 0) {
                result.append(StringDecoder.decode(""));
            }
            result.append(part);
        }
        return result.toString();
    }

    private static String formatTrackName(
            Context context,
            Format format,
            int trackType) {

        if (format == null) {
            return pickByLocale(
                    context,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }

        if (trackType == C.TRACK_TYPE_VIDEO) {
            // Video tracks are named by height alone: 2160 or more gives one fixed label, 1080
            // gives 1080 plus a decoded suffix, and an unknown height of 0 or less gives a
            // locale-picked fallback.
            if (format.height > 0) {
                return format.height >= 2160
                        ? StringDecoder.decode("")
                        : format.height + StringDecoder.decode("");
            }

            return pickByLocale(
                    context,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }

        // For other types an explicit label wins, then the language name, unless the language
        // equals a decoded value compared ignoring case.
        if (format.label != null && !format.label.trim().isEmpty()) {
            return format.label.trim();
        }

        if (format.language != null
                && !format.language.trim().isEmpty()
                && !StringDecoder.decode("")
                .equalsIgnoreCase(format.language.trim())) {

            return getDisplayLanguage2(format.language.trim());
        }

        // Audio and other types get different locale-picked fallbacks when neither label nor
        // usable language is present.
        if (trackType == C.TRACK_TYPE_AUDIO) {
            return pickByLocale(
                    context,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }

        return pickByLocale(
                context,
                StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    private static String describeFormat(Context context, Format format, int trackType) {
        if (format == null) {
            return "";
        }

        // Parts are gathered in display order and joined by joinNonBlank, so an empty codec label
        // simply drops out.
        ArrayList<String> parts = new ArrayList<>();

        if (trackType == C.TRACK_TYPE_VIDEO) {
            if (format.width > 0 && format.height > 0) {
                parts.add(format.width + StringDecoder.decode("") + format.height);
            }

            if (format.bitrate > 0) {
                parts.add(formatBitrate(format.bitrate));
            }

            String codec = getCodecLabel(format.codecs);

            if (!codec.isEmpty()) {
                parts.add(codec);
            }
        } else if (trackType == C.TRACK_TYPE_AUDIO) {
            // The language is added unless it matches the excluded decoded value, or the label
            // already contains the language code, ignoring case.
            if (format.language != null
                    && !format.language.trim().isEmpty()
                    && !StringDecoder.decode("")
                    .equalsIgnoreCase(format.language.trim())
                    && (format.label == null
                    || !format.label.toLowerCase(Locale.US).contains(format.language.toLowerCase(Locale.US)))) {

                parts.add(getDisplayLanguage2(format.language));
            }

            if (format.channelCount > 0) {
                // Six or more channels get one fixed label; fewer give the count plus a decoded
                // suffix, e.g. 2.
                parts.add(
                        format.channelCount >= 6
                                ? StringDecoder.decode("")
                                : format.channelCount + StringDecoder.decode(""));
            }

            if (format.bitrate > 0) {
                parts.add(formatBitrate(format.bitrate));
            }
        } else if (format.language != null
                && !format.language.trim().isEmpty()
                && !StringDecoder.decode("")
                .equalsIgnoreCase(format.language.trim())) {

            parts.add(getDisplayLanguage2(format.language));
        }

        return joinNonBlank(parts);
    }

    /**
     * Returns localizedText when the device language, lower-cased, starts with a decoded prefix,
     * else defaultText; any exception while reading the configuration also yields defaultText.
     */
    private static String pickByLocale(Context context, String localizedText, String defaultText) {
        try {
            Locale locale = context.getResources().getConfiguration().locale;

            if (locale != null
                    && locale.getLanguage() != null
                    && locale.getLanguage()
                    .toLowerCase(Locale.US)
                    .startsWith(StringDecoder.decode(""))) {

                return localizedText;
            }
        } catch (Exception ignored) {
        }

        return defaultText;
    }

    /**
     * Turns a language code into its name in the default locale; an empty name or an exception
     * returns the code as given.
     */
    private static String getDisplayLanguage2(String language) {
        try {
            String displayLanguage = new Locale(language).getDisplayLanguage();

            if (displayLanguage == null || displayLanguage.trim().isEmpty()) {
                return language;
            }

            return displayLanguage;
        } catch (Exception exception) {
            return language;
        }
    }

    /**
     * Must run before onCreateView; trackGroups must hold Tracks.Group objects, or the cast in the
     * loop throws ClassCastException.
     */
    void setTracks(
            List trackGroups,
            boolean autoSelected,
            Map overrides,
            boolean adaptive,
            boolean allowMultipleOverrides,
            int trackType) {

        this.groups = trackGroups;
        this.autoSelected = autoSelected;
        this.adaptive = adaptive;
        this.allowMultipleOverrides = allowMultipleOverrides;
        this.trackType = trackType;
        // A new map each time, so earlier state is dropped and a null input leaves it empty.
        this.overrides = new HashMap<>();

        if (overrides == null) {
            return;
        }

        // Overrides are looked up by each group's media TrackGroup, so entries for groups outside
        // this list are ignored. With two matching groups and allowMultipleOverrides false, only
        // the first group's override is kept.
        for (Tracks.Group group : (List<Tracks.Group>) trackGroups) {
            TrackGroup mediaTrackGroup = group.getMediaTrackGroup();
            TrackSelectionOverride override = (TrackSelectionOverride) overrides.get(mediaTrackGroup);

            if (override != null) {
                this.overrides.put(mediaTrackGroup, override);

                // Only the first matching override is kept unless several are allowed.
                if (!allowMultipleOverrides) {
                    break;
                }
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // requireContext throws if the fragment is not attached.
        Context context = requireContext();
        ScrollView scrollView = new ScrollView(context);

        // fillViewport lets a short list stretch to the viewport; clipToPadding false lets content
        // draw into the padding while scrolling.
        scrollView.setFillViewport(true);
        scrollView.setClipToPadding(false);
        scrollView.setPadding(
                TrackSelectionDialog.dpToPxSize(context, 2),
                TrackSelectionDialog.dpToPxSize(context, 2),
                TrackSelectionDialog.dpToPxSize(context, 2),
                TrackSelectionDialog.dpToPxSize(context, 4));

        RadioGroup radioGroup = new RadioGroup(context);

        radioGroup.setOrientation(LinearLayout.VERTICAL);
        radioGroup.setGravity(Gravity.CENTER_VERTICAL);
        scrollView.addView(radioGroup, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        // Stays NO_ID unless one of the checks below matches; later matches overwrite earlier
        // ones.
        int checkedId = View.NO_ID;

        RadioButton offButton =
                createOptionButton(
                        context,
                        pickByLocale(
                                context,
                                StringDecoder.decode(""),
                                StringDecoder.decode("")),
                        pickByLocale(
                                context,
                                StringDecoder.decode(""),
                                StringDecoder.decode("")));

        int offId = View.generateViewId();

        offButton.setId(offId);
        radioGroup.addView(offButton);

        // Click listeners rather than a checked-change listener, so only user taps change state;
        // the radioGroup.check call at the end does not trigger them.
        offButton.setOnClickListener(view -> {
            autoSelected = false;
            overrides.clear();
        });

        // Off is shown when the flag is clear and no override is held.
        if (!autoSelected && overrides.isEmpty()) {
            checkedId = offId;
        }

        // Text tracks get a different title and subtitle for this option than video and audio.
        String autoTitle = trackType == C.TRACK_TYPE_TEXT
                ? StringDecoder.decode("")
                : StringDecoder.decode("");

        String autoSubtitle = trackType == C.TRACK_TYPE_TEXT
                ? StringDecoder.decode("")
                : StringDecoder.decode("");

        RadioButton autoButton =
                createOptionButton(
                        context,
                        pickByLocale(context, autoTitle, StringDecoder.decode("")),
                        pickByLocale(context, autoSubtitle, StringDecoder.decode("")));

        int autoId = View.generateViewId();

        autoButton.setId(autoId);
        radioGroup.addView(autoButton);

        autoButton.setOnClickListener(view -> {
            autoSelected = true;
            overrides.clear();
        });

        if (autoSelected) {
            checkedId = autoId;
        }

        // Unsupported tracks get no option.
        for (Tracks.Group group : (List<Tracks.Group>) groups) {
            TrackGroup mediaTrackGroup = group.getMediaTrackGroup();

            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                if (!group.isTrackSupported(trackIndex)) {
                    continue;
                }

                Format format = group.getTrackFormat(trackIndex);
                RadioButton radioButton =
                        createOptionButton(
                                context,
                                formatTrackName(context, format, trackType),
                                describeFormat(context, format, trackType));

                int id = View.generateViewId();

                radioButton.setId(id);
                radioGroup.addView(radioButton);

                // Copy of the loop index, since the lambda can capture only an effectively final
                // variable.
                int selectedIndex = trackIndex;

                radioButton.setOnClickListener(view -> {
                    autoSelected = false;
                    // Clearing first means one click leaves exactly one override for this type,
                    // whatever allowMultipleOverrides was.
                    overrides.clear();

                    TrackSelectionOverride override =
                            new TrackSelectionOverride(
                                    mediaTrackGroup,
                                    Collections.singletonList(selectedIndex));

                    overrides.put(mediaTrackGroup, override);
                });

                TrackSelectionOverride currentOverride = (TrackSelectionOverride) overrides.get(mediaTrackGroup);

                // With several matching tracks the last one wins.
                if (!autoSelected
                        && currentOverride != null
                        && currentOverride.trackIndices.contains(trackIndex)) {

                    checkedId = id;
                }
            }
        }

        // When nothing matched, for example when an override points only at unsupported tracks,
        // the off option is shown checked; autoSelected and overrides are left as they were.
        radioGroup.check(checkedId != View.NO_ID ? checkedId : offId);

        return scrollView;
    }


}
