/*
 * Declares a single no-argument callback, onLoadMore, that returns nothing.
 */
package com.eltedex.associate.functions.InfiniteScrollRecycler;

public interface OnLoadMoreListener {
    void onLoadMore();
}
