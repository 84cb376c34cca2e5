/*
 * Holds wind deg, gust and speed, each starting at zero.
 */
package com.fenrilor.docbao24h.model

class Wind {
    var deg = 0.0
    var gust = 0f
    var speed = 0f
}
