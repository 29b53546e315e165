package com.solrivex.app;

import android.view.View;

class MovieClickListener implements View.OnClickListener {
  final MovieAdapter2 adapter;

  private final MovieDetailsBinder val$clickHandler;

  private final ContentItem val$item;

  private final MovieViewHolder val$holder;

  MovieClickListener(MovieAdapter2 adapter, MovieDetailsBinder clickHandler, ContentItem item, MovieViewHolder holder) {
    this.adapter = adapter;
    this.val$clickHandler = clickHandler;
    this.val$item = item;
    this.val$holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.val$clickHandler.show(this.val$item, this.val$holder.getAdapterPosition());
  }
}
