/*
 * Feeds a RecyclerView with one card per ListEntry from a shared list. onCreateViewHolder wraps
 * each row in a padded FrameLayout, and onBindViewHolder empties that frame and inserts a new card
 * from CardFactory. The first element of layoutFlags picks portrait or landscape cards, and
 * together with the large flag it sets the card height in dp. The array is read on every bind, so
 * a change to it takes effect when rows are next bound.
 */
package com.solrivex.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

class AppGridAdapter extends RecyclerView.Adapter {
    final HomeActivity activity;

    private final float density;

    private final ArrayList items;

    /**
     * Only element 0 is read, and it is read at bind time rather than copied in the constructor.
     */
    private final boolean[] layoutFlags;

    private final CardFactory tileFactory;

    private final boolean large;

    AppGridAdapter(HomeActivity activity, float density, ArrayList items, boolean[] layoutFlags, CardFactory tileFactory, boolean large) {
        this.activity = activity;
        this.density = density;
        this.items = items;
        this.layoutFlags = layoutFlags;
        this.tileFactory = tileFactory;
        this.large = large;
    }

    public AppViewHolder buildViewHolder(ViewGroup parent, int type) {
        FrameLayout stage = new FrameLayout(activity);
        stage.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // 5 dp of padding on every side, so at density 2.0 that is 10 px.
        stage.setPadding((int) (5.0f * density), (int) (5.0f * density), (int) (5.0f * density), (int) (5.0f * density));
        return new AppViewHolder(this, stage);
    }

    public void bindItem(AppViewHolder holder, int index) {
        // Recycled holders still hold the previous card, so it is removed first; otherwise cards
        // would stack inside the frame.
        holder.container.removeAllViews();
        ListEntry entry = (ListEntry) items.get(index);
        View card = layoutFlags[0] ? tileFactory.createPortraitCard(entry, true) : tileFactory.createLandscapeCard(entry, true);
        // Heights in dp are portrait 292 large or 232 normal, and landscape 188 large or 152
        // normal. For example, landscape normal at density 2.0 gives 304 px.
        int height = layoutFlags[0] ? large ? 292 : 232 : large ? 188 : 152;
        card.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (height * density)));
        holder.container.addView(card);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        bindItem((AppViewHolder) holder, index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return buildViewHolder(parent, type);
    }
}
