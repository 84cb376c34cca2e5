/*
 * Numbers start at zero; humidity is an integer, while the rest are floats.
 */
package com.fenrilor.docbao24h.model

/**
 * The "main" part of the weather reply.
 */
class Main {
    var temp: Float = 0f
    var temp_min: Float = 0f
    var temp_max: Float = 0f
    var pressure: Float = 0f
    var humidity: Int = 0
}
