/*
 * Maps a JSON response with Gson into the articles, engineInfos and homeSegments lists plus the
 * total and last numbers. The class has only the implicit no-argument constructor, so a key
 * missing from the JSON leaves its list null and its number 0. Callers therefore need a null check
 * before iterating.
 */
package com.fenrilor.docbao24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    @SerializedName("articles")
    @Expose
    private List<Article> articles = null;

    @SerializedName("engineInfos")
    @Expose
    private List<EngineInfo> engineInfos = null;
    @SerializedName("total")
    @Expose
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * engineInfos has a getter but no setter, so only deserialization fills it.
     */
    public List<EngineInfo> getEngineInfos() {
        return engineInfos;
    }

    @SerializedName("last")
    @Expose
    private long last;

    @SerializedName("homeSegments")
    @Expose
    private List<HomeSegments> homeSegments;

    public List<HomeSegments> getHomeSegments() {
        return homeSegments;
    }

    public void setHomeSegments(List<HomeSegments> homeSegments) {
        this.homeSegments = homeSegments;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public long getLast() {
        return last;
    }

    public void setLast(long last) {
        this.last = last;
    }

}
