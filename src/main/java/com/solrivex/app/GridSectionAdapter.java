/*
 * A RecyclerView adapter in which each row is a section map holding a list of movies, shown in a
 * nested grid sized to the screen width. onCreateViewHolder and onBindViewHolder delegate to
 * inflateHolder and bindHolder. Those inflate the section layout and give each row's grid a fresh
 * layout manager and MovieAdapter.
 */
package com.solrivex.app;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

public class GridSectionAdapter extends RecyclerView.Adapter {

    private ArrayList sections;

    Activity activity;

    public GridSectionAdapter(Activity activity, ArrayList sections) {

        this.activity = activity;

        this.sections = sections;

    }

    final int computeColumnCount(Context context) {

        // Number of 130dp columns that fit the screen width, at least one.

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Dividing widthPixels by density gives the width in dp: 1080 px at density 2.75 is about
        // 392.7 dp, and 392.7 / 130 = 3.02 is cast down to 3 columns.
        int cols = (int)((dm.widthPixels / dm.density) / 130);

        return Math.max(1, cols);

    }

    @NonNull

    public GridSectionViewHolder inflateHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(this.activity).inflate(R.layout.rv_section, viewGroup, false);

        return new GridSectionViewHolder(this, view);

    }

    public void bindHolder(@NonNull GridSectionViewHolder holder, int position) {

        HashMap data = (HashMap) this.sections.get(position);

        // The movie list is looked up with the key from StringDecoder.decode. A section map
        // without that entry yields null, and that null is passed on to MovieAdapter.
        ArrayList movies = (ArrayList) data.get(StringDecoder.decode(""));

        // The column count is recomputed at bind time.

        int columnCount = computeColumnCount(this.activity);

        // A new manager and a new adapter replace the holder's old ones on every bind. A recycled
        // row therefore never keeps the previous section's movies or a stale column count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, columnCount);

        holder.grid.setLayoutManager(gridLayoutManager);

        MovieAdapter movieAdapter = new MovieAdapter(this.activity, movies);

        holder.grid.setAdapter(movieAdapter);

    }

    @Override

    public int getItemCount() {

        return this.sections.size();

    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        bindHolder((GridSectionViewHolder) viewHolder, position);

    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return inflateHolder(viewGroup, viewType);

    }

}
