/*
 * data stays null until setData is called or a reply is parsed into it; serializing needs Data
 * serializable too.
 */
package com.fenrilor.docbao24h.model;

import java.io.Serializable;

/**
 * Response envelope {"data": Data} of the article list endpoints.
 */
public class ArticleData implements Serializable {
    private Data data;

    public ArticleData() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
