/*
 * Describes a place by district and province, readable through Gson field names and through Java
 * serialization.
 */
package com.fenrilor.docbao24h.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Open for subclasses; every field starts as an empty string.
 */
open class WeatherLocation : Serializable {
    @SerializedName("primaryKey")
    var primaryKey: String = ""

    @SerializedName("district")
    var district: String = ""

    @SerializedName("province")
    var province: String = ""

    @SerializedName("searchKey")
    var searchKey: String = ""
}
