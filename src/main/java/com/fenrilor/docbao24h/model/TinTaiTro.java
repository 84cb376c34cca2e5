/*
 * A read-only bean: with no setters or constructor, every field comes from deserialization and is
 * null when its key is absent.
 */
package com.fenrilor.docbao24h.model;

import java.io.Serializable;

/**
 * A sponsored item (Gson, from articles/ttt "data"); topics and the position fields are comma lists.
 */
public class TinTaiTro implements Serializable {
    private String title;
    private String description;
    private String coverUrl;
    private String advertiser;
    private String url;
    /**
     * Must be split on commas before use; for example "2,5" holds two entries.
     */
    private String topics;
    /**
     * Five separate position lists, each parsed on its own; one being null says nothing about the
     * others.
     */
    private String position;
    private String positionRecommend;
    private String positionRelative;
    private String positionRelativeV2;
    private String positionRelativePopup;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getUrl() {
        return url;
    }

    public String getTopics() {
        return topics;
    }

    public String getPosition() {
        return position;
    }

    public String getPositionRecommend() {
        return positionRecommend;
    }

    public String getPositionRelative() {
        return positionRelative;
    }

    public String getPositionRelativeV2() {
        return positionRelativeV2;
    }

    public String getPositionRelativePopup() {
        return positionRelativePopup;
    }

}
