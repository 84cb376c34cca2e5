/*
 * Holds the list of CityModel entries that Gson reads from the JSON key allCity; the list stays
 * null when that key is absent.
 */
package com.fenrilor.docbao24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllCity implements Serializable {

    @SerializedName("allCity")
    @Expose
    private List<CityModel> allCity = null;

    public List<CityModel> getAllCity() {
        return allCity;
    }

    public void setAllCity(List<CityModel> allCity) {
        this.allCity = allCity;
    }

}
