/*
 * Holds three integer ad rates that Gson reads from JSON under the keys fb, admob and other;
 * because the class has a no-argument constructor, Gson keeps the defaults of 100, 0 and 0 for any
 * key the JSON leaves out.
 */
package com.fenrilor.docbao24h.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsRate {
    @Expose
    @SerializedName("fb")
    private int fb = 100;
    @Expose
    @SerializedName("admob")
    private int admob = 0;
    @Expose
    @SerializedName("other")
    private int other = 0;

    public int getFb() {
        return fb;
    }

    public void setFb(int fb) {
        this.fb = fb;
    }

    public int getAdmob() {
        return admob;
    }

    public void setAdmob(int admob) {
        this.admob = admob;
    }

    public int getOther() {
        return other;
    }

    public void setOther(int other) {
        this.other = other;
    }
}
