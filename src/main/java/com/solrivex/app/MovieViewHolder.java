/*
 * Holds the views of one movie card built by MovieAdapter2, so binding reaches them without
 * lookups. The focus listener is attached once, when the holder is created, so it stays with the
 * card through every later bind.
 */
package com.solrivex.app;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class MovieViewHolder extends RecyclerView.ViewHolder {
  final MovieAdapter2 adapter;

  LinearLayout card;

  /**
   * The frame that holds the thumbnail and the rating badge.
   */
  FrameLayout posterContainer;

  /**
   * This is the thumbnail ImageView inside posterContainer, and it is what the image loader fills.
   */
  ImageView poster;

  TextView ratingBadge;

  TextView titleText;

  TextView ratingText;

  MovieViewHolder(MovieAdapter2 adapter, LinearLayout card, FrameLayout posterContainer, ImageView poster, TextView ratingBadge, TextView titleText, TextView ratingText, float density, RecyclerView recyclerView) {
    super(card);
    this.adapter = adapter;
    this.card = card;
    this.posterContainer = posterContainer;
    this.poster = poster;
    this.ratingBadge = ratingBadge;
    this.titleText = titleText;
    this.ratingText = ratingText;
    card.setOnFocusChangeListener(new MovieFocusListener(this, density, recyclerView));
  }
}
