/*
 * Holds one weather reading: conditions, main values, wind, coordinates, rain and timestamps, all
 * in mutable properties.
 */
package com.fenrilor.docbao24h.model

import com.fenrilor.docbao24h.tienich.weather.models.Rain

/**
 * Only name and cod have no defaults, so every caller must supply both.
 */
data class WeatherDetail(
    var weather: List<CurrentWeather> = emptyList(),
    var name: String,
    var cod: Int,
    var sys: Sys? = null,
    var db24h_time: Long = 0,
    var main: Main? = null,
    var wind: Wind? = null,
    var dt_txt: String = "",
    var coord: Coordinate? = null,
    var rain: Rain? = null,
    var dt: Long? = null,
    var isSort: Boolean = false,
)
