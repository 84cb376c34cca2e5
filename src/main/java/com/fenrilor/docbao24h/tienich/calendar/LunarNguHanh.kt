/*
 * Names the element index that getNguHanh picks. Any value outside 0..4 gives an empty string.
 */
package com.fenrilor.docbao24h.tienich.calendar

class LunarNguHanh(var value: Int) {
    fun name(): String {
        return when (value) {
            0 -> {
                "Kim"
            }
            1 -> {
                "Mộc"
            }
            2 -> {
                "Thuỷ"
            }
            3 -> {
                "Hoả"
            }
            4 -> {
                "Thổ"
            }
            else -> {
                ""
            }
        }
    }
}
