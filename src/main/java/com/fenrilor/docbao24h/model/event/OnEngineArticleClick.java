/*
 * Immutable event value that pairs an article id string with an integer category id, both fixed at
 * construction and read only through getters.
 */
package com.fenrilor.docbao24h.model.event;

public class OnEngineArticleClick {
    private final String articleId;
    private final int categoryId;

    public OnEngineArticleClick(String articleId, int categoryId) {
        this.articleId = articleId;
        this.categoryId = categoryId;
    }

    public String getArticleId() {
        return articleId;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
