/*
 * Switches one grid between two source lists and shows it. updateList records the mode in flags[0]
 * and copies up to 20 entries into shownItems. It then sets the header and count text and picks a
 * column count from the screen's smallest width. Finally it notifies AppGridAdapter, fades the
 * container in and schedules a FocusFirstItemTask.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;

class ListRefresher {
    private final ArrayList latestMovies;
    private final ArrayList latestEpisodes;
    /**
     * flags[0] is shared with other holders of the array: true while latestMovies is shown.
     */
    private final boolean[] flags;
    private final ArrayList shownItems;
    private final TextView titleView;
    private final TextView countView;
    private final RecyclerView recyclerView;
    private final ImageView fallbackView;
    private final AppGridAdapter adapter;
    private final LinearLayout container;
    final HomeActivity activity;

    ListRefresher(HomeActivity activity, boolean[] flags, ArrayList shownItems, ArrayList latestMovies, ArrayList latestEpisodes,
                  TextView titleView, TextView countView, RecyclerView recyclerView, AppGridAdapter adapter, LinearLayout container, ImageView fallbackView) {
        this.activity = activity;
        this.flags = flags;
        this.shownItems = shownItems;
        this.latestMovies = latestMovies;
        this.latestEpisodes = latestEpisodes;
        this.titleView = titleView;
        this.countView = countView;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.container = container;
        this.fallbackView = fallbackView;
    }

    void updateList(boolean showMovies) {
        this.flags[0] = showMovies;
        this.shownItems.clear();
        ArrayList source = showMovies ? this.latestMovies : this.latestEpisodes;
        // Capped at 20. A 35-item list shows 20, a 7-item list shows 7, and an empty list shows
        // none with a count of 0.
        int count = Math.min(20, source.size());

        for (int index = 0; index < count; ++index) {
            this.shownItems.add((ListEntry) source.get(index));
        }

        this.titleView.setText(StringDecoder.decode(showMovies ? "" : ""));

        String countText = String.valueOf(this.shownItems.size());

        this.countView.setText(countText + StringDecoder.decode(showMovies ? "" : ""));
        int smallestWidthDp = this.activity.getResources().getConfiguration().smallestScreenWidthDp;
        // Column count depends on the list mode and the screen size
        int spanCount = 3;
        // Movies get 6 columns at 900 dp or more, 5 at 600–899 and 3 below. Otherwise it is 4, 3
        // and 1. For example, 720 dp gives 5 for movies and 3 for episodes.
        if (showMovies) {
            if (smallestWidthDp >= 900) {
                spanCount = 6;
            } else if (smallestWidthDp >= 600) {
                spanCount = 5;
            }
        } else if (smallestWidthDp >= 900) {
            spanCount = 4;
        } else if (smallestWidthDp < 600) {
            spanCount = 1;
        }

        // A new GridLayoutManager is created on each call, so the span always matches the current
        // mode and configuration.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, spanCount));
        this.adapter.notifyDataSetChanged();
        this.recyclerView.scrollToPosition(0);
        this.container.setVisibility(View.VISIBLE);
        // Alpha is reset to 0 before the 140 ms animation, so the container fades in even when it
        // was already visible.
        this.container.setAlpha(0.0F);
        this.container.animate().alpha(1.0F).setDuration(140L).start();
        // Focus is requested 180 ms later, after the fade, giving the grid time to lay out
        // position 0.
        this.recyclerView.postDelayed(new FocusFirstItemTask(this, this.recyclerView, this.fallbackView), 180L);
    }
}
