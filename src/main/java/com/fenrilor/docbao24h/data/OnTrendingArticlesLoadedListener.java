/*
 * Callback delivering trending articles together with a maxArticleId value.
 */
package com.fenrilor.docbao24h.data;

import com.fenrilor.docbao24h.model.Article;

import java.util.List;

public interface OnTrendingArticlesLoadedListener {
    void onTrendingArticlesLoaded(List<Article> articles, long maxArticleId);
}
