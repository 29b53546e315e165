/*
 * Holds the nested grid of one section row and gives it a GridLayoutManager, sized by the
 * adapter's column count, as soon as the row is created.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSectionViewHolder extends RecyclerView.ViewHolder {

    RecyclerView grid;

    final GridSectionAdapter adapter;

    public GridSectionViewHolder(GridSectionAdapter parentAdapter, View itemView) {

        super(itemView);

        this.adapter = parentAdapter;

        // The inflated layout must contain a view with id grid, because setupGrid uses it straight
        // away.
        grid = itemView.findViewById(R.id.grid);

        setupGrid();

    }

    private void setupGrid() {

        int columnCount = adapter.computeColumnCount(adapter.activity);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(adapter.activity, columnCount);

        grid.setLayoutManager(gridLayoutManager);

    }

}
