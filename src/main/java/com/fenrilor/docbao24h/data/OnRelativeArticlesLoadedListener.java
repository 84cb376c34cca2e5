/*
 * Callback delivering the articles related to the current one.
 */
package com.fenrilor.docbao24h.data;

import com.fenrilor.docbao24h.model.Article;

import java.util.List;

public interface OnRelativeArticlesLoadedListener {
    void onRelativeArticlesLoaded(List<Article> articles);
}
