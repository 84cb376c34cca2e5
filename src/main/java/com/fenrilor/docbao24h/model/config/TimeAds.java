/*
 * Two timing values read from the config's time_ads object. Both start at 0 and stay 0 until Gson
 * fills them.
 */
package com.fenrilor.docbao24h.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "time_ads" of the app config.
 */
public class TimeAds {
    @Expose
    @SerializedName("time1")
    private int time1 = 0;
    @Expose
    @SerializedName("time2")
    private int time2 = 0;

    public int getTime1() {
        return time1;
    }

    public int getTime2() {
        return time2;
    }
}
