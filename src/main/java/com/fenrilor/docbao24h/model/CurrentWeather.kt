/*
 * Fields start as empty strings rather than null when a key is absent.
 */
package com.fenrilor.docbao24h.model

/**
 * One "weather" entry of the weather reply (OpenWeatherMap style).
 */
class CurrentWeather {
    var id: String = ""
    var description: String = ""
    var icon: String = ""
}
