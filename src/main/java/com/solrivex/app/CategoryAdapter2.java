/*
 * Shows the channel categories as focusable tiles, each labelled with its name and a channel
 * count. Two special keys take their counts from the size of the full channel list and of the
 * selected set. Every other key is looked up in countMap, and a missing entry counts as zero. The
 * current selection is a one-element String array shared by reference with the click listeners, so
 * whatever is stored in index 0 decides which tile the next bind highlights. Each click hands the
 * views and adapters to SelectionClickListener3.
 */
package com.solrivex.app;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

class CategoryAdapter2 extends RecyclerView.Adapter {
    private final TextView titleView;
    private final ImageView headerImage;
    private final HashMap countMap;
    private final LinearLayout overlayPanel;
    private final RecyclerView listView;
    private final float density;
    private final com.solrivex.app.DrawableFactory drawableFactory;
    private final ArrayList allChannels;
    /**
     * One-element array used as a mutable holder for the highlighted category key. Index 0 must be
     * non-null, because bindHolder calls equals on it.
     */
    private final String[] selectedCategory;
    private final ChannelsAdapter categoryAdapter;
    private final ArrayList items;
    private final HashSet selectedSet;
    private final Runnable[] callbacks;
    private final RecyclerView recyclerView;
    final ChannelsActivity activity;

    CategoryAdapter2(ChannelsActivity activity, float density, ArrayList items, ArrayList allChannels, HashSet selectedSet, HashMap countMap, String[] selectedCategory, com.solrivex.app.DrawableFactory drawableFactory, TextView titleView, Runnable[] callbacks, ChannelsAdapter categoryAdapter, RecyclerView recyclerView, LinearLayout overlayPanel, ImageView headerImage, RecyclerView listView) {
        super();
        this.activity = activity;
        this.density = density;
        this.items = items;
        this.allChannels = allChannels;
        this.selectedSet = selectedSet;
        this.countMap = countMap;
        this.selectedCategory = selectedCategory;
        this.drawableFactory = drawableFactory;
        this.titleView = titleView;
        this.callbacks = callbacks;
        this.categoryAdapter = categoryAdapter;
        this.recyclerView = recyclerView;
        this.overlayPanel = overlayPanel;
        this.headerImage = headerImage;
        this.listView = listView;
    }

    /**
     * Builds each tile in code. It is 78dp tall with 5dp margins on every side, so at density 2 it
     * is 156px tall. The label is bold, centred and cut to two lines with an ending ellipsis.
     */
    public FocusViewHolder createHolder(ViewGroup parent, int viewType) {
        LinearLayout container = new LinearLayout(this.activity);
        RecyclerView.LayoutParams containerParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (78.0f * this.density));
        containerParams.setMargins((int) (5.0f * this.density), (int) (5.0f * this.density), (int) (5.0f * this.density), (int) (5.0f * this.density));
        container.setLayoutParams(containerParams);
        container.setGravity(Gravity.CENTER);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding((int) (10.0f * this.density), (int) (8.0f * this.density), (int) (10.0f * this.density), (int) (8.0f * this.density));
        container.setClickable(true);
        container.setFocusable(true);
        // Not focusable in touch mode, so a touch tap fires the click at once instead of only
        // taking focus first.
        container.setFocusableInTouchMode(false);
        container.setId(View.generateViewId());

        TextView label = new TextView(this.activity);
        label.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        label.setGravity(Gravity.CENTER);
        label.setTextSize(13.0f);
        label.setMaxLines(2);
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        container.addView(label);

        return new FocusViewHolder(this, container, label, this.density, this.listView);
    }

    /**
     * Works out the count for the category at this position and then styles the tile as selected
     * or not. A view that is recycled is restyled every time, so nothing carries over from its
     * previous item.
     */
    public void bindHolder(FocusViewHolder holder, int position) {
        ChannelItem category = (ChannelItem) this.items.get(position);
        int count;
        // The two special keys are checked before countMap, so a map entry stored under either of
        // them is never used.
        if (category.key.equals(StringDecoder.decode(""))) {
            count = this.allChannels.size();
        } else if (category.key.equals(StringDecoder.decode(""))) {
            count = this.selectedSet.size();
        } else {
            Integer mapValue = (Integer) this.countMap.get(category.key);
            count = mapValue != null ? mapValue.intValue() : 0;
        }
        // The count goes on a second line. For example, a key mapped to 42 shows its label, then a
        // line break, then 42.
        String labelText = category.label + "\n" + count;
        holder.label.setText(labelText);
        boolean selected = this.selectedCategory[0].equals(category.key);
        holder.label.setTextColor(selected ? 0xFFFFFFFF : 0xFFCBD5E1);
        holder.container.setBackground(this.drawableFactory.createThemedDrawable(selected));
        // A new listener is made on each bind so it captures this position's category. A recycled
        // tile therefore never acts on the item it showed before.
        holder.container.setOnClickListener(new SelectionClickListener3(this, this.selectedCategory, category, this.titleView, this.callbacks, this.categoryAdapter, this.recyclerView, this.overlayPanel, this.headerImage));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The cast holds because onCreateViewHolder creates only FocusViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((FocusViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }
}
