/*
 * Callback delivering a loaded video article detail.
 */
package com.fenrilor.docbao24h.data;

import com.fenrilor.docbao24h.model.VideoArticle;

public interface OnDetailVideoArticleLoadedListener {
    void onArticleDetailLoaded(VideoArticle videoArticle);
}
