/*
 * Shows the same filter items as FilterAdapter, as taller tiles with the title over the count. It
 * shares the selection array, count sources and select action with the chips. A tile click goes
 * through GridClickListener, which updates the selection, rebinds this adapter and the
 * FilterAdapter, then fades out and hides the container. Each tile also gets a GridFocusListener.
 */
package com.solrivex.app;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

class GridAdapter extends RecyclerView.Adapter
{
    final SeriesActivity activity;

    private final float density;

    private final ArrayList items;

    private final ArrayList allItems;

    private final StringSetStore countProvider;

    private final HashMap countMap;

    private final String[] selectedKey;

    private final ThemeDrawables drawableFactory;

    /**
     * Handed to each GridHolder for focus scrolling.
     */
    private final RecyclerView recyclerView;

    private final TextView titleView;

    private final Runnable[] onSelectActions;

    private final FilterAdapter filterAdapter;

    /**
     * Passed to GridClickListener, which scrolls it to its first row after a selection.
     */
    private final RecyclerView gridRecyclerView;

    /**
     * Faded out and hidden after a tile click, after which image takes focus.
     */
    private final LinearLayout container;

    private final ImageView image;


    GridAdapter( final SeriesActivity activity,  final float density, final ArrayList items, final ArrayList allItems,  final StringSetStore countProvider,  final HashMap countMap, final String[] selectedKey,  final ThemeDrawables drawableFactory,  final RecyclerView recyclerView, final TextView titleView,  final Runnable[] onSelectActions, final FilterAdapter filterAdapter, final RecyclerView gridRecyclerView, final LinearLayout container, final ImageView image)
    {
        super();
        this.activity = activity;
        this.density = density;
        this.items = items;
        this.allItems = allItems;
        this.countProvider = countProvider;
        this.countMap = countMap;
        this.selectedKey = selectedKey;
        this.drawableFactory = drawableFactory;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.onSelectActions = onSelectActions;
        this.filterAdapter = filterAdapter;
        this.gridRecyclerView = gridRecyclerView;
        this.container = container;
        this.image = image;
    }

    public GridHolder createGridHolder( ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(this.activity);
        // Fixed 78 dp height, so a two-line label always fits in the same tile size.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int)(78.0F * this.density));
        params.setMargins((int)(5.0F * this.density), (int)(5.0F * this.density), (int)(5.0F * this.density), (int)(5.0F * this.density));
        row.setLayoutParams(params);
        row.setGravity(Gravity.CENTER);
        row.setPadding((int)(10.0F * this.density), (int)(8.0F * this.density), (int)(10.0F * this.density), (int)(8.0F * this.density));
        row.setClickable(true);
        row.setFocusable(true);
        row.setFocusableInTouchMode(false);
        TextView label = new TextView(this.activity);
        label.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        label.setGravity(Gravity.CENTER);
        label.setTextSize(13.0F);
        label.setMaxLines(2);
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        row.addView(label);
        return new GridHolder(this, row, label, this.density, this.recyclerView);
    }

    public void bindGridHolder( GridHolder holder, int position) {
        FilterItem2 item = (FilterItem2)this.items.get(position);
        // Same count rule as FilterAdapter: allItems size, countProvider, or the countMap entry,
        // defaulting to 0 when the key is missing.
        final int count = item.key.equals(StringDecoder.decode("")) ? allItems.size() : (item.key.equals(StringDecoder.decode("")) ? this.countProvider.getCount() : (((Integer)this.countMap.get(item.key)) != null ? ((Integer)this.countMap.get(item.key)).intValue() : 0));

        final boolean selected = this.selectedKey[0].equals(item.key);

        // The newline puts the count under the title, e.g. "Drama" over "12".
        holder.label.setText(item.title + "\n" + count);

        // Same factory as the chips, but the second argument is 18 instead of 15.
        holder.container.setBackground(this.drawableFactory.createStateDrawable(selected, 18.0F));
        holder.label.setTextColor(selected ? Color.WHITE : -3418655);
        // A fresh listener per bind captures the item now at this position.
        holder.container.setOnClickListener(new GridClickListener(this, this.selectedKey, item,  this.titleView, this.onSelectActions, this.filterAdapter, this.gridRecyclerView, this.container, this.image));
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGridHolder((GridHolder)holder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return createGridHolder(parent, viewType); }

}
