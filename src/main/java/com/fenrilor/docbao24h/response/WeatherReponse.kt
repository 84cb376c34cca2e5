/*
 * Maps the JSON keys cnt, cod, message, list and db24h_time to nullable properties, with list
 * holding WeatherDetail entries. Every parameter defaults to null, so any key missing from the
 * JSON leaves its property null.
 */
package com.fenrilor.docbao24h.response

import com.fenrilor.docbao24h.model.WeatherDetail
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WeatherReponse(
    @SerializedName("cnt")
    @Expose
    val cnt: Int? = null,
    @SerializedName("cod")
    @Expose
    val cod: String? = null,
    @SerializedName("message")
    @Expose
    val message: Int? = null,
    @SerializedName("list")
    @Expose
    val list: List<WeatherDetail>? = null,
    @SerializedName("db24h_time")
    @Expose
    val db24hTime: Long? = null
)
