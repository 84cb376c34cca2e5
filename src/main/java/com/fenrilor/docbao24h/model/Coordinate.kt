/*
 * Both start at 0.0, which stays when a key is absent.
 */
package com.fenrilor.docbao24h.model

/**
 * The "coord" part of the weather reply.
 */
class Coordinate {
    var lon: Double = 0.0
    var lat: Double = 0.0
}
