/*
 * Callback with no arguments for load-more requests.
 */
package com.fenrilor.docbao24h.util;

public interface OnLoadMoreListener {
    void onLoadMore();
}
