/*
 * A mutable holder filled field by field. Sunrise and sunset are private and set only through
 * string setters that turn epoch seconds into a Date.
 */
package com.fenrilor.docbao24h.tienich.weather.models

import java.util.Date

/**
 * Current weather of one place, as shown on the utilities card. Numbers are kept as the strings
 * the card parses; sunrise and sunset arrive as epoch seconds.
 */
class Weather {
    var city: String = ""
    var country: String = ""
    var id: String = ""
    var temperature: String = ""
    var humidity: String = ""
    var pressure: String = ""
    var description: String = ""
    var iconWeather: String = ""
    var wind: String = ""
    var windDirectionDegree: Double? = null

    /** Rain in mm; "0" when the reply has none. */
    var rain: String = "0"

    /**
     * Until a setter runs, sunrise and sunset hold the time this object was created.
     */
    private var sunrise = Date()
    private var sunset = Date()

    fun setSunrise(epochSeconds: String) {
        // toLong throws NumberFormatException on a non-numeric string. The multiplication is done
        // in Long, so "60" becomes Date(60000).
        sunrise = Date(epochSeconds.toLong() * 1000)
    }

    fun getSunrise(): Date = sunrise

    fun setSunset(epochSeconds: String) {
        sunset = Date(epochSeconds.toLong() * 1000)
    }

    fun getSunset(): Date = sunset
}
