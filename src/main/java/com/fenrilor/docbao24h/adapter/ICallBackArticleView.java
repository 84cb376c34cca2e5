/*
 * Callback for a tapped or long-pressed article row, carrying its website, position and origin.
 */
package com.fenrilor.docbao24h.adapter;

import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.Website;

public interface ICallBackArticleView {
    void onClick(Article article, boolean isLongClick, Website website, int position, String from, String categoryName);
}
