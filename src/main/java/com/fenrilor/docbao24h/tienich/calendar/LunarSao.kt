/*
 * Maps a star index to one of 28 names. The index comes from getSao as (jd % 28 + 11) % 28, so
 * each next Julian day moves to the next name. After Chuẩn at 27 the sequence wraps back to Giác
 * at 0. Any other value, including a negative one, gives an empty string.
 */
package com.fenrilor.docbao24h.tienich.calendar

class LunarSao(var value: Int) {
    fun name(): String {
        // Example: getSao gives index 0 for jd 17, so that day is Giác, and jd 18 gives 1, Cang.
        return when (value) {
            0 -> {
                "Giác"
            }
            1 -> {
                "Cang"
            }
            2 -> {
                "Đê"
            }
            3 -> {
                "Phòng"
            }
            4 -> {
                "Tâm"
            }
            5 -> {
                "Vĩ"
            }
            6 -> {
                "Cơ"
            }
            7 -> {
                "Đẩu"
            }
            8 -> {
                "Ngưu"
            }
            9 -> {
                "Nữ"
            }
            10 -> {
                "Hư"
            }
            11 -> {
                "Nguy"
            }
            12 -> {
                "Thất"
            }
            13 -> {
                "Bích"
            }
            14 -> {
                "Khuê"
            }
            15 -> {
                "Lâu"
            }
            16 -> {
                "Vị"
            }
            17 -> {
                "Mão"
            }
            18 -> {
                "Tất"
            }
            19 -> {
                "Chuỷ"
            }
            20 -> {
                "Sâm"
            }
            21 -> {
                "Tỉnh"
            }
            22 -> {
                "Quỷ"
            }
            23 -> {
                "Liễu"
            }
            24 -> {
                "Tinh"
            }
            25 -> {
                "Trương"
            }
            26 -> {
                "Dực"
            }
            27 -> {
                "Chuẩn"
            }
            else -> {
                ""
            }
        }
    }
}
