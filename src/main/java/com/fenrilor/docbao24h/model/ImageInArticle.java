/*
 * url is fixed at construction and has no setter; the caption starts null and is set later through
 * setText, so readers must allow for no caption.
 */
package com.fenrilor.docbao24h.model;

import java.io.Serializable;

/**
 * An image of an article with its caption.
 */
public class ImageInArticle implements Serializable {
    private String url;
    private String text;

    public ImageInArticle(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
