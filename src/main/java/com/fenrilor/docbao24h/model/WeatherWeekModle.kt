/*
 * Holds one forecast entry: time as text and as Long, temperature range, ic and humidity.
 */
package com.fenrilor.docbao24h.model

import java.io.Serializable

/**
 * Every field is nullable and defaults to null.
 */
data class WeatherWeekModle(
    var time: String? = null,
    var timeL: Long? = null,
    var minTemp: Float? = null,
    var maxTemp: Float? = null,
    var ic: String? = null,
    var humidity: Int? = null,
) : Serializable
