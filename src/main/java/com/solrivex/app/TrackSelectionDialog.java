/*
 * Shows a dialog with one tab per video, audio or text track type found in a Tracks snapshot.
 * newInstance creates the dialog and calls populate, which builds one TrackListFragment per
 * present type and records the tab order; onCreateView pages those fragments through
 * TrackPagerAdapter. Pressing OK runs the stored select listener, which rebuilds
 * TrackSelectionParameters from every fragment's flag and overrides and hands the result to a
 * TracksSelectedListener, then the dialog is dismissed.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.UnstableApi;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@OptIn(markerClass = UnstableApi.class)
public final class TrackSelectionDialog extends DialogFragment {

    /**
     * Also fixes the tab order and the only types the OK handler changes; parameters for other
     * track types pass through untouched.
     */
    public static final ImmutableList<Integer> TRACK_TYPES =
            ImmutableList.of(
                    C.TRACK_TYPE_VIDEO,
                    C.TRACK_TYPE_AUDIO,
                    C.TRACK_TYPE_TEXT);

    private String title;
    private DialogInterface.OnClickListener selectListener;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Keyed by track type; holds an entry only for types with at least one group.
     */
    final SparseArray<TrackListFragment> fragments = new SparseArray<>();
    /**
     * Types that have a fragment, in TRACK_TYPES order; page positions index into this list.
     */
    final ArrayList<Integer> presentTypes = new ArrayList<>();

    public TrackSelectionDialog() {
        // Retained so the fragments and the listeners, which are lambdas and cannot go into a
        // Bundle, survive configuration changes.
        setRetainInstance(true);
    }

    public static float dpToPx(Context context, float dp) {
        // Zero short-circuits to zero; otherwise dp is scaled by the display density, e.g. 12 dp
        // at density 2.75 gives 33.0.
        return dp == 0f ? 0f : TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    public static float dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static TrackSelectionDialog newInstance(
            String title,
            Tracks tracks,
            TrackSelectionParameters trackSelectionParameters,
            boolean allowAdaptiveSelections,
            boolean allowMultipleOverrides,
            TracksSelectedListener tracksSelectedListener,
            DialogInterface.OnDismissListener onDismissListener) {

        TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog();
        trackSelectionDialog.populate(
                tracks,
                trackSelectionParameters,
                title,
                allowAdaptiveSelections,
                allowMultipleOverrides,
                (dialog, which) -> {
                    // Starts from the parameters given at creation, not from whatever the player
                    // holds when OK is pressed.
                    TrackSelectionParameters.Builder builder = trackSelectionParameters.buildUpon();
                    for (int i = 0; i < TRACK_TYPES.size(); i++) {
                        @C.TrackType int trackType = TRACK_TYPES.get(i);
                        // Each type is cleared and then refilled from its fragment's current map.
                        // A type with no fragment reads as not selected and yields an empty map,
                        // so it ends up enabled with its overrides cleared.
                        builder
                                .setTrackTypeDisabled(trackType, trackSelectionDialog.isAutoSelected(trackType))
                                .clearOverridesOfType(trackType);
                        for (TrackSelectionOverride override
                                : (Collection<TrackSelectionOverride>) trackSelectionDialog.getOverrides(trackType).values()) {
                            builder.addOverride(override);
                        }
                    }
                    // With a null listener the rebuilt parameters are discarded.
                    if (tracksSelectedListener != null) {
                        tracksSelectedListener.onTracksSelected(builder.build());
                    }
                },
                onDismissListener);

        return trackSelectionDialog;
    }

    public static TrackSelectionDialog createForPlayer(Player player, DialogInterface.OnDismissListener onDismissListener) {
        // The OK result goes straight to the player; adaptive selections are allowed, and at most
        // one override per type is taken from the current parameters.
        return newInstance(
                "",
                player.getCurrentTracks(),
                player.getTrackSelectionParameters(),
                /* allowAdaptiveSelections= */ true,
                /* allowMultipleOverrides= */ false,
                player::setTrackSelectionParameters,
                onDismissListener);
    }

    private void populate(
            Tracks tracks,
            TrackSelectionParameters parameters,
            String title,
            boolean allowAdaptiveSelections,
            boolean allowMultipleOverrides,
            DialogInterface.OnClickListener selectListener,
            DialogInterface.OnDismissListener dismissListener) {

        this.title = title;
        this.selectListener = selectListener;
        this.dismissListener = dismissListener;

        // Example: one video group and two audio groups with no text give fragments for video and
        // audio, presentTypes [VIDEO, AUDIO] and two tabs.
        for (int i = 0; i < TRACK_TYPES.size(); i++) {
            @C.TrackType int trackType = TRACK_TYPES.get(i);
            ArrayList<Tracks.Group> trackGroups = new ArrayList<>();
            for (Tracks.Group trackGroup : tracks.getGroups()) {
                if (trackGroup.getType() == trackType) {
                    trackGroups.add(trackGroup);
                }
            }
            if (!trackGroups.isEmpty()) {
                TrackListFragment trackListFragment = new TrackListFragment();
                // The fragment's flag starts as whether the parameters disable this type.
                trackListFragment.setTracks(
                        trackGroups,
                        parameters.disabledTrackTypes.contains(trackType),
                        parameters.overrides,
                        allowAdaptiveSelections,
                        allowMultipleOverrides,
                        trackType);
                fragments.put(trackType, trackListFragment);
                presentTypes.add(trackType);
            }
        }
    }

    static String getTabTitle(Resources resources, @C.TrackType int trackType) {
        switch (trackType) {
            case C.TRACK_TYPE_VIDEO:
                return resources.getString(R.string.track_selection_video_tab);
            case C.TRACK_TYPE_AUDIO:
                return resources.getString(R.string.track_selection_audio_tab);
            case C.TRACK_TYPE_TEXT:
                return resources.getString(R.string.track_selection_subtitle_tab);
            default:
                // Reached only for types outside TRACK_TYPES, which populate never adds.
                throw new IllegalArgumentException();
        }
    }

    static int dpToPxSize(Context context, int dp) {
        // Rounded to whole pixels with a floor of one, so even 0 dp gives 1 px; 12 dp at density
        // 2.75 gives 33.
        return Math.max(1, Math.round(dpToPx(context, dp)));
    }

    public boolean isAutoSelected(@C.TrackType int trackType) {
        TrackListFragment fragment = fragments.get(trackType);
        return fragment != null && fragment.autoSelected;
    }

    /**
     * Returns the fragment's live map, so the OK handler sees the latest clicks; an empty map when
     * the type has no fragment.
     */
    public Map getOverrides(@C.TrackType int trackType) {
        TrackListFragment fragment = fragments.get(trackType);
        return fragment == null
                ? Collections.emptyMap()
                : fragment.overrides;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getActivity(), R.style.TrackSelectionDialogThemeOverlay);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.track_selection_dialog, container, false);
        TabLayout tabLayout = rootView.findViewById(R.id.track_selection_dialog_tab_layout);
        ViewPager viewPager = rootView.findViewById(R.id.track_selection_dialog_view_pager);
        Button cancelButton = rootView.findViewById(R.id.track_selection_dialog_cancel_button);
        Button okButton = rootView.findViewById(R.id.track_selection_dialog_ok_button);

        viewPager.setAdapter(new TrackPagerAdapter(this, getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // With a single type there is nothing to switch, so the tabs are hidden.
        tabLayout.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);

        // Any exception here, such as missing layout params, leaves the height from the layout
        // file.
        try {
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            // The pager height is the smaller of 220 dp and 40% of the screen, raised to at least
            // 150 dp: at density 2 a 1000 px screen gives min(440, 400) = 400, and a 600 px screen
            // gives 240, raised to 300.
            int minViewPagerHeight = Math.min(
                    dpToPxSize(requireContext(), 220),
                    (int) (screenHeight * 0.40f));
            int desiredViewPagerHeight = Math.max(dpToPxSize(requireContext(), 150), minViewPagerHeight);
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            layoutParams.height = desiredViewPagerHeight;
            viewPager.setLayoutParams(layoutParams);
        } catch (Exception ignored) {
        }

        cancelButton.setOnClickListener(v -> dismiss());
        // The listener runs before dismiss, while the fragments still hold the user's choices.
        okButton.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
        });

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwarded for every dismissal, including cancel and OK.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null && getActivity() != null) {
            Window window = dialog.getWindow();
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            // The width is the smaller of 400 dp and the screen width less 26 dp, raised to at
            // least 270 dp: at density 2 a 720 px screen gives min(800, 668) = 668, and a 500 px
            // screen gives 448, raised to 540.
            int targetWidth = Math.min(
                    dpToPxSize(getActivity(), 400),
                    screenWidth - dpToPxSize(getActivity(), 26));
            int finalWidth = Math.max(dpToPxSize(getActivity(), 270), targetWidth);
            window.setLayout(finalWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With a transparent window background only the layout's own background shows, and the
            // activity behind is dimmed by 0.18.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.18f;
            window.setAttributes(layoutParams);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.setCancelable(true);
        }
    }
}
