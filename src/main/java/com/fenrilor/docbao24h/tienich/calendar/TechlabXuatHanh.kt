/*
 * Holds a xuất hành result whose gioTot index picks both a name and two good two-hour slots twelve
 * hours apart.
 */
package com.fenrilor.docbao24h.tienich.calendar

/* Mô tả xuat hanh */
class TechlabXuatHanh(var khacDinh : Int = 0, var gioTot: Int = 0) {
    // Gio tot
    fun gio(): String {
        // Every value other than 1 to 5, including the default 0, falls to the Tỵ/Hợi slots.
        return when (gioTot) {
            1 -> "23h-1h (Tý) & 11h-13h (Ngọ)"
            2 -> "1h-3h (Sửu) & 13h-15h (Mùi)"
            3 -> "3h-5h (Dần) & 15h-17h (Thân)"
            4 -> "5h-7h (Mão) & 17h-19h (Dậu)"
            5 -> "7h-9h (Thìn) & 19h-21h (Tuất)"
            else -> "9h-11h (Tỵ) & 21h-23h (Hợi)"
        }
    }

    fun name(): String {
        // The default 0 gives an empty name.
        return when (gioTot) {
            1 -> "Đại an"
            2 -> "Tốc hỷ"
            3 -> "Lưu Niên"
            4 -> "Xích khẩu"
            5 -> "Tiểu các"
            6 -> "Tuyệt lộ"
            else -> ""
        }
    }
}
