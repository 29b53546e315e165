/*
 * Shows one selectable chip per FilterItem2, labelled with its title and an item count. The
 * current selection lives in the one-element selectedKey array shared with GridAdapter and the
 * click listeners. Bind reads it to choose the highlighted background and white text, and
 * FilterClickListener writes it. Counts come from allItems, countProvider or countMap, depending
 * on the key.
 */
package com.solrivex.app;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

class FilterAdapter extends RecyclerView.Adapter
{
    final SeriesActivity activity;

    private final float density;

    private final ArrayList items;

    private final ArrayList allItems;

    private final StringSetStore countProvider;

    private final HashMap countMap;

    /**
     * One-element array so every adapter and listener holding it sees the same selection. Element
     * 0 must be non-null, because bind calls equals on it.
     */
    private final String[] selectedKey;

    private final ThemeDrawables drawableFactory;

    private final TextView titleView;

    /**
     * One-element slot read at click time, so the action can be installed after the adapters are
     * built; a null entry means no action.
     */
    private final Runnable[] onSelectActions;

    private final RecyclerView gridList;

    /**
     * Handed to each FilterHolder, whose focus listener scrolls it.
     */
    private final RecyclerView chipList;

    FilterAdapter(final SeriesActivity activity, final float density, final ArrayList items, final ArrayList allItems, final StringSetStore countProvider, final HashMap countMap, final String[] selectedKey, final ThemeDrawables drawableFactory, final TextView titleView, final Runnable[] onSelectActions, final RecyclerView gridList, final RecyclerView chipList)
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
        this.titleView = titleView;
        this.onSelectActions = onSelectActions;
        this.gridList = gridList;
        this.chipList = chipList;
    }

    public FilterHolder createFilterHolder(final ViewGroup parent, final int viewType)
    {
        final LinearLayout row = new LinearLayout(this.activity);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, (int)(46.0F * this.density));
        params.setMargins((int)(4.0F * this.density), 0, (int)(4.0F * this.density), 0);
        row.setLayoutParams(params);
        row.setPadding((int)(17.0F * this.density), 0, (int)(17.0F * this.density), 0);
        row.setGravity(Gravity.CENTER);
        row.setClickable(true);
        row.setFocusable(true);
        row.setFocusableInTouchMode(false);
        final TextView label = new TextView(this.activity);
        label.setTextSize(13.0F);
        label.setTextColor(-3418655);
        label.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        row.addView(label);
        return new FilterHolder(this, row, label, this.chipList);
    }

    public void bindFilterHolder(final FilterHolder holder, final int position)
    {
        FilterItem2 item = ((FilterItem2)this.items.get(position));
        // One decoded key counts all of allItems and another uses countProvider.getCount(). Any
        // other key is looked up in countMap, and a missing entry shows 0. Example: a key absent
        // from countMap labels the chip "Title  0".
        final int count = item.key.equals(StringDecoder.decode("")) ? allItems.size() : (item.key.equals(StringDecoder.decode("")) ? this.countProvider.getCount() : (((Integer)this.countMap.get(item.key)) != null ? ((Integer)this.countMap.get(item.key)).intValue() : 0));

        // A holder is highlighted only when its key equals the shared selection; recycled holders
        // are re-evaluated on every bind.
        final boolean selected = (this.selectedKey[0]).equals(item.key);

        // Two spaces separate title and count, e.g. "Drama  12".
        holder.label.setText((item.title + "  ") + count);
        holder.container.setBackground(this.drawableFactory.createStateDrawable(selected, 15.0F));
        // Both colours are set explicitly so a recycled chip never keeps the white text of an
        // earlier selected item.
        holder.label.setTextColor(selected ? Color.WHITE : -3418655);
        // gridList is the list the click listener scrolls back to its first row.
        holder.container.setOnClickListener(new FilterClickListener(this, this.selectedKey, item, this. titleView, this.onSelectActions, this.gridList));
    }

    public int getItemCount()
    {
        return this.items.size();
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        bindFilterHolder((FilterHolder)holder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        return createFilterHolder(parent, viewType);
    }
}
