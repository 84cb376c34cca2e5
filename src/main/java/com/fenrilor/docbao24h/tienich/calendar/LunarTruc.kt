/*
 * Names the 12 trực from an index 0 to 11 through one when; any other index yields an empty
 * string.
 */
package com.fenrilor.docbao24h.tienich.calendar

/* Mô tả 12 trực */
class LunarTruc(var value: Int) {
    // Ten truc
    fun name(): String {
        return when (value) {
            0 -> "Kiến"
            1 -> "Trừ"
            2 -> "Mãn"
            3 -> "Bình"
            4 -> "Định"
            5 -> "Chấp"
            6 -> "Phá"
            7 -> "Nguy"
            8 -> "Thành"
            9 -> "Thu"
            10 -> "Khai"
            11 -> "Bế"
            else -> ""
        }
    }
}
