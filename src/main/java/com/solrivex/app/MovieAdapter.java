/*
 * Feeds a grid of movie cards with full-width ads mixed in: after every two full rows of cards
 * comes one ad slot, so adapter positions differ from positions in items. spanCount drives all of
 * it: the grid's column count, the ad interval of spanCount × 2, and through AdSpanSizeLookup the
 * width of ad rows. It is first estimated from screen width, then recomputed from the
 * RecyclerView's measured width by SpanRefreshRunnable, never below 3. Each item is a HashMap read
 * by decoded keys for title and image, and a card click opens PlayActivity.
 */
package com.solrivex.app;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieAdapter extends RecyclerView.Adapter {
    /**
     * Ad unit id given to every AdView this adapter creates.
     */
    static final String adUnitId = StringDecoder.decode("");

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;
    /**
     * Raw list of HashMap items, kept by reference; ItemClickListener3 reads it by data position.
     */
    ArrayList items;
    Activity activity;
    /**
     * Column count, which also sets the ad interval, so changing it moves every ad slot; the
     * constructor replaces the starting 3 with a screen-based estimate.
     */
    int spanCount = 3;

    public MovieAdapter(Activity act, ArrayList arrayList) {
        this.items = arrayList;
        activity = act;
        computeSpanCount();
    }

    // ✅ convert grid position -> real data position
    private int toDataPosition(int gridPosition) {
        // Each block of adInterval + 1 positions ends in one ad, so gridPosition / (adInterval +
        // 1) ads come before a position. E.g. spanCount 3 gives interval 6, and grid position 8
        // has one ad before it and maps to data position 7.
        int adInterval = getAdInterval();
        return gridPosition - (gridPosition / (adInterval + 1)); // subtracts the ad slots before this position
    }

    @Override
    public int getItemViewType(int position) {
        // Ad slots get TYPE_AD so that onCreateViewHolder builds an empty container for them
        // instead of inflating a card.
        return isAdPosition(position) ? TYPE_AD : TYPE_ITEM;
    }

    // ✅ recompute columns based on actual RecyclerView width
    void updateSpanCount(RecyclerView rv) {
        // Usable width excludes horizontal padding; its dp value is divided by 135 and held at 3
        // or more, e.g. 1080 px at density 2.625 is 411 dp and gives 3 columns, and 960 dp gives
        // 7.
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int width = rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight();
            if (width <= 0) {
                // RecyclerView not measured yet; use screen width as fallback
                computeSpanCount();
                return;
            }
            int dp = (int) (width / dm.density);
            // target ~135dp per column
            spanCount = Math.max(3, dp / 135);
        } catch (Exception e) {
            // Any failure while reading the metrics falls back to the screen-width estimate.
            computeSpanCount();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad rows get a plain FrameLayout that matches the parent's width; the AdView is added at
        // bind time, so one holder can serve any ad index.
        if (viewType == TYPE_AD) {
            FrameLayout frame = new FrameLayout(activity);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            frame.setLayoutParams(lp);
            frame.setId(View.generateViewId());
            return new AdViewHolder(this, frame);
        } else {
            // Cards are inflated from movie_item with wrap_content params; GridLayoutManager then
            // sizes each one to a single column.
            View v = LayoutInflater.from(activity).inflate(R.layout.movie_item, parent, false);
            // RecyclerView will assign real span via SpanSizeLookup
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            v.setLayoutParams(lp);
            return new ItemViewHolder(this, v);
        }
    }

    /**
     * Rebuilds the ad inside a recycled container: the previous AdView, if any, is destroyed and
     * removed, then a new one of the size chosen by adIndex is added, centered and loaded.
     */
    private void bindAdView(AdViewHolder holder, int adIndex) {

        float density = activity.getResources().getDisplayMetrics().density;
        FrameLayout root = (FrameLayout) holder.itemView;
        // The first child is cast to AdView, so the container must hold nothing else; it is
        // destroyed before removeAllViews detaches it.
        if (root.getChildCount() > 0) {
            ((AdView) root.getChildAt(0)).destroy();
        }
        root.removeAllViews();

        // 8 dp of vertical padding in pixels, e.g. 21 px at density 2.625.
        int pad = (int) (8 * density);
        root.setPadding(0, pad, 0, pad);

        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(getAdSize(adIndex));

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        adView.setLayoutParams(lp);

        root.addView(adView);

        // Exceptions from loadAd are caught and dropped, so the bind finishes and the slot keeps
        // its AdView without an ad.
        try {
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Span setup happens only if the RecyclerView already has a GridLayoutManager when the
        // adapter is attached; otherwise nothing here sets the columns or the ad row width.
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;

            // First pass immediately (may use screen width)
            computeSpanCount();
            // Count and lookup are set together because the lookup returns spanCount for ad rows.
            glm.setSpanCount(spanCount);
            glm.setSpanSizeLookup(getSpanSizeLookup());

            // ✅ Second pass AFTER layout (real RecyclerView width)
            recyclerView.post(new SpanRefreshRunnable(this, recyclerView, glm));
        }
    }

    /**
     * Estimates columns from the full screen width in dp at 135 dp each, at least 3; used before
     * the RecyclerView has a measured width.
     */
    private void computeSpanCount() {
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int dp = (int) (dm.widthPixels / dm.density);

            // target ~135dp per column
            spanCount = Math.max(3, dp / 135);
        } catch (Exception e) {
            // Fallback when display metrics cannot be read.
            spanCount = 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ads are bound by their ordinal, position / (interval + 1); e.g. with interval 6,
        // position 13 is ad 1 and takes the second size in the rotation.
        if (holder instanceof AdViewHolder) {
            int adIndex = (position / (getAdInterval() + 1));
            bindAdView((AdViewHolder) holder, adIndex);
            return;
        }

        ItemViewHolder vh = (ItemViewHolder) holder;
        // Card positions are shifted past the ads before them before items is indexed.
        int dataPos = toDataPosition(position);
        float density = activity.getResources().getDisplayMetrics().density;

        vh.titleView.setText(
                ((HashMap) items.get(dataPos))
                        .get(StringDecoder.decode(""))
                        .toString()
        );
        vh.titleView.setTextColor(0xFFF1F5F9);

        // A new gradient background with a density-scaled corner and stroke is built on each bind,
        // so a recycled card never keeps another card's drawable.
        GradientDrawable bg = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{
                        0x1FFFFFFF,
                        0x0AFFFFFF,
                        0x143B82F6
                }
        );
        bg.setCornerRadius(18f * density);

        int strokeW = (int) (1f * density);
        bg.setStroke(strokeW, 0x22FFFFFF);

        vh.cardLayout.setBackground(bg);

        vh.cardLayout.setElevation(4f * density);

        vh.cardLayout.setClipToOutline(true);

        int padPx = (int) (10f * density);
        vh.cardLayout.setPadding(padPx, padPx, padPx, padPx);

        try {
            // Colored outline shadows need API 28 (P), so older devices keep the default shadow
            // color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                int shadow = 0xFF3B82F6;
                vh.cardLayout.setOutlineAmbientShadowColor(shadow);
                vh.cardLayout.setOutlineSpotShadowColor(shadow);
            }
        } catch (Exception ignored) {
        }

        GradientDrawable imgBg = new GradientDrawable();
        imgBg.setColor(0x143B82F6);
        imgBg.setStroke(strokeW, 0x333B82F6);
        imgBg.setCornerRadius(14f * density);

        vh.imageView.setBackground(imgBg);

        vh.imageView.setClipToOutline(true);

        vh.imageView.setPadding(padPx, padPx, padPx, padPx);

        // Items with the image key have it loaded by Glide, with a fixed placeholder drawable
        // shown meanwhile; items without it show the no_movie drawable.
        if (((HashMap) items.get(dataPos))
                .containsKey(StringDecoder.decode(""))) {

            Glide.with(activity)
                    .load(((HashMap) items.get(dataPos))
                            .get(StringDecoder.decode(""))
                            .toString())
                    .placeholder(2131231165)
                    .into(vh.imageView);

        } else {
            vh.imageView.setImageResource(R.drawable.no_movie);
        }

        // ✅ gentle press feedback
        vh.cardLayout.setOnTouchListener(new TouchFeedbackListener(this));

        // The listener gets the data position, not the grid position, so it reads the right entry
        // in items.
        vh.cardLayout.setOnClickListener(new ItemClickListener3(this, dataPos));
    }

    /**
     * Builds a new lookup on each call; SpanRefreshRunnable installs a fresh one whenever the
     * column count changes.
     */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new AdSpanSizeLookup(this);
    }

    @Override
    public int getItemCount() {
        // The count is the items plus one ad per full block, e.g. 20 items with interval 6 gives
        // 20 + 20 / 6 = 23; a short final block gets no ad after it.
        int n = items.size();
        // No items means no ads either, so the grid is empty.
        if (n == 0) return 0;

        return n + n / getAdInterval();
    }

    boolean isAdPosition(int position) {
        // The last slot of each block of interval + 1 is an ad: with interval 6 that is 6, 13, 20
        // and so on.
        return position % (getAdInterval() + 1) == getAdInterval();
    }

    private int getAdInterval() {
        return spanCount * 2; // every 2 rows
    }

    /**
     * Rotates ad sizes by ordinal, so neighbouring ads differ in size.
     */
    private AdSize getAdSize(int adIndex) {
        int mode = adIndex % 3; // 0,1,2,0,1,2...

        switch (mode) {
            case 0:
                return getAdaptiveSize();
            case 1:
                return AdSize.MEDIUM_RECTANGLE; // 300x250
            case 2:
            default:
                return AdSize.LARGE_BANNER;      // 320x100
        }
    }

    /**
     * Anchored adaptive banner sized to the full screen width in dp; falls back to the standard
     * banner if that cannot be computed.
     */
    private AdSize getAdaptiveSize() {
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int widthDp = (int) (dm.widthPixels / dm.density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
        } catch (Exception e) {
            return AdSize.BANNER;
        }
    }
}
