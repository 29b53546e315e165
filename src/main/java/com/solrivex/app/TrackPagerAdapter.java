/*
 * Serves the dialog's per-type fragments to its ViewPager: position i maps to presentTypes entry
 * i, which keys both the fragments array and the tab title, so both must be filled before the
 * adapter is set. Only the visible page is resumed.
 */
package com.solrivex.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

final class TrackPagerAdapter extends FragmentPagerAdapter {

    final TrackSelectionDialog dialog;

    TrackPagerAdapter(TrackSelectionDialog dialog, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return dialog.presentTypes.size();
    }

    @Override
    public Fragment getItem(int position) {
        return dialog.fragments.get(dialog.presentTypes.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TrackSelectionDialog.getTabTitle(dialog.getResources(), dialog.presentTypes.get(position));
    }
}
