/*
 * Names the direction indices from getDepartureDirection. A null or unknown value gives an empty
 * string.
 */
package com.fenrilor.docbao24h.tienich.calendar

object LunarPhuong {
    fun name(value: Int?): String {
        return when (value) {
            0 -> "Đông"
            1 -> "Tây"
            2 -> "Nam"
            3 -> "Bắc"
            else -> ""
        }
    }
}
