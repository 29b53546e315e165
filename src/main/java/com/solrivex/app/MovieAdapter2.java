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

  private final RatingParser val$formatter;

  private final RecyclerView val$recyclerView;

  private final float val$density;

  private final ShapeFactory val$shapes;

  private final int val$screenWidth;

  private final MovieDetailsBinder val$clickHandler;

  private final ArrayList val$items;

  private final ImageLoader val$imageLoader;

  MovieAdapter2(MoviesActivity activity, float density, ShapeFactory shapes, int screenWidth, ArrayList items, RatingParser formatter, ImageLoader imageLoader, RecyclerView recyclerView, MovieDetailsBinder clickHandler) {
    this.activity = activity;
    this.val$density = density;
    this.val$shapes = shapes;
    this.val$screenWidth = screenWidth;
    this.val$items = items;
    this.val$formatter = formatter;
    this.val$imageLoader = imageLoader;
    this.val$recyclerView = recyclerView;
    this.val$clickHandler = clickHandler;
  }

  @Override
  public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LinearLayout card = new LinearLayout(this.activity);
    RecyclerView.LayoutParams cardParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    cardParams.setMargins((int)(this.val$density * 5.0F), (int)(this.val$density * 5.0F), 
        (int)(this.val$density * 5.0F), (int)(this.val$density * 5.0F));
    card.setLayoutParams(cardParams);
    card.setOrientation(LinearLayout.VERTICAL);
    card.setPadding((int)(this.val$density * 6.0F), (int)(this.val$density * 6.0F), 
        (int)(this.val$density * 6.0F), (int)(this.val$density * 7.0F));
    card.setClickable(true);
    card.setFocusable(true);
    card.setFocusableInTouchMode(false);
    card.setBackground(this.val$shapes.createFocusBackground(false, 18.0F));
    FrameLayout poster = new FrameLayout(this.activity);
    // Poster height grows with the screen width
    int posterHeight;
    if (this.val$screenWidth >= 900) {
      posterHeight = 190;
    } else if (this.val$screenWidth >= 600) {
      posterHeight = 175;
    } else {
      posterHeight = 158;
    } 
    LinearLayout.LayoutParams posterParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(posterHeight * this.val$density));
    poster.setLayoutParams(posterParams);
    poster.setBackgroundResource(2131231201);
    poster.setClipToOutline(true);
    ImageView thumbnail = new ImageView(this.activity);
    FrameLayout.LayoutParams thumbnailParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    thumbnail.setLayoutParams(thumbnailParams);
    thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
    thumbnail.setBackgroundResource(2131231201);
    thumbnail.setClipToOutline(true);
    thumbnail.setImageResource(2131231069);
    TextView ratingBadge = new TextView(this.activity);
    FrameLayout.LayoutParams ratingBadgeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int)(28.0F * this.val$density), Gravity.TOP | Gravity.END);
    ratingBadgeParams.setMargins(0, (int)(6.0F * this.val$density), (int)(6.0F * this.val$density), 0);
    ratingBadge.setLayoutParams(ratingBadgeParams);
    ratingBadge.setGravity(Gravity.CENTER);
    ratingBadge.setPadding((int)(7.0F * this.val$density), 0, (int)(7.0F * this.val$density), 0);
    ratingBadge.setBackgroundResource(2131231203);
    ratingBadge.setTextSize(11.0F);
    ratingBadge.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    ratingBadge.setTextColor(-460036);
    ratingBadge.setVisibility(View.GONE);
    poster.addView(thumbnail);
    poster.addView(ratingBadge);
    LinearLayout infoRow = new LinearLayout(this.activity);
    LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(46.0F * this.val$density));
    infoParams.topMargin = (int)(5.0F * this.val$density);
    infoRow.setLayoutParams(infoParams);
    infoRow.setGravity(Gravity.CENTER_VERTICAL);
    infoRow.setOrientation(LinearLayout.HORIZONTAL);
    TextView titleText = new TextView(this.activity);
    LinearLayout.LayoutParams titleTextParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
    titleText.setLayoutParams(titleTextParams);
    titleText.setGravity(Gravity.CENTER_VERTICAL);
    titleText.setMaxLines(2);
    titleText.setEllipsize(TextUtils.TruncateAt.END);
    titleText.setTextSize(12.0F);
    titleText.setTextColor(-460036);
    titleText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    TextView ratingText = new TextView(this.activity);
    LinearLayout.LayoutParams ratingTextParams = new LinearLayout.LayoutParams((int)(24.0F * this.val$density), LinearLayout.LayoutParams.MATCH_PARENT);
    ratingText.setLayoutParams(ratingTextParams);
    ratingText.setGravity(Gravity.CENTER);
    ratingText.setText(StringDecoder.decode(""));
    ratingText.setTextSize(28.0F);
    ratingText.setTextColor(-15299329);
    infoRow.addView(titleText);
    infoRow.addView(ratingText);
    card.addView(poster);
    card.addView(infoRow);
    return new MovieViewHolder(this, card, poster, thumbnail, ratingBadge, titleText, ratingText, this.val$density, this.val$recyclerView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
    MovieViewHolder holder = (MovieViewHolder)vh;
    ContentItem item = (ContentItem)this.val$items.get(position);
    holder.titleText.setText(item.title);
    holder.card.setBackground(this.val$shapes.createFocusBackground(false, 18.0F));
    String label = this.val$formatter.formatRating(item.rating);
    if (label.equals("")) {
      holder.ratingBadge.setVisibility(View.GONE);
    } else {
      holder.ratingBadge.setText((new StringBuilder(StringDecoder.decode(""))).append(label).toString());
      holder.ratingBadge.setVisibility(View.VISIBLE);
    } 
    this.val$imageLoader.display(holder.poster, item.category);
    holder.card.setOnClickListener(new MovieClickListener(this, this.val$clickHandler, item, holder));
  }

  @Override
  public int getItemCount() {
    return this.val$items.size();
  }
}
