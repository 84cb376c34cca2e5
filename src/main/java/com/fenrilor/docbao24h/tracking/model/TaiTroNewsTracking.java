/*
 * Immutable pair of strings, queued by ImpressionTaiTroNewsTracking and read back when its
 * impressions are sent.
 */
package com.fenrilor.docbao24h.tracking.model;

/**
 * One impression of a sponsored item: where it was shown and in which category.
 */
public class TaiTroNewsTracking {
    private final String from;
    private final String categoryName;

    public TaiTroNewsTracking(String from, String categoryName) {
        this.from = from;
        this.categoryName = categoryName;
    }

    public String getFrom() {
        return from;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
