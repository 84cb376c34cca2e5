/*
 * Top-level config object that Gson fills from JSON, grouping an AdsRate, a TimeAds, an Update, a
 * KeyAds and a list of SystemAd entries with four integer flags. Every nested object and the list
 * start non-null, so a missing key leaves a usable default instead of null. Only an explicit JSON
 * null or a setter given null can clear them. The getters return the stored objects themselves, so
 * a caller that changes a returned object or list changes this config.
 */
package com.fenrilor.docbao24h.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {
    @Expose
    @SerializedName("ads_rate")
    private AdsRate adsRate = new AdsRate();
    @Expose
    @SerializedName("time_ads")
    private TimeAds timeAds = new TimeAds();
    @Expose
    @SerializedName("flagAds")
    private int flagAds = 0;
    @Expose
    @SerializedName("showEvent")
    private int showEvent = 0;
    /**
     * Unlike the other three flags this one starts at 1, so it reads 1 whenever the JSON has no
     * flagAdsAdmicro key.
     */
    @Expose
    @SerializedName("flagAdsAdmicro")
    private int flagAdsAdmicro = 1;
    @Expose
    @SerializedName("adsStream")
    private int adsStream = 0;
    @Expose
    @SerializedName("update")
    private Update update = new Update();
    @Expose
    @SerializedName("key_ads")
    private KeyAds keyAds = new KeyAds();
    /**
     * Starts as an empty ArrayList, so callers can iterate it without a null check when system_ads
     * is absent from the JSON.
     */
    @Expose
    @SerializedName("system_ads")
    private List<SystemAd> systemAds = new ArrayList<>();

    public AdsRate getAdsRate() {
        return adsRate;
    }

    public void setAdsRate(AdsRate adsRate) {
        this.adsRate = adsRate;
    }

    public int getFlagAds() {
        return flagAds;
    }

    public void setFlagAds(int flagAds) {
        this.flagAds = flagAds;
    }

    public Update getUpdate() {
        return update;
    }

    public void setUpdate(Update update) {
        this.update = update;
    }

    public KeyAds getKeyAds() {
        return keyAds;
    }

    public void setKeyAds(KeyAds keyAds) {
        this.keyAds = keyAds;
    }

    public List<SystemAd> getSystemAds() {
        return systemAds;
    }

    public void setSystemAds(List<SystemAd> systemAds) {
        this.systemAds = systemAds;
    }


    public int getShowEvent() {
        return showEvent;
    }

    public void setShowEvent(int showEvent) {
        this.showEvent = showEvent;
    }

    public int getAdsStream() {
        return adsStream;
    }

    public void setAdsStream(int adsStream) {
        this.adsStream = adsStream;
    }

    public TimeAds getTimeAds() {
        return timeAds;
    }

    public void setTimeAds(TimeAds timeAds) {
        this.timeAds = timeAds;
    }

    public int getFlagAdsAdmicro() {
        return flagAdsAdmicro;
    }

    public void setFlagAdsAdmicro(int flagAdsAdmicro) {
        this.flagAdsAdmicro = flagAdsAdmicro;
    }
}
