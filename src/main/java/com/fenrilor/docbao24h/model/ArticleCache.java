/*
 * Keeps the given list without copying it; Java serialization of it needs every Article in the
 * list to be serializable.
 */
package com.fenrilor.docbao24h.model;

import java.io.Serializable;
import java.util.List;

/**
 * The last page of a category, saved to a file.
 */
public class ArticleCache implements Serializable {
    private final List<Article> list;

    public ArticleCache(List<Article> list) {
        this.list = list;
    }

    public List<Article> getList() {
        return list;
    }
}
