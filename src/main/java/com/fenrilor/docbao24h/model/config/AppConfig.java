/*
 * Root of the app config. The data field starts as a new Data, so getData already gives the
 * defaults before any file is read.
 */
package com.fenrilor.docbao24h.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app config file ({"data": Data}); its defaults hold until the file is loaded.
 */
public class AppConfig {
    @Expose
    @SerializedName("data")
    private Data data = new Data();

    public Data getData() {
        return data;
    }
}
