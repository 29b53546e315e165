/*
 * Opens the details for a movie card on click. It passes the item bound at bind time and the
 * holder's position at click time to MovieDetailsBinder.show.
 */
package com.solrivex.app;

import android.view.View;

class MovieClickListener implements View.OnClickListener {
  final MovieAdapter2 adapter;

  private final MovieDetailsBinder detailsBinder;

  private final ContentItem item;

  private final MovieViewHolder holder;

  MovieClickListener(MovieAdapter2 adapter, MovieDetailsBinder detailsBinder, ContentItem item, MovieViewHolder holder) {
    this.adapter = adapter;
    this.detailsBinder = detailsBinder;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The position is read at click time, so it reflects moves since the bind. It can be
    // NO_POSITION (-1) if the holder is no longer bound.
    this.detailsBinder.show(this.item, this.holder.getAdapterPosition());
  }
}
