/*
 * Holds one event read from JSON: its id, name and image URL, a typed list of articles under
 * contentArticle and an untyped listArticles value. The lists start null and stay null when their
 * keys are missing.
 */
package com.fenrilor.docbao24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Datum implements Serializable {

    @SerializedName("eventName")
    @Expose
    private String eventName;
    @SerializedName("contentArticle")
    @Expose
    private List<Article> contentArticle = null;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds, such as an
     * ArrayList for an array or a LinkedTreeMap for an object. Callers must check the type before
     * casting.
     */
    @SerializedName("listArticles")
    @Expose
    private Object listArticles;
    @SerializedName("urlImage")
    @Expose
    private String urlImage;
    @SerializedName("eventId")
    @Expose
    private int eventId;

    public List<Article> getContentArticle() {
        return contentArticle;
    }

    public void setContentArticle(List<Article> contentArticle) {
        this.contentArticle = contentArticle;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public Object getListArticles() {
        return listArticles;
    }

    public void setListArticles(Object listArticles) {
        this.listArticles = listArticles;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

}
