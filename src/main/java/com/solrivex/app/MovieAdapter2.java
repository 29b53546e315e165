/*
 * Builds and binds the focusable movie cards for a RecyclerView over a shared item list.
 * onCreateViewHolder assembles each card in code: a poster frame holding the thumbnail and a
 * rating badge, then a row with the title and a small rating text. Each MovieViewHolder installs
 * its own focus listener. onBindViewHolder fills the title and badge, asks ImageLoader to display
 * the poster for the item's category, and attaches a click listener that hands the item to
 * MovieDetailsBinder.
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

class MovieAdapter2 extends RecyclerView.Adapter {
  final MoviesActivity activity;

  private final RatingParser formatter;

  private final RecyclerView recyclerView;

  private final float density;

  private final ShapeFactory shapes;

  /**
   * Used only to choose among the three poster heights.
   */
  private final int screenWidth;

  private final MovieDetailsBinder detailsBinder;

  /**
   * A raw list; binding casts each element to ContentItem.
   */
  private final ArrayList items;

  private final ImageLoader imageLoader;

  MovieAdapter2(MoviesActivity activity, float density, ShapeFactory shapes, int screenWidth, ArrayList items, RatingParser formatter, ImageLoader imageLoader, RecyclerView recyclerView, MovieDetailsBinder detailsBinder) {
    this.activity = activity;
    this.density = density;
    this.shapes = shapes;
    this.screenWidth = screenWidth;
    this.items = items;
    this.formatter = formatter;
    this.imageLoader = imageLoader;
    this.recyclerView = recyclerView;
    this.detailsBinder = detailsBinder;
  }

  @Override
  public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LinearLayout card = new LinearLayout(this.activity);
    RecyclerView.LayoutParams cardParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    cardParams.setMargins((int)(this.density * 5.0F), (int)(this.density * 5.0F), 
        (int)(this.density * 5.0F), (int)(this.density * 5.0F));
    card.setLayoutParams(cardParams);
    card.setOrientation(LinearLayout.VERTICAL);
    card.setPadding((int)(this.density * 6.0F), (int)(this.density * 6.0F), 
        (int)(this.density * 6.0F), (int)(this.density * 7.0F));
    card.setClickable(true);
    card.setFocusable(true);
    // Focus is meant for D-pad navigation, so a touch does not focus the card before it clicks.
    card.setFocusableInTouchMode(false);
    card.setBackground(this.shapes.createFocusBackground(false, 18.0F));
    FrameLayout poster = new FrameLayout(this.activity);
    // Poster height grows with the screen width
    int posterHeight;
    // Heights are in dp and are scaled by density below. For example, width 700 falls in the
    // middle band, giving 175dp, which is 350px at density 2.
    if (this.screenWidth >= 900) {
      posterHeight = 190;
    } else if (this.screenWidth >= 600) {
      posterHeight = 175;
    } else {
      posterHeight = 158;
    } 
    LinearLayout.LayoutParams posterParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(posterHeight * this.density));
    poster.setLayoutParams(posterParams);
    poster.setBackgroundResource(2131231201);
    // Clips the poster to the outline of its background, so the cropped image follows that shape.
    poster.setClipToOutline(true);
    ImageView thumbnail = new ImageView(this.activity);
    FrameLayout.LayoutParams thumbnailParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    thumbnail.setLayoutParams(thumbnailParams);
    thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
    thumbnail.setBackgroundResource(2131231201);
    thumbnail.setClipToOutline(true);
    // The thumbnail starts with a fixed drawable. onBindViewHolder later passes this view to the
    // image loader.
    thumbnail.setImageResource(2131231069);
    TextView ratingBadge = new TextView(this.activity);
    // The badge is anchored to the top-end corner of the poster at a fixed 28dp height, inset 6dp
    // from the top and end edges.
    FrameLayout.LayoutParams ratingBadgeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int)(28.0F * this.density), Gravity.TOP | Gravity.END);
    ratingBadgeParams.setMargins(0, (int)(6.0F * this.density), (int)(6.0F * this.density), 0);
    ratingBadge.setLayoutParams(ratingBadgeParams);
    ratingBadge.setGravity(Gravity.CENTER);
    ratingBadge.setPadding((int)(7.0F * this.density), 0, (int)(7.0F * this.density), 0);
    ratingBadge.setBackgroundResource(2131231203);
    ratingBadge.setTextSize(11.0F);
    ratingBadge.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    ratingBadge.setTextColor(-460036);
    // Stays hidden until a bind finds a non-empty rating label.
    ratingBadge.setVisibility(View.GONE);
    poster.addView(thumbnail);
    poster.addView(ratingBadge);
    LinearLayout infoRow = new LinearLayout(this.activity);
    LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(46.0F * this.density));
    infoParams.topMargin = (int)(5.0F * this.density);
    infoRow.setLayoutParams(infoParams);
    infoRow.setGravity(Gravity.CENTER_VERTICAL);
    infoRow.setOrientation(LinearLayout.HORIZONTAL);
    TextView titleText = new TextView(this.activity);
    // Width 0 with weight 1 gives the title all the space left beside the 24dp rating column. Long
    // titles wrap to two lines and then end in an ellipsis.
    LinearLayout.LayoutParams titleTextParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
    titleText.setLayoutParams(titleTextParams);
    titleText.setGravity(Gravity.CENTER_VERTICAL);
    titleText.setMaxLines(2);
    titleText.setEllipsize(TextUtils.TruncateAt.END);
    titleText.setTextSize(12.0F);
    titleText.setTextColor(-460036);
    titleText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    TextView ratingText = new TextView(this.activity);
    LinearLayout.LayoutParams ratingTextParams = new LinearLayout.LayoutParams((int)(24.0F * this.density), LinearLayout.LayoutParams.MATCH_PARENT);
    ratingText.setLayoutParams(ratingTextParams);
    ratingText.setGravity(Gravity.CENTER);
    ratingText.setText(StringDecoder.decode(""));
    ratingText.setTextSize(28.0F);
    ratingText.setTextColor(-15299329);
    infoRow.addView(titleText);
    infoRow.addView(ratingText);
    card.addView(poster);
    card.addView(infoRow);
    // Density and the RecyclerView go to the holder so its focus listener can size the elevation
    // and scroll the list.
    return new MovieViewHolder(this, card, poster, thumbnail, ratingBadge, titleText, ratingText, this.density, this.recyclerView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
    // This cast holds because onCreateViewHolder is the only source of holders for this adapter.
    MovieViewHolder holder = (MovieViewHolder)vh;
    // An element that is not a ContentItem throws ClassCastException here.
    ContentItem item = (ContentItem)this.items.get(position);
    holder.titleText.setText(item.title);
    // The background is reset on every bind because recycled cards keep whatever state their last
    // item left.
    holder.card.setBackground(this.shapes.createFocusBackground(false, 18.0F));
    String label = this.formatter.formatRating(item.rating);
    // An empty formatted rating hides the badge. A leftover badge from a recycled card would
    // otherwise show a rating for the wrong movie.
    if (label.equals("")) {
      holder.ratingBadge.setVisibility(View.GONE);
    } else {
      holder.ratingBadge.setText((new StringBuilder(StringDecoder.decode(""))).append(label).toString());
      holder.ratingBadge.setVisibility(View.VISIBLE);
    } 
    // The item's category, not its title, selects what the loader shows in the thumbnail view.
    this.imageLoader.display(holder.poster, item.category);
    // A new listener on each bind captures the current item, so a recycled card never opens the
    // item it showed before.
    holder.card.setOnClickListener(new MovieClickListener(this, this.detailsBinder, item, holder));
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }
}
