/*
 * Callback delivering a fully loaded article detail.
 */
package com.fenrilor.docbao24h.data;

import com.fenrilor.docbao24h.model.Article;

public interface OnDetailArticleLoadedListener {
    void onArticleDetailLoaded(Article article);
}
