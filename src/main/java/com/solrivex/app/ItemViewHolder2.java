/*
 * Holds one inflated caption row for ItemAdapter; views are looked up in bindItem rather than
 * cached here.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder2 extends RecyclerView.ViewHolder {
      final ItemAdapter adapter;

      public ItemViewHolder2(ItemAdapter adapter, View itemView) {
      super(itemView);
         this.adapter = adapter;
         }
}
