/*
 * RecyclerView adapter that draws one card per group name in items. Each card shows the group
 * label and how many entries episodesBySeason holds for that group. Views are built in code from
 * dp sizes multiplied by density, and text sizes come from the large/small flags. The one-slot
 * selection array is shared with ItemListClickListener. A click writes the group into it and
 * rebinds every row, so only the matching card gets the selected background; the click then runs
 * clickActions[0].
 */
package com.solrivex.app;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListAdapter extends RecyclerView.Adapter {
    final SeriesDetailsActivity activity;
    /**
     * Width and height are in dp; createItemHolder multiplies them by density to get pixels.
     */
    private final int itemWidth;
    private final float density;
    private final int itemHeight;
    private final boolean useLargeText;
    private final boolean useSmallText;
    private final ArrayList items;
    /**
     * A single-slot array, so the adapter and every click listener read and write the same
     * selected group.
     */
    private final String[] selection;
    private final HashMap episodesBySeason;
    private final ButtonDrawableFactory backgrounds;
    /**
     * A single-slot holder, so the callback can be assigned or replaced after the adapter exists;
     * the slot may be null.
     */
    private final Runnable[] clickActions;
    private final RecyclerView recyclerView;

    ItemListAdapter(SeriesDetailsActivity activity, int itemWidth, float density, int itemHeight, boolean useLargeText, boolean useSmallText, ArrayList items, String[] selection, HashMap episodesBySeason, ButtonDrawableFactory backgrounds, Runnable[] clickActions, RecyclerView recyclerView) {
        this.activity = activity;
        this.itemWidth = itemWidth;
        this.density = density;
        this.itemHeight = itemHeight;
        this.useLargeText = useLargeText;
        this.useSmallText = useSmallText;
        this.items = items;
        this.selection = selection;
        this.episodesBySeason = episodesBySeason;
        this.backgrounds = backgrounds;
        this.clickActions = clickActions;
        this.recyclerView = recyclerView;
    }

    public ItemListViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        TextView title;
        LinearLayout container = new LinearLayout(this.activity);
        // Example: itemWidth 140 at density 2.0 gives 280 pixels; the int cast drops any
        // fractional pixel.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams((int) (((float) this.itemWidth) * this.density), (int) (((float) this.itemHeight) * this.density));
        lp.setMargins((int) (4.0f * this.density), 0, (int) (4.0f * this.density), 0);
        container.setLayoutParams(lp);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        container.setPadding((int) (16.0f * this.density), 0, (int) (14.0f * this.density), 0);
        container.setClickable(true);
        container.setFocusable(true);
        // Cards can take focus from key or remote navigation, while a touch tap goes straight to
        // the click instead of first focusing the card.
        container.setFocusableInTouchMode(false);
        title = new TextView(this.activity);
        // The large flag wins if both flags are set: 15sp for large, otherwise 12sp for small,
        // otherwise 13sp; the count line uses 11, 9 and 10.
        title.setTextSize((float) (this.useLargeText ? 15 : this.useSmallText ? 12 : 13));
        title.setTextColor(-920071);
        title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        TextView count = new TextView(this.activity);
        count.setTextSize((float) (this.useLargeText ? 11 : this.useSmallText ? 9 : 10));
        count.setTextColor(-6311220);
        LinearLayout.LayoutParams countLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        countLp.topMargin = (int) (3.0f * this.density);
        count.setLayoutParams(countLp);
        container.addView(title);
        container.addView(count);
        return new ItemListViewHolder(this, container, title, count, this.density, this.recyclerView);
    }

    public void bindItem(ItemListViewHolder holder, int i) {
        String group = (String) this.items.get(i);
        // selection[0] must be non-null here, or equals throws; the match is case-sensitive.
        boolean selected = this.selection[0].equals(group);
        holder.titleView.setText(new StringBuilder(StringDecoder.decode("")).append(group).toString());
        ArrayList list = (ArrayList) this.episodesBySeason.get(group);
        // A group missing from the map shows a count of zero instead of failing.
        int size = list != null ? list.size() : 0;
        // The suffix depends on whether the count is exactly one, so 1 gets one form and every
        // other count, including 0, gets the other.
        holder.countView.setText(new StringBuilder(String.valueOf(size)).append(StringDecoder.decode(size == 1 ? "" : "")).toString());
        // A new background is built on every bind, so a recycled holder always reflects whether
        // its current group is the selected one.
        holder.container.setBackground(this.backgrounds.createBackground(selected, 18.0f));
        // The listener is recreated on each bind so it captures the group at this position, since
        // a holder is reused for different positions.
        holder.container.setOnClickListener(new ItemListClickListener(this, this.selection, group, this.clickActions));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ItemListViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }
}
