/*
 * Wraps a changed Article so it can be passed as a single event. The event keeps the reference,
 * not a copy.
 */
package com.fenrilor.docbao24h.model;

public class OnArticleChangeEvent {
    private Article updatedArticle;

    public Article getUpdatedArticle() {
        return updatedArticle;
    }

    public void setUpdatedArticle(Article updatedArticle) {
        this.updatedArticle = updatedArticle;
    }

    public OnArticleChangeEvent(Article updatedArticle) {
        this.updatedArticle = updatedArticle;
    }
}
