/*
 * Immutable pair of title and url fixed at construction; neither is checked, so either may be null
 * or empty.
 */
package com.fenrilor.docbao24h.model;

/**
 * A pushed link to offer in the in-app push dialog.
 */
public class OnPushLinkEvent {
    private final String title;
    private final String url;

    public OnPushLinkEvent(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
