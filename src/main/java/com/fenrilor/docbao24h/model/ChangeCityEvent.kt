package com.fenrilor.docbao24h.model

/**
 * The device location, to load the weather by coordinates.
 */
class ChangeCityEvent(val lat: Double, val longt: Double)
