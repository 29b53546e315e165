/*
 * Rebuilds the filtered, sorted result list from allItems and refreshes the screen. Each
 * ContentItem must pass three tests: category, genre text and title search. Items that pass go
 * into the shared results list, which is cleared and refilled in place and then sorted by
 * ItemComparator using sortOrder[0]. After that the count label, the three adapters and the
 * loading, results and empty views are updated. The one-element filter arrays are read on every
 * run, so a value written into them takes effect on the next run.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

class SearchFilterTask implements Runnable {

    private final TextView countView;
    private final LinearLayout loadingView;
    private final MovieAdapter2 filterResultAdapter;
    private final MoviesActivity activity;
    private final GenreAdapter genreAdapter;
    private final String[] genreFilter;
    private final EditText searchInput;
    private final RecyclerView resultsView;
    private final SectionAdapter typeAdapter;
    private final ArrayList results;
    private final ArrayList allItems;
    private final LinearLayout emptyView;
    private final String[] sortOrder;
    private final String[] categoryFilter;

    SearchFilterTask(MoviesActivity activity, EditText editText, ArrayList arrayList, ArrayList allItems, String[] categoryFilter, String[] genreFilter, TextView textView, MovieAdapter2 filterResultAdapter, GenreAdapter genreAdapter, SectionAdapter typeAdapter, LinearLayout loadingView, RecyclerView resultsView, LinearLayout emptyView, String[] order) {
        this.activity = activity;
        this.searchInput = editText;
        this.results = arrayList;
        this.allItems = allItems;
        this.categoryFilter = categoryFilter;
        this.genreFilter = genreFilter;
        this.countView = textView;
        this.filterResultAdapter = filterResultAdapter;
        this.genreAdapter = genreAdapter;
        this.typeAdapter = typeAdapter;
        this.loadingView = loadingView;
        this.resultsView = resultsView;
        this.emptyView = emptyView;
        this.sortOrder = order;
    }

    @Override
    public void run() {
        // The query is trimmed and lowercased with Locale.ROOT, so matching does not depend on the
        // device language.
        String query = searchInput.getText().toString().trim().toLowerCase(Locale.ROOT);

        // Cleared and refilled in place, so every holder of this list sees the new contents.
        results.clear();

        for (int i = 0; i < allItems.size(); i++) {

            ContentItem it = (ContentItem) allItems.get(i);

            // One decoded value of categoryFilter[0] stands for all categories; any other value
            // must equal the item's category exactly.
            boolean isAllCategories = categoryFilter[0].equals(StringDecoder.decode(""));
            boolean typeOk = isAllCategories || categoryFilter[0].equals(it.category);

            // An empty genre filter passes everything; otherwise the item's description must
            // contain the filter text in any case, so a genre matches as a substring, and items
            // with a null or empty description fail.
            boolean genreOk = genreFilter[0].equals("") || (it.description != null && !it.description.equals("") && it.description.toLowerCase(Locale.ROOT).contains(genreFilter[0].toLowerCase(Locale.ROOT)));

            // An empty query passes everything; otherwise the lowercased title must contain it,
            // and items with no title fail.
            boolean searchOk = query.equals("") || (it.title != null && it.title.toLowerCase(Locale.ROOT).contains(query));

            if (typeOk && genreOk && searchOk) {
                results.add(it);
            }
        }

        // Sorting runs after filtering; ItemComparator reads sortOrder[0] during each comparison.
        Collections.sort(results, new ItemComparator(this, sortOrder));

        countView.setText(String.valueOf(results.size()));
        filterResultAdapter.notifyDataSetChanged();
        genreAdapter.notifyDataSetChanged();
        typeAdapter.notifyDataSetChanged();

        // The loading view is hidden, then exactly one of the results and empty views is shown.
        loadingView.setVisibility(View.GONE);

        if (results.isEmpty()) {
            resultsView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            resultsView.setVisibility(View.VISIBLE);
        }
    }
}
