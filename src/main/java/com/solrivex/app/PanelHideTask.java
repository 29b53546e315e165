/*
 * Runs as the end action of the hide fade. It removes the panel from layout, restores full opacity
 * and returns focus to the list row that was shown last.
 */
package com.solrivex.app;

class PanelHideTask implements Runnable {
    final MovieDetailsBinder owner;
    private final android.widget.LinearLayout panelLayout;
    private final androidx.recyclerview.widget.RecyclerView listView;
    private final int[] positionHolder;
    private final android.widget.ImageView fallbackFocusView;

    PanelHideTask(MovieDetailsBinder owner, android.widget.LinearLayout panelLayout,
                         androidx.recyclerview.widget.RecyclerView listView, int[] positionHolder,
                         android.widget.ImageView fallbackFocusView) {
        this.owner = owner;
        this.panelLayout = panelLayout;
        this.listView = listView;
        this.positionHolder = positionHolder;
        this.fallbackFocusView = fallbackFocusView;
    }

    @Override public void run() {
        panelLayout.setVisibility(android.view.View.GONE);
        panelLayout.setAlpha(1f);
        try {
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = listView.getLayoutManager();
            // findViewByPosition returns null when that row is not currently laid out, for example
            // when it is scrolled off screen, so focus then goes to the fallback view. Any failure
            // here is ignored.
            android.view.View view = layoutManager == null ? null : layoutManager.findViewByPosition(positionHolder[0]);
            if (view != null) view.requestFocus();
            else fallbackFocusView.requestFocus();
        } catch (Exception ignored) {
        }
    }
}
