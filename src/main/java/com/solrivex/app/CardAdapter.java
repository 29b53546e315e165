/*
 * Builds episode cards for a RecyclerView in code, with no layout resources, and fills one card
 * per EpisodeItem in the shared list. onCreateViewHolder hands off to createCardHolder, which
 * assembles the view tree and passes its parts to a CardHolder. onBindViewHolder hands off to
 * bindCardHolder, which sets the title, rating badge and image and attaches a click listener. That
 * listener carries the three strings and the flag given at construction. Every pixel size is a dp
 * value multiplied by the density field.
 */
package com.solrivex.app;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;

/**
 * Raw-typed adapter: onBindViewHolder casts each holder to CardHolder and each list entry to
 * EpisodeItem, so the items list must hold only EpisodeItem objects or binding throws
 * ClassCastException.
 */
class CardAdapter extends RecyclerView.Adapter
{
    /**
     * Package-private so CardClickListener can reach the activity for its context and to start the
     * details screen.
     */
    final SeriesActivity activity;

    /**
     * Converts dp to pixels; at 2.0 the 5 dp card margin becomes 10 px.
     */
    private final float density;

    private final ThemeDrawables drawableFactory;

    /**
     * Selects one of three image heights in createCardHolder.
     */
    private final int screenWidthDp;

    /**
     * Kept by reference, so changes made to this list elsewhere are read directly by getItemCount
     * and bind.
     */
    private final ArrayList items;

    private final RatingParser2 ratingParser;

    private final ImageLoader2 imageLoader;

    /**
     * These three strings and fourthFlag are not used for layout; they are passed unchanged to
     * every CardClickListener and end up as extras of the details intent.
     */
    private final String firstExtra;

    private final String secondExtra;

    private final String thirdExtra;

    private final boolean fourthFlag;

    /**
     * Not used for binding; handed to each CardHolder for its focus listener.
     */
    private final RecyclerView recyclerView;

    CardAdapter(final SeriesActivity activity, final float density, final ThemeDrawables drawableFactory, final int screenWidthDp, final ArrayList items, final RatingParser2 ratingParser, final ImageLoader2 imageLoader, final String firstExtra, final String secondExtra, final String thirdExtra, final boolean fourthFlag, final RecyclerView recyclerView)
    {
        super();
        this.activity = activity;
        this.density = density;
        this.drawableFactory = drawableFactory;
        this.screenWidthDp = screenWidthDp;
        this.items = items;
        this.ratingParser = ratingParser;
        this.imageLoader = imageLoader;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.fourthFlag = fourthFlag;
        this.recyclerView = recyclerView;
    }

    public CardHolder createCardHolder(final ViewGroup parent, final int viewType)
    {
        // Card root: the image frame goes on top and the title row below, both added at the end of
        // this method.
        final LinearLayout root = new LinearLayout(this.activity);
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // The (int) cast truncates: at density 1.5 the 5 dp margin is 7.5 and becomes 7 px.
        params.setMargins((int)(5.0F * this.density), (int)(5.0F * this.density), (int)(5.0F * this.density), (int)(5.0F * this.density));
        root.setLayoutParams(params);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding((int)(6.0F * this.density), (int)(6.0F * this.density), (int)(6.0F * this.density), (int)(7.0F * this.density));
        root.setClickable(true);
        // Focusable for D-pad or keyboard navigation, but not in touch mode, so a tap goes
        // straight to the click listener instead of first taking focus.
        root.setFocusable(true);
        root.setFocusableInTouchMode(false);
        // The first argument is false, matching the false that FilterAdapter and GridAdapter pass
        // for unselected entries.
        root.setBackground(this.drawableFactory.createStateDrawable(false, 18.0F));
        final FrameLayout imageFrame = new FrameLayout(this.activity);
        // Image height grows in steps with the available width
        final int imageHeight = (int)((this.screenWidthDp >= 900 ? 190 : (this.screenWidthDp >= 600 ? 175 : 158)) * this.density);
        imageFrame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight));
        imageFrame.setBackgroundResource(2131231201);
        // Clips the image to the frame's background outline, so the picture follows the shape of
        // that background.
        imageFrame.setClipToOutline(true);
        final ImageView imageView = new ImageView(this.activity);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundResource(2131231201);
        imageView.setClipToOutline(true);
        // Set only here. bindCardHolder never resets it, so what a recycled card shows before its
        // new image is set depends on ImageLoader2.
        imageView.setImageResource(2131231069);
        final TextView rating = new TextView(this.activity);
        // Pinned to the top end of the frame. It is added after imageView, so it draws over the
        // picture.
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int)(28.0F * this.density), Gravity.END | Gravity.TOP);
        params.setMargins(0, (int)(6.0F * this.density), (int)(6.0F * this.density), 0);
        rating.setLayoutParams(params);
        rating.setGravity(Gravity.CENTER);
        rating.setPadding((int)(7.0F * this.density), 0, (int)(7.0F * this.density), 0);
        rating.setBackgroundResource(2131231203);
        rating.setTextSize(11.0F);
        rating.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        rating.setTextColor(-460036);
        // Hidden until bindCardHolder finds a non-empty formatted rating.
        rating.setVisibility(View.GONE);
        imageFrame.addView(imageView);
        imageFrame.addView(rating);
        final LinearLayout info = new LinearLayout(this.activity);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(46.0F * this.density));
        params.topMargin = (int)(5.0F * this.density);
        info.setLayoutParams(params);
        info.setGravity(Gravity.CENTER_VERTICAL);
        info.setOrientation(LinearLayout.HORIZONTAL);
        final TextView title = new TextView(this.activity);
        // Zero width with weight 1 gives the title whatever width the 24 dp arrow leaves, capped
        // at two lines with a trailing ellipsis.
        title.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextSize(12.0F);
        title.setTextColor(-460036);
        title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        final TextView arrow = new TextView(this.activity);
        arrow.setLayoutParams(new LinearLayout.LayoutParams((int)(24.0F * this.density), LinearLayout.LayoutParams.MATCH_PARENT));
        arrow.setGravity(Gravity.CENTER);
        arrow.setText(StringDecoder.decode(""));
        arrow.setTextSize(28.0F);
        arrow.setTextColor(-15299329);
        info.addView(title);
        info.addView(arrow);
        root.addView(imageFrame);
        root.addView(info);
        // The holder keeps direct references to the parts that binding changes, so no view lookups
        // are needed later.
        return new CardHolder(this, root, imageFrame, imageView, rating, title, arrow, this.density, this.recyclerView);
    }

    public void bindCardHolder(final CardHolder holder, final int position)
    {
        final EpisodeItem item = (EpisodeItem)this.items.get(position);

        holder.titleView.setText(item.title);
        // The background is set again on every bind, so a recycled card gets a fresh drawable
        // rather than the one from its last use.
        holder.container.setBackground(this.drawableFactory.createStateDrawable(false, 18.0F));

        final String ratingText = this.ratingParser.formatRating(item.rating);
        // Both branches set visibility explicitly because a recycled holder may still show the
        // badge from an earlier item.
        if (ratingText.equals("")) {
            holder.badge.setVisibility(View.GONE);
        } else {
            holder.badge.setText(StringDecoder.decode("") + ratingText);
            holder.badge.setVisibility(View.VISIBLE);
        }
        this.imageLoader.loadImage(holder.image, item.imageUrl);
        // A new listener is made on each bind so it captures the item now at this position;
        // reusing the old one would open the previous item of a recycled view.
        holder.container.setOnClickListener(new CardClickListener(this, firstExtra, secondExtra, thirdExtra, fourthFlag, item));
    }

    public int getItemCount()
    {
        return this.items.size();
    }

    /**
     * The cast holds because onCreateViewHolder only returns CardHolder.
     */
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        bindCardHolder((CardHolder)holder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        return createCardHolder(parent, viewType);
    }

}
