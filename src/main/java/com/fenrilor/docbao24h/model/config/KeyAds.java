/*
 * Carries per-network, per-platform ad identifiers as strings that Gson fills from the keys
 * admob_ios, fb_ios, fb_android, admob_android and adx_android. The two iOS fields have no
 * initializer and stay null when their keys are absent. The three Android fields start with
 * placeholder text that stays in place unless the JSON supplies a value.
 */
package com.fenrilor.docbao24h.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyAds {
    @Expose
    @SerializedName("admob_ios")
    private String admobIos;
    @Expose
    @SerializedName("fb_ios")
    private String fbIos;
    /**
     * Until a config with this key is parsed, the getter returns this placeholder rather than
     * null.
     */
    @Expose
    @SerializedName("fb_android")
    private String fbAndroid = "YOUR_FB_PLACEMENT_ID";
    @Expose
    @SerializedName("admob_android")
    private String admobAndroid = "YOUR_ADMOB_AD_UNIT_ID";
    @Expose
    @SerializedName("adx_android")
    private String adxAndroid = "YOUR_ADX_AD_UNIT_ID";

    public String getFbAndroid() {
        return fbAndroid;
    }

    public void setFbAndroid(String fbAndroid) {
        this.fbAndroid = fbAndroid;
    }

    public String getFbIos() {
        return fbIos;
    }

    public void setFbIos(String fbIos) {
        this.fbIos = fbIos;
    }

    public String getAdmobIos() {
        return admobIos;
    }

    public void setAdmobIos(String admobIos) {
        this.admobIos = admobIos;
    }

    public String getAdmobAndroid() {
        return admobAndroid;
    }

    public void setAdmobAndroid(String admobAndroid) {
        this.admobAndroid = admobAndroid;
    }

    public String getAdxAndroid() {
        return adxAndroid;
    }

    public void setAdxAndroid(String adxAndroid) {
        this.adxAndroid = adxAndroid;
    }
}
