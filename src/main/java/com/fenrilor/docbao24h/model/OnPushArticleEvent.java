/*
 * An immutable holder: the article is fixed at construction, and nothing here checks it for null.
 */
package com.fenrilor.docbao24h.model;

/**
 * A pushed article to offer in the in-app push dialog.
 */
public class OnPushArticleEvent {
    private final Article article;

    public OnPushArticleEvent(Article article) {
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }
}
