/*
 * Wraps a branch index in CHI order and gives three views of it: the name, an image key, and the
 * two-hour span text. The start and end hours from getGioHD match that span text.
 */
package com.fenrilor.docbao24h.tienich.calendar

class LunarChi(var value: Int) {
    fun name(): String {
        // value % CHI.size wraps 12 back to 0, while image and hourRange return an empty string
        // for any value past 11.
        return CHI[value % CHI.size]
    }

    fun image(): String {
        return when (value) {
            0 -> "ty"
            1 -> "suu"
            2 -> "dan"
            3 -> "mao"
            4 -> "thin"
            // ty_ keeps the key for Tỵ apart from the key ty used for Tý.
            5 -> "ty_"
            6 -> "ngo"
            7 -> "mui"
            8 -> "than"
            9 -> "dau"
            10 -> "tuat"
            11 -> "hoi"
            else -> ""
        }
    }

    fun hourRange(): String {
        return when (value) {
            0 -> "(23-1h)"
            1 -> "(1-3h)"
            2 -> "(3-5h)"
            3 -> "(5-7h)"
            4 -> "(7-9h)"
            5 -> "(9-11h)"
            6 -> "(11-13h)"
            7 -> "(13-15h)"
            8 -> "(15-17h)"
            9 -> "(17-19h)"
            10 -> "(19-21h)"
            11 -> "(21-23h)"
            else -> ""
        }
    }
}
