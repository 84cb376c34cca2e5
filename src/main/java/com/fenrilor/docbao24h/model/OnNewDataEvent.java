/*
 * The constructor fills only refClazz. Until the setters run, the load-more flag is false, the
 * extra article list and the key are null, and last is 0.
 */
package com.fenrilor.docbao24h.model;

import java.util.List;

/**
 * event post when has a new data in list
 */
public class OnNewDataEvent {
    private Class refClazz;
    private boolean isLoadMore = false;
    /**
     * Held by reference, not copied, so later changes to the list that was passed in show up
     * through getLoadMoreArticles.
     */
    private List<Article> loadMoreArticles;
    private String key;
    private long last;

    public OnNewDataEvent(Class refClazz) {
        this.refClazz = refClazz;
    }

    public Class getRefClazz() {
        return refClazz;
    }

    public void setRefClazz(Class refClazz) {
        this.refClazz = refClazz;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public List<Article> getLoadMoreArticles() {
        return loadMoreArticles;
    }

    public void setLoadMoreArticles(List<Article> loadMoreArticles) {
        this.loadMoreArticles = loadMoreArticles;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getLast() {
        return last;
    }

    public void setLast(long last) {
        this.last = last;
    }
}
