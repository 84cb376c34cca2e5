/*
 * name starts empty rather than null, and isChoose starts false.
 */
package com.fenrilor.docbao24h.model

/**
 * A place for the weather; the location keys come from WeatherLocation.
 */
class CityModel : WeatherLocation() {
    var name: String = ""
    var isChoose: Boolean = false
}
