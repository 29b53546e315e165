/*
 * Gives each tab created by TabLayoutMediator its title from the activity's tabTitles at the same
 * position, so titles must be kept in page order.
 */
package com.solrivex.app;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    final SearchResultParser parent;

    TabTitleConfigurator(SearchResultParser parent) {
        this.parent = parent;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) this.parent.activity.tabTitles.get(position));
    }
}
