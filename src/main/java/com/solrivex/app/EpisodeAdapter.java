/*
 * Lays out the episode list on the series details screen. Each row has a poster, then three text
 * lines (the episode number, the title and extra info), then a square action button. Sizes arrive
 * as dp values and text sizes, and density turns the dp values into pixels. Posters load through
 * ImageLoader3. The row and the button share one ItemClickListener5, which gives the episode to
 * PlayerLauncher. Each ItemViewHolder3 adds focus behaviour that enlarges its row and scrolls the
 * list to it.
 */
package com.solrivex.app;

import android.graphics.Color;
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

class EpisodeAdapter extends RecyclerView.Adapter {
    private final PlayerLauncher launcher;
    private final ArrayList<ContentItem2> items;
    final SeriesDetailsActivity activity;
    private final int itemHeightFactor;
    private final float density;
    private final int imageWidthFactor;
    private final float titleTextSize;
    private final int padding;
    private final float subtitleTextSize;
    private final float detailTextSize;
    private final boolean tinyScreen;
    private final boolean largeTablet;
    private final ImageLoader3 imageLoader;
    private final RecyclerView recyclerView;

    /**
     * itemHeightFactor and imageWidthFactor are in dp and are multiplied by density when views are
     * built. The text sizes go straight to TextView.setTextSize, which reads them as sp.
     * tinyScreen and largeTablet choose the action button size.
     */
    EpisodeAdapter(SeriesDetailsActivity activity, int itemHeightFactor, float density, int imageWidthFactor, float titleTextSize, int padding, float subtitleTextSize, float detailTextSize, boolean tinyScreen, boolean largeTablet, ArrayList items, ImageLoader3 imageLoader, RecyclerView recyclerView, PlayerLauncher launcher) {
        super();
        this.activity = activity;
        this.itemHeightFactor = itemHeightFactor;
        this.density = density;
        this.imageWidthFactor = imageWidthFactor;
        this.titleTextSize = titleTextSize;
        this.padding = padding;
        this.subtitleTextSize = subtitleTextSize;
        this.detailTextSize = detailTextSize;
        this.tinyScreen = tinyScreen;
        this.largeTablet = largeTablet;
        this.items = items;
        this.imageLoader = imageLoader;
        this.recyclerView = recyclerView;
        this.launcher = launcher;
    }

    /**
     * The row height is itemHeightFactor dp. For example, 100 at density 2 gives 200px, and the
     * poster matches that height.
     */
    public ItemViewHolder3 createHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(activity);
        RecyclerView.LayoutParams rowParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (this.itemHeightFactor * this.density));
        rowParams.setMargins((int) (5.0f * this.density), (int) (5.0f * this.density), (int) (5.0f * this.density), (int) (5.0f * this.density));
        row.setLayoutParams(rowParams);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding((int) (7.0f * this.density), (int) (7.0f * this.density), (int) (7.0f * this.density), (int) (7.0f * this.density));
        row.setBackgroundResource(2131231185);
        row.setClickable(true);
        row.setFocusable(true);
        row.setFocusableInTouchMode(false);

        ImageView poster = new ImageView(activity);
        poster.setLayoutParams(new LinearLayout.LayoutParams((int) (this.imageWidthFactor * this.density), LinearLayout.LayoutParams.MATCH_PARENT));
        poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
        poster.setBackgroundResource(2131231201);
        // Clips the image to the outline of its background drawable, so a centre-cropped poster
        // does not draw past that shape.
        poster.setClipToOutline(true);
        poster.setImageResource(2131231069);

        LinearLayout textContainer = new LinearLayout(activity);
        // Width 0 with weight 1 makes the text column take all the space left beside the poster
        // and the button. Long text then wraps or ellipsizes instead of pushing the button out of
        // the row.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        textParams.setMarginStart((int) (9.0f * this.density));
        textContainer.setLayoutParams(textParams);
        textContainer.setGravity(Gravity.CENTER_VERTICAL);
        textContainer.setOrientation(LinearLayout.VERTICAL);

        TextView titleView = new TextView(activity);
        titleView.setTextSize(titleTextSize);
        titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        titleView.setTextColor(0xFF168CFF);

        TextView subtitleView = new TextView(activity);
        LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        subtitleParams.topMargin = (int) (2.0f * this.density);
        subtitleView.setLayoutParams(subtitleParams);
        subtitleView.setMaxLines(2);
        // Turning horizontal scrolling off together with two max lines and an END ellipsis makes a
        // long subtitle wrap onto a second line and then end in an ellipsis.
        subtitleView.setHorizontallyScrolling(false);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView.setTextSize(subtitleTextSize);
        subtitleView.setTextColor(0xFFF8FAFC);
        subtitleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

        TextView detailView = new TextView(activity);
        LinearLayout.LayoutParams detailParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        detailParams.topMargin = (int) (3.0f * this.density);
        detailView.setLayoutParams(detailParams);
        detailView.setTextSize(detailTextSize);
        detailView.setTextColor(0xFF879CB7);

        textContainer.addView(titleView);
        textContainer.addView(subtitleView);
        textContainer.addView(detailView);

        TextView actionButton = new TextView(activity);
        // tinyScreen wins over largeTablet. The button is 34dp on tiny screens, 44dp on large
        // tablets and 38dp otherwise, so at density 2 with neither flag it is a 76px square.
        int actionSize = tinyScreen ? 34 : (largeTablet ? 44 : 38);
        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams((int) (actionSize * density), (int) (actionSize * density));
        actionParams.setMarginStart((int) (6.0f * this.density));
        actionButton.setLayoutParams(actionParams);
        actionButton.setGravity(Gravity.CENTER);
        actionButton.setText(StringDecoder.decode(""));
        actionButton.setTextSize(15.0f);
        actionButton.setTextColor(Color.WHITE);
        actionButton.setBackgroundResource(2131231186);
        actionButton.setClickable(true);
        // The button can be clicked by touch but never takes focus. D-pad focus therefore stays on
        // the row, whose own listener opens the same episode.
        actionButton.setFocusable(false);

        row.addView(poster);
        row.addView(textContainer);
        row.addView(actionButton);

        return new ItemViewHolder3(this, row, poster, titleView, subtitleView, detailView, actionButton, this.density, this.recyclerView);
    }

    /**
     * Fills a recycled row with the episode at this position. The first line is always built from
     * the episode number.
     */
    public void bindHolder(ItemViewHolder3 holder, int position) {
        final ContentItem2 item = this.items.get(position);
        holder.titleView.setText(StringDecoder.decode("") + item.episodeNumber);
        // A null or blank title falls back to text built from the episode number.
        String subtitle = item.title != null && !item.title.trim().equals("") ? item.title : (StringDecoder.decode("") + item.episodeNumber);
        holder.subtitleView.setText(subtitle);
        // Null or blank info is replaced by a single space rather than left empty.
        String detail = item.info != null && !item.info.trim().equals("") ? item.info : " ";
        holder.detailView.setText(detail);
        // The loader shows the placeholder straight away, so a recycled row never keeps the
        // previous episode's poster while the new one loads.
        this.imageLoader.load(holder.poster, item.imageUrl);
        // One listener serves both the row and the action button, so either of them starts the
        // same episode.
        View.OnClickListener clickListener = new ItemClickListener5(this, this.launcher, item);
        holder.root.setOnClickListener(clickListener);
        holder.actionButton.setOnClickListener(clickListener);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((ItemViewHolder3) holder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }
}
