/*
 * Builds the horizontal row of category chips for the channels screen, each labelled with its name
 * and an item count. onCreateViewHolder builds every row in code, and onBindViewHolder fills in
 * the label and count and styles the selected chip. It also attaches a SelectionClickListener that
 * shares the selected key, subtitle label, filter runnable and results list with the activity.
 * Counts come from the full channel list, the favourite set or a per-key count map, all owned by
 * the caller and read live on each bind.
 */
package com.solrivex.app;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

class ChannelsAdapter extends RecyclerView.Adapter<TitleHolder> {
    final ChannelsActivity activity;

    /**
     * All collections and arrays are kept by reference, so changes the activity makes show up on
     * the next bind or notify call.
     */
    ChannelsAdapter(ChannelsActivity activity, float density, java.util.ArrayList items, java.util.ArrayList allChannels, java.util.HashSet favoriteIds, java.util.HashMap countMap, String[] selectedGroup, DrawableFactory drawableFactory, TextView subtitleLabel, Runnable[] filterRunnable, RecyclerView resultsRecycler, RecyclerView categoryRecycler) {
        this.activity = activity;
        this.density = density;
        this.items = items;
        this.allChannels = allChannels;
        this.favoriteIds = favoriteIds;
        this.countMap = countMap;
        this.selectedGroup = selectedGroup;
        this.drawableFactory = drawableFactory;
        this.subtitleLabel = subtitleLabel;
        this.filterRunnable = filterRunnable;
        this.resultsRecycler = resultsRecycler;
        this.categoryRecycler = categoryRecycler;
    }

    private final float density;
    private final java.util.ArrayList items;
    private final java.util.ArrayList allChannels;
    private final java.util.HashSet favoriteIds;
    private final java.util.HashMap countMap;
    /**
     * One-element holder for the selected key, shared with the click listener so a click can
     * change the selection this adapter compares against.
     */
    private final String[] selectedGroup;
    private final DrawableFactory drawableFactory;
    private final TextView subtitleLabel;
    /**
     * One-element holder so the filter runnable can be assigned after this adapter is built.
     */
    private final Runnable[] filterRunnable;
    private final RecyclerView resultsRecycler;
    private final RecyclerView categoryRecycler;

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout container = new LinearLayout(activity);
        // Sizes are dp values scaled by density and truncated: at density 1.5 the row is 69 px
        // tall, margins are 6 px and padding is 25 px (17 × 1.5 = 25.5).
        RecyclerView.LayoutParams containerParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (46 * density));
        containerParams.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
        container.setLayoutParams(containerParams);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(android.view.Gravity.CENTER);
        container.setPadding((int) (17 * density), 0, (int) (17 * density), 0);
        container.setClickable(true);
        container.setFocusable(true);
        // Rows take focus from keys or a D-pad but not from touch, so a tap clicks without first
        // only focusing the chip.
        container.setFocusableInTouchMode(false);
        container.setId(View.generateViewId());
        // Pressing up from any chip moves focus to the view with id player.
        container.setNextFocusUpId(R.id.player);

        TextView itemLabel = new TextView(activity);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLabel.setLayoutParams(labelParams);
        itemLabel.setSingleLine(true);
        itemLabel.setTextSize(13);
        itemLabel.setTypeface(Typeface.DEFAULT, android.graphics.Typeface.BOLD);
        container.addView(itemLabel);

        return new TitleHolder(this, container, itemLabel, categoryRecycler);
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, int position) {
        // The list is untyped, so each element must be a ChannelItem or this cast throws.
        ChannelItem item = (ChannelItem) items.get(position);
        int count;
        // The first decoded key shows the size of the full channel list, and the second shows the
        // number of favourites.
        if (item.key.equals(StringDecoder.decode(""))) {
            count = allChannels.size();
        } else if (item.key.equals(StringDecoder.decode(""))) {
            count = favoriteIds.size();
        } else {
            // Any other key looks up its count in the map, and a key with no entry shows 0.
            java.lang.Integer value = (java.lang.Integer) countMap.get(item.key);
            count = (value != null) ? value.intValue() : 0;
        }
        // Two spaces separate name and count, so a label "News" with count 12 reads "News  12".
        holder.label.setText(item.label + "  " + count);

        // Exactly one chip is highlighted when its key equals the shared selection;
        // selectedGroup[0] must not be null here.
        boolean isSelected = selectedGroup[0].equals(item.key);
        holder.label.setTextColor(isSelected ? android.graphics.Color.WHITE : 0xFFCBD5E1);
        // The selected chip is raised 6 dp (12 px at density 2), and the others lie flat.
        holder.container.setElevation(isSelected ? (6 * density) : 0);
        holder.container.setBackground(drawableFactory.createThemedDrawable(isSelected));

        // A new listener is attached on every bind, so a recycled row never keeps the item from
        // its earlier position.
        holder.container.setOnClickListener(new SelectionClickListener(this, selectedGroup, item, subtitleLabel, filterRunnable, resultsRecycler));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
