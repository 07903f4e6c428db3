/*
 * Adds a scroll listener to a RecyclerView that calls onLoadMore when a downward scroll leaves the
 * last item in view.
 */
package com.eltedex.associate.functions.InfiniteScrollRecycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when a list is scrolled down to its last item.
 */
public class InfiniteScrollProvider {

    public void attach(RecyclerView recyclerView, final OnLoadMoreListener onLoadMoreListener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Upward scrolls and dy of 0 are ignored, as are lists not laid out by a
                // LinearLayoutManager; GridLayoutManager extends it and is accepted.
                if (dy <= 0 || !(view.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                // Example: 20 items with position 19 visible. This fires on every downward scroll
                // event while the last item shows, so onLoadMore may be called several times
                // before the next page arrives.
                if (manager.findLastVisibleItemPosition() == manager.getItemCount() - 1) {
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }
}
