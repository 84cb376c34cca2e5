/*
 * Gson model that maps the JSON field "3h" to _3h, which defaults to 0.0.
 */
package com.fenrilor.docbao24h.tienich.weather.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Rain {
    @SerializedName("3h")
    @Expose
    var _3h: Double = 0.toDouble()
}
