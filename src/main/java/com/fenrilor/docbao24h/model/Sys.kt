/*
 * All fields start empty or zero until the reply sets them.
 */
package com.fenrilor.docbao24h.model

/**
 * The "sys" part of the weather reply; sunrise and sunset in epoch seconds.
 */
class Sys {
    var country: String = ""
    var sunrise: Long = 0
    var sunset: Long = 0
    var id: Int = 0
}
