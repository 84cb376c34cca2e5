/*
 * Callback for loaded article data; the home-segment and error callbacks default to doing nothing.
 */
package com.fenrilor.docbao24h.data;

import com.fenrilor.docbao24h.model.ArticleData;
import com.fenrilor.docbao24h.model.HomeSegments;

import java.util.List;

public interface OnArticleDataLoadedListener {
    void onArticleDataLoaded(ArticleData articleData, boolean isLoadMore);

    default void onHomeSegmentReceive(List<HomeSegments> homeSegmentsList) {

    }

    default void onError() {

    }
}
