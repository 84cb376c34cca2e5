/*
 * Bundles an Article with the screen and category it came from and its current display position as
 * one plain value. No constructor sets anything, so the strings start null and posShowCurrent
 * starts at 0.
 */
package com.fenrilor.docbao24h.model;

public class TrackingArticleHome {
    private Article article;
    private String fromScreen;
    private String fromCategory;
    private int posShowCurrent;

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public String getFromScreen() {
        return fromScreen;
    }

    public void setFromScreen(String fromScreen) {
        this.fromScreen = fromScreen;
    }

    public String getFromCategory() {
        return fromCategory;
    }

    public void setFromCategory(String fromCategory) {
        this.fromCategory = fromCategory;
    }

    public int getPosShowCurrent() {
        return posShowCurrent;
    }

    public void setPosShowCurrent(int posShowCurrent) {
        this.posShowCurrent = posShowCurrent;
    }
}
