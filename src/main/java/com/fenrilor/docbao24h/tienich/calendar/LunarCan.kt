/*
 * Turns a stem index into its name, in Giáp-first order. This is the same order as CAN_ROT_6 and
 * the stem from getDateCanChi. An index outside 0..9 gives an empty string. value is a var, so
 * name follows later changes.
 */
package com.fenrilor.docbao24h.tienich.calendar

class LunarCan(var value: Int) {
    fun name(): String {
        return when (this.value) {
            0 -> {
                "Giáp"
            }

            1 -> {
                "Ất"
            }

            2 -> {
                "Bính"
            }

            3 -> {
                "Đinh"
            }

            4 -> {
                "Mậu"
            }

            5 -> {
                "Kỷ"
            }

            6 -> {
                "Canh"
            }

            7 -> {
                "Tân"
            }

            8 -> {
                "Nhâm"
            }

            9 -> {
                "Quý"
            }

            else -> {
                ""
            }
        }
    }
}
