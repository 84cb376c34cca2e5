/*
 * Models one of the 24 solar terms by an index from 0 (Xuân phân) to 23 (Kinh trập), ordered
 * through the year from the March equinox. Each lookup is a when on that index: name() gives the
 * Vietnamese name, image() and path build an asset file name, and date() gives a fixed starting
 * day and month. tKDate and getDiffTime place that fixed day in a concrete year, so the start day
 * never varies from year to year. next() steps to the following term.
 */
package com.fenrilor.docbao24h.tienich.calendar

import org.joda.time.DateTime

/* Mô tả 24 tiết khí */
class LunarTietKhi(var value: Int) {
    fun next(): LunarTietKhi {
        // Wraps with modulo 24, so 23 goes to 0; it returns a new object and leaves this one
        // unchanged.
        return LunarTietKhi((value+1)%24)
    }

    // Lấy ảnh tiếtkhi
    fun image(): String {
        // The suffix is appended to this prefix, e.g. 0 gives tietkhi_xuanphan; an index outside
        // 0..23 returns an empty string rather than the bare prefix.
        var path = "tietkhi"

        when (value) {
            0 -> path += "_xuanphan"
            1 -> path += "_thanhminh"
            2 -> path += "_cocvu"
            3 -> path += "_lapha"
            4 -> path += "_tieuman"
            5 -> path += "_mangchung"
            6 -> path += "_hachi"
            7 -> path += "_tieuthu"
            8 -> path += "_daithu"
            9 -> path += "_lapthu"
            10 -> path += "_xuthu"
            11 -> path += "_bachlo"
            12 -> path += "_thuphan"
            13 -> path += "_hanlo"

            14 -> path += "_suonggiang"
            15 -> path += "_lapdong"
            16 -> path += "_tieutuyet"
            17 -> path += "_daituyet"
            18 -> path += "_dongchi"
            19 -> path += "_tieuhan"
            20 -> path += "_daihan"
            21 -> path += "_lapxuan"
            22 -> path += "_vuthuy"
            23 -> path += "_kinhtrap"
            else -> return ""
        }

        return path
    }

    val path: String
        get() {
            val imageName = image()
            return "calender/tietkhi/${imageName}.imageset/${imageName}@3x.png"
        }

    // Ten tiet khi
    fun name(): String {
        return when (value) {
            0 -> "Xuân phân"
            1 -> "Thanh Minh"
            2 -> "Cốc vũ"
            3 -> "Lập hạ"
            4 -> "Tiểu mãn"
            5 -> "Mang chủng"
            6 -> "Hạ chí"
            7 -> "Tiểu thử"
            8 -> "Đại thử"
            9 -> "Lập thu"
            10 -> "Xử thử"
            11 -> "Bạch lộ"
            12 -> "Thu phân"
            13 -> "Hàn lộ"
            14 -> "Sương giáng"
            15 -> "Lập đông"
            16 -> "Tiểu tuyết"
            17 -> "Đại tuyết"
            18 -> "Đông chí"
            19 -> "Tiểu hàn"
            20 -> "Đại hàn"
            21 -> "Lập xuân"
            22 -> "Vũ Thủy"
            23 -> "Kinh trập"
            else -> ""
        }
    }

    // Ngay bat dau tiet khi (ngay, thang)
    fun date(): Pair<Int, Int> {
        // Pairs are (day, month); indices 19 to 23 fall in January to March, after term 18 in
        // December, so the order runs from March to March.
        return when (value) {
            0 -> Pair(21, 3)
            1 -> Pair(5, 4)
            2 -> Pair(21, 4)
            3 -> Pair(6, 5)
            4 -> Pair(22, 5)
            5 -> Pair(6, 6)
            6 -> Pair(22, 6)
            7 -> Pair(8, 7)
            8 -> Pair(23, 7)
            9 -> Pair(8, 8)
            10 -> Pair(24, 8)
            11 -> Pair(8, 9)
            12 -> Pair(24, 9)
            13 -> Pair(9, 10)
            14 -> Pair(24, 10)
            15 -> Pair(8, 11)
            16 -> Pair(23, 11)
            17 -> Pair(8, 12)
            18 -> Pair(22, 12)
            19 -> Pair(6, 1)
            20 -> Pair(21, 1)
            21 -> Pair(5, 2)
            22 -> Pair(19, 2)
            23 -> Pair(6, 3)
            else -> Pair(0, 0)
        }
    }

    // Ngay duong lich
    val tKDate: DateTime
        get() {
            val date = date()
            val day = date.first
            val month = date.second
            // Year 2000 is fixed, so only the day and month carry meaning; because it is a leap
            // year, any February day is valid.
            return DateTime(2000, month, day, 0, 0, 0, 0)
        }

    // Lấy khoảng thời gian giữa thời điểm và tiết khí
    fun getDiffTime(date: DateTime): Int {
        val date1 = date()
        val day = date1.first
        val month = date1.second

        // The start is placed in date's year and copies its time of day, so only whole days
        // differ; a gap over half a year means the nearest start is in the year before or after.
        val time2 = DateTime(date.year,month, day, date.hourOfDay,
            date.minuteOfHour, date.secondOfMinute, 0)
        // Example: a date of 1 January against term 18 (22 December) gives a raw gap of 355 or
        // -355 days, which becomes -10 or 10.
        return CalenderUtil.diff2Day(date, time2).let { if (it > 182) it - 365 else if (it < -182) it + 365 else it }
    }
}
