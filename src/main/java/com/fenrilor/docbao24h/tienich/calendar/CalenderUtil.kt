/*
 * Computes lunar-calendar facts and formats dates on Joda DateTime. Day facts start from a Julian
 * day number from LunarCoreHelper.jdFromDate. The code reduces that number modulo 10, 12 or 28 to
 * stem, branch and star indices, and LunarCan, LunarChi and LunarSao turn those indices into
 * names. Solar and lunar conversions go through LunarCoreHelper with the shared timeZone. The
 * lunar month length is found by stepping day by day through those conversions. The file-level
 * tables are shared, and rotated copies realign them so that each formula's index 0 lands on the
 * right name.
 */
package com.fenrilor.docbao24h.tienich.calendar

import com.fenrilor.docbao24h.util.LunarHelperV2
import java.time.LocalDate
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat

/**
 * Twelve branch names starting at Tý. LunarChi.name and the day and hour formulas index this array
 * directly, while CHI_ROT_4 and CHI_ROT_10 are shifted copies of it.
 */
val CHI = arrayOf(
    "Tý",
    "Sửu",
    "Dần",
    "Mão",
    "Thìn",
    "Tỵ",
    "Ngọ",
    "Mùi",
    "Thân",
    "Dậu",
    "Tuất",
    "Hợi"
)
/**
 * Ten stem names starting at Canh. getLunarYearCanChiName indexes this array with year % 10, while
 * the day, hour and month formulas use CAN_ROT_6, which starts at Giáp.
 */
val CAN = arrayOf(
    "Canh",
    "Tân",
    "Nhâm",
    "Quý",
    "Giáp",
    "Ất",
    "Bính",
    "Đinh",
    "Mậu",
    "Kỷ"
)

// 24 tiết khí: tên -> (ngày, tháng)
val TIET_KHI = hashMapOf(
    ("Lập xuân" to (5 to 2)),
    ("Vũ thủy" to (19 to 2)),
    ("Kinh trập" to (6 to 3)),
    ("Xuân phân" to (21 to 3)),
    ("Thanh minh" to (5 to 4)),
    ("Cốc vũ" to (21 to 4)),
    ("Lập hạ" to (6 to 5)),
    ("Tiểu mãn" to (22 to 5)),
    ("Mang chủng" to (6 to 6)),
    ("Hạ chí" to (22 to 6)),
    ("Tiểu thử" to (8 to 7)),
    ("Đại thử" to (23 to 7)),
    ("Lập thu" to (8 to 8)),
    ("Xử thử" to (24 to 8)),
    ("Bạch lộ" to (8 to 9)),
    ("Thu phân" to (24 to 9)),
    ("Hàn lộ" to (9 to 10)),
    ("Sương giáng" to (24 to 10)),
    ("Lập đông" to (8 to 11)),
    ("Tiểu tuyết" to (23 to 11)),
    ("Đại tuyết" to (8 to 12)),
    ("Đông chí" to (22 to 12)),
    ("Tiểu hàn" to (6 to 1)),
    ("Đại hàn" to (21 to 1))
)

/**
 * Six 12-character patterns, chosen in getGioHD by the day branch modulo 6. A '1' at position i
 * selects branch hour i.
 */
val GIO_HD = arrayOf(
    "110100101100", "001101001011", "110011010010",
    "101100110100", "001011001101", "010010110011"
)

/**
 * Returns the array rotated right by d, so result[i] = this[(i - d) mod size]. Example: size 10
 * with d = 6 puts elements 4..9 first. A shift that is a multiple of size returns the same array,
 * not a copy.
 */
internal fun <T> Array<T>.rightCycle(d: Int): Array<T> {
    val cycle = d % size
    return if (cycle == 0) this else sliceArray(size - cycle until size) + sliceArray(0 until size - cycle)
}

@Suppress("DEPRECATION")
object CalenderUtil {
    /**
     * Passed as the time-zone argument to every LunarCoreHelper conversion and sun-longitude call
     * in this object.
     */
    const val timeZone = 7.0

    /**
     * Index 0 is Thân, so lunarYear % 12 gives the year branch. Example: year 2000 gives index 8,
     * Thìn.
     */
    private val CHI_ROT_4 = CHI.rightCycle(4)
    /**
     * Index 0 is Dần, which getLunarMonthCanChiName pairs with lunar month 1.
     */
    private val CHI_ROT_10 = CHI.rightCycle(10)
    /**
     * Index 0 is Giáp, the same order LunarCan uses, so stem indices from getDateCanChi name the
     * same stem here.
     */
    private val CAN_ROT_6 = CAN.rightCycle(6)

    //+ Hoang dao ngay
    @Suppress("LocalVariableName")
    private fun getHoangDao(lunarMonth: Int): List<Int> {
        // Maps a zero-based lunar month to four branch indices. Months m and m + 6 share a list,
        // and input outside 0..11 gives an empty list. The locals name the branch indices 0..11 in
        // CHI order.
        val Tj = 0
        val Su = 1
        val Dn = 2
        val M = 3
        val Th = 4
        val T = 5
        val No = 6
        val M_= 7
        val T_ = 8
        val D = 9
        val Tt = 10
        val T__ = 11

        return when (lunarMonth) {
            0, 6 -> listOf(Tj, Su, T, M_)
            1, 7 -> listOf(Dn, M, M_, D)
            2, 8 -> listOf(Th, T, D, T__)
            3, 9 -> listOf(No, M_, Su, D)
            4, 10 -> listOf(T_, D, Su, M)
            5, 11 -> listOf(Tt, T__, M, T)
            else -> emptyList()
        }

    } //- Hoang dao ngay

    //+ Hac dao ngay
    @Suppress("LocalVariableName")
    private fun getHacDao(lunarMonth: Int): List<Int> {
        // Same layout as getHoangDao for the second set of branches. Months outside 0..11 also
        // give an empty list.
        val Tj = 0
        val Su = 1
        val Dn = 2
        val M = 3
        val Th = 4
        val T = 5
        val No = 6
        val M_ = 7
        val T_ = 8
        val D = 9
        val Tt = 10
        val T__ = 11

        return when (lunarMonth) {
            0, 6 -> listOf(M, No, D, T__)
            1, 7 -> listOf(T_, T, Su, T__)
            2, 8 -> listOf(M_, Tt, Su, T__)
            3, 9 -> listOf(Tj, D, T, M)
            4, 10 -> listOf(Dn, T__, M_, T)
            5, 11 -> listOf(Th, Su, D, M_)
            else -> emptyList()
        }

    } //- Hac dao ngay

    /**
     * Takes the day branch as (jd + 1) % 12, as getDateCanChi does, and looks it up in the list
     * for lunar month - 1. Example: lunar month 1 with branch 5 gives true, because list 0 holds
     * 0, 1, 5 and 7.
     */
    fun isGoodHD(date: DateTime): Boolean {
        val lunarDate = LunarCoreHelper.convertSolar2Lunar(
            date.dayOfMonth,
            date.monthOfYear,
            date.year,
            timeZone
        )

        val dd = (LunarCoreHelper.jdFromDate(date) + 1) % 12

        return getHoangDao(lunarDate[1] - 1).contains(dd)
    }

    /**
     * Same lookup as isGoodHD but against getHacDao. A day can appear in neither list; lunar month
     * 1 with branch 2 gives false here and in isGoodHD.
     */
    fun isBadHD(date: DateTime): Boolean {
        val lunarDate = LunarCoreHelper.convertSolar2Lunar(
            date.dayOfMonth,
            date.monthOfYear,
            date.year,
            timeZone
        )

        val dd = (LunarCoreHelper.jdFromDate(date) + 1) % 12

        return getHacDao(lunarDate[1] - 1).contains(dd)
    }

    /**
     * Shorthand for Pair. Pair compares by value, so getDepartureDirection can match pair(can,
     * chi) against literal pairs inside a when.
     */
    fun <A, B> pair(a: A, b: B) = Pair(a, b)

    // Returns up to two direction indices for the given day can/chi and lookup type
    fun getDepartureDirection(can: Int, chi: Int, type: Int): Pair<Int?, Int?> =
        when (type) {
            // Type 0 depends only on the stem, and stems five apart share a result. Example: stem
            // 3 gives (2, null).
            0 -> when (can) {
                0, 5 -> pair(0, 3)
                1, 6 -> pair(1, 3)
                2, 7 -> pair(1, 2)
                3, 8 -> pair(2, null)
                4, 9 -> pair(0, 2)
                else -> pair(null, null)
            }
            // Type 1 is also stem-only but uses its own table. Stems outside 0..9 give (null,
            // null).
            1 -> when (can) {
                0, 1 -> pair(0, 2)
                2, 3 -> pair(0, null)
                4 -> pair(3, null)
                5 -> pair(2, null)
                6, 7 -> pair(1, 2)
                8 -> pair(1, null)
                9 -> pair(1, 3)
                else -> pair(null, null)
            }
            // Type 2 needs the exact stem and branch pair, and unlisted pairs give (null, null).
            // The indices fit LunarPhuong.name, which turns null into an empty string.
            2 -> when (pair(can, chi)) {
                pair(5, 9), pair(6, 10), pair(7, 11),
                pair(8, 0), pair(9, 1), pair(0, 2) -> pair(0, 3)
                pair(1, 3), pair(2, 4), pair(3, 5),
                pair(4, 6), pair(5, 7) -> pair(0, null)
                pair(6, 8), pair(7, 9), pair(8, 10),
                pair(9, 11), pair(0, 0), pair(1, 1) -> pair(0, 2)
                pair(2, 2), pair(3, 3), pair(4, 4),
                pair(5, 5), pair(6, 6) -> pair(2, null)
                pair(7, 7), pair(8, 8), pair(9, 9),
                pair(0, 10), pair(1, 11), pair(2, 0) -> pair(1, 2)
                pair(3, 1), pair(4, 2), pair(5, 3),
                pair(6, 4), pair(7, 5) -> pair(1, null)
                pair(8, 6), pair(9, 7), pair(0, 8),
                pair(1, 9), pair(2, 10), pair(3, 11) -> pair(1, 3)
                pair(4, 0), pair(5, 1), pair(6, 2),
                pair(7, 3), pair(8, 4) -> pair(3, null)

                else -> pair(null, null)
            }

            else -> pair(null, null)
        }

    /**
     * Branches i and i + 6 share hours. Each '1' at position i adds branch hour i, running from
     * (2i + 23) % 24 to (2i + 1) % 24. So i = 0 gives 23 to 1 and i = 6 gives 11 to 13, matching
     * LunarChi.hourRange.
     */
    fun getGioHD(jd: Int): List<TechlabGioHoangDao> {
        val dayChi = (jd + 1) % 12
        val hourPattern = GIO_HD[dayChi % 6]

        val result = mutableListOf<TechlabGioHoangDao>()
        for (i in 0..11) {
            if (hourPattern[i] == '1') {
                val start = (i * 2 + 23) % 24
                val end = (i * 2 + 1) % 24
                result.add(TechlabGioHoangDao(LunarChi(i), start, end))
            }
        }

        return result
    }

    /**
     * Scales the value from getSunLongitude by 24 / 360 and truncates toward zero. Example: 45
     * gives term 3.
     */
    fun getTietKhi(jd: Int): LunarTietKhi {
        val ll = LunarCoreHelper.getSunLongitude(jd, timeZone) / 360 * 24
        return LunarTietKhi(ll.toInt())
    }

    fun truc(jd: Int) = LunarTruc(getTruc(jd))
    /**
     * Returns (stem, branch) in LunarCan and CHI order. Example: jd 11 gives (0, 0), Giáp Tý.
     * Because Kotlin's % keeps the sign, jd must be non-negative to keep both results in range.
     */
    fun getDateCanChi(jd: Int): Pair<Int, Int> {
        return Pair((jd + 9) % 10, (jd + 1) % 12)
    }

    /**
     * The outer double modulo keeps the result in 0..11 when lcc - tt - 2 is negative. Example:
     * lcc 0 with tt 4 gives -6 % 12 = -6, and (-6 + 12) % 12 = 6.
     */
    fun getTruc(jd: Int): Int {
        val tietKhi = getTietKhi(jd).value + 3
        // Adding 3 before halving pairs up consecutive terms. Example: terms 1 and 2 give 4 and 5,
        // which both halve to tt 2.
        val tt = floor(tietKhi / 2.0).toInt()
        val lcc = getDateCanChi(jd).second
        // Example: term 5 gives tt = (5+3)/2 = 4. Branch 6 then gives (6-4-2) mod 12 = 0.
        return ((lcc - tt - 2) % 12 + 12) % 12
    }

    fun sao(jd: Int): LunarSao {
        return LunarSao(getSao(jd))
    }

    /**
     * Reduces jd to 0..27 for non-negative jd, with an offset of 11, to index LunarSao. Example:
     * jd 17 gives (17 + 11) % 28 = 0, Giác.
     */
    fun getSao(jd: Int): Int {
        return (jd % 28 + 11) % 28
    }

    /**
     * Wraps the indices from getDateCanChi in LunarCan and LunarChi so callers can look up names.
     */
    fun dateCanChi(jd: Int): Pair<LunarCan, LunarChi> {
        val (can, chi) = getDateCanChi(jd)
        return Pair(LunarCan(can), LunarChi(chi))
    }

    /**
     * Groups stems in pairs, 0-1 as 1 up to 8-9 as 5. Branches fall into three groups of four.
     */
    fun getNguHanh(jd: Int): LunarNguHanh {
        val (lca, lcc) = dateCanChi(jd)
        val canGroup = when (lca.value) {
            0, 1 -> 1
            2, 3 -> 2
            4, 5 -> 3
            6, 7 -> 4
            else -> 5
        }

        val chiGroup = when (lcc.value) {
            0, 1, 6, 7 -> 0
            2, 3, 8, 9 -> 1
            else -> 2
        }

        // The stem group (1..5) plus the branch group (0..2) gives 1..7. Values over 5 wrap, and
        // the result is mapped to LunarNguHanh. For example stem 8 (5) plus branch 4 (2) is 7, which wraps
        // to 2, which is Thủy (LunarNguHanh index 2).
        val sum = canGroup + chiGroup
        val x = if (sum > 5) {
            sum - 5
        } else sum

        // After the wrap x is always 1..5, mapping 1 to Kim, 2 to Thuỷ, 3 to Hoả, 4 to Thổ and 5
        // to Mộc. Example: stem 0 with branch 0 gives 1 + 0 = 1, Kim.
        return LunarNguHanh(intArrayOf(0, 0, 2, 3, 4, 1)[x])
    }

    /**
     * Formats the given epoch milliseconds, or the current time when null, in the default time
     * zone.
     */
    fun getDateUpdate(dateLong: Long? = null): String {
        return (dateLong?.let { DateTime(it) } ?: DateTime.now())
            .toString(DateTimeFormat.forPattern("HH:mm dd/MM/yyyy"))
    }

    /**
     * Reformats yyyy-MM-dd HH:mm:ss into HH:mm dd/MM/yyyy. Input that does not parse prints its
     * stack trace and yields the current time instead of throwing.
     */
    fun getDateTimeFromStringFormat(str: String): String {
        return try {
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(str)
                .toString(DateTimeFormat.forPattern("HH:mm dd/MM/yyyy"))
        } catch (e: Exception) {
            e.printStackTrace()
            DateTime.now().toString(DateTimeFormat.forPattern("HH:mm dd/MM/yyyy"))
        }
    }

    /**
     * Builds the date at the current hour, minute and second. An impossible date, such as day 0,
     * is caught, and the caller gets the current moment instead of an exception.
     */
    fun getDateTime(d: Int, m: Int, y: Int): DateTime {
        val now = DateTime.now()
        return try {
            DateTime(y, m, d, now.hourOfDay, now.minuteOfHour, now.secondOfMinute, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            DateTime.now()
        }
    }

    fun getSolarFromLunar(d: Int, m: Int, y: Int): DateTime {
        // Convert with leap flag 1 first, fall back to flag 0 if the lunar month does not match
        var (sdd, sdm, sdy) = LunarCoreHelper.convertLunar2Solar(
            d, m, y, 1, timeZone
        )
        // sdd == 0 is checked first, so a zero day never reaches getDateTime. Otherwise the
        // leap-flag result is kept only when its lunar month, read back, equals m.
        if (sdd == 0 || m != getMonthOfLunar(getDateTime(sdd, sdm, sdy))) {
            val solar = LunarCoreHelper.convertLunar2Solar(
                d, m, y, 0, timeZone
            )
            sdd = solar[0]
            sdm = solar[1]
            sdy = solar[2]
        }
        // If the flag-0 result is also an impossible date, getDateTime falls back to the current
        // moment.
        return getDateTime(sdd, sdm, sdy)
    }

    fun getSolarDay(date: DateTime): String {
        return "${dayOfWeek(date.dayOfWeek)}, ${date.dayOfMonth} Tháng ${date.monthOfYear}, ${date.year}"
    }

    fun getSolarDayFullText(date: DateTime): String {
        return "${dayOfWeek(date.dayOfWeek)}, ngày ${date.dayOfMonth} tháng ${date.monthOfYear}, năm ${date.year}"
    }

    /**
     * Unlike getDateTime this has no catch, so an impossible day or month throws from the Joda
     * constructor.
     */
    fun getSolarDay(d: Int, m: Int, y: Int): DateTime {
        val now = DateTime.now()
        return DateTime(y, m, d, now.hourOfDay, now.minuteOfHour, now.secondOfMinute, 0)
    }

    /**
     * Reads LunarHelperV2's result as day at index 0, month at 1 and year at 2. The suffix is Đ
     * when getTotalDayOfLunarMonth gives anything other than 29, and T otherwise. The can-chi text
     * names the lunar year.
     */
    fun getLunarDay(d: Int, m: Int, y: Int): String {
        val lunarDateInfo = LunarHelperV2.Solar2Lunar(d, m, y)
        val lunarDayCanChi = getLunarYearCanChiName(lunarDateInfo[2])
        val isLeap =
            if (isLeapMonth(lunarDateInfo[1], getSolarDay(d, m, y))) "Đ"
            else "T"
        return "Ngày ${lunarDateInfo[0]} tháng ${lunarDateInfo[1]}($isLeap), $lunarDayCanChi"
    }


    /**
     * Returns the lunar day number of the day before the next lunar day 1, which is the length of
     * the month holding solarDay. Example: from lunar day 10 of a 30-day month, date2 advances 21
     * days to the next day 1 and date ends on day 30. Each loop step calls LunarCoreHelper, so a
     * call costs up to a month of conversions.
     */
    fun getTotalDayOfLunarMonth(_m: Int, solarDay: DateTime): Int {
        var date = solarDay.minusDays(1)
        var date2 = solarDay
        // If solarDay is the 1st of its month (a leap month has the same number as the month before
        // it), both days move 5 days ahead, so date falls inside the month before the loop runs.
        if (getDayOfLunar(solarDay) == 1) {
            date = date.plusDays(5)
            date2 = date2.plusDays(5)
        }
        // Advance both days until date2 is the 1st of a lunar month; date is then the last day of the month before
        while (getDayOfLunar(date2) != 1) {
            date2 = date2.plusDays(1)
            date = date.plusDays(1)
        }

        return getDayOfLunar(date)
    }

    fun isLeapMonth(_m: Int, solarDay: DateTime): Boolean {
        //Xác định ngày đăng ký có phải tháng nhuận hay không
        return getTotalDayOfLunarMonth(_m, solarDay) != 29
    }

    /**
     * Returns index 0 of convertSolar2Lunar's result, the lunar day of the month.
     * getTotalDayOfLunarMonth compares this value with 1.
     */
    private fun getDayOfLunar(solarDay: DateTime): Int {
        val lunarDate = LunarCoreHelper.convertSolar2Lunar(
            solarDay.dayOfMonth,
            solarDay.monthOfYear,
            solarDay.year,
            timeZone
        )
        return lunarDate[0]
    }

    /**
     * Returns index 1 of the same conversion, the lunar month, which getSolarFromLunar compares
     * with the requested month.
     */
    private fun getMonthOfLunar(solarDay: DateTime): Int {
        val lunarDate = LunarCoreHelper.convertSolar2Lunar(
            solarDay.dayOfMonth,
            solarDay.monthOfYear,
            solarDay.year,
            timeZone
        )
        return lunarDate[1]
    }

    fun getLunarDay(solarDay: DateTime): String {
        return getLunarDay(
            solarDay.dayOfMonth,
            solarDay.monthOfYear,
            solarDay.year
        )
    }

    /**
     * Turns a Gregorian date into a Julian day number with integer arithmetic. For January and
     * February a is 1, so they count as months 10 and 11 of the previous year, putting February's
     * variable length last. March gives m = 0.
     */
    fun getNumberOfJulius(date: DateTime): Int {
        val a = (14 - date.monthOfYear) / 12
        val y = date.year + 4800 - a
        val m = date.monthOfYear + 12 * a - 3
        return (date.dayOfMonth
                + (153 * m + 2) / 5
                + 365 * y
                + y / 4
                - y / 100
                + y / 400
                - 32045)
    }

    fun monthAndYear(date: DateTime): String {
        return "TH.${date.monthOfYear} - ${date.year}"
    }

    /**
     * Indexes CAN with year % 10 and the Thân-first CHI_ROT_4 with year % 12. Example: year 2000
     * gives CAN[0] Canh and CHI_ROT_4[8] Thìn, so the result is Năm Canh Thìn.
     */
    fun getLunarYearCanChiName(lunarYear: Int): String {
        val can = CAN[lunarYear % 10]
        val chi = CHI_ROT_4[lunarYear % 12]
        return "Năm $can $chi"
    }

    /**
     * Same lookup as getLunarYearCanChiName without the Năm prefix.
     */
    fun getLunarYearCanChi(lunarYear: Int): String {
        val can = CAN[lunarYear % 10]
        val chi = CHI_ROT_4[lunarYear % 12]
        return "$can $chi"
    }

    /**
     * Uses the same stem and branch formulas as getDateCanChi, naming the results through
     * CAN_ROT_6 and CHI.
     */
    fun getLunarDayCanChiName(date: DateTime): String {
        val julius = LunarCoreHelper.jdFromDate(
            date.dayOfMonth,
            date.monthOfYear,
            date.year
        )

        val can = CAN_ROT_6[(julius + 9) % 10]
        val chi = CHI[(julius + 1) % 12]
        return "$can $chi"
    }

    /**
     * The hour comes from the current clock, not from date; only the day stem comes from date.
     * Rounding hour / 2 maps 23:30 to 12 % 12 = 0 (Tý) and 1:00 to 1 (Sửu).
     */
    fun getLunarHourCanChiName(date: DateTime): String {
        val now = DateTime.now()
        val hour = now.hourOfDay + (now.minuteOfHour % 60).toFloat() / 60
        val hourIndex = (hour / 2).roundToInt() % 12
        val julius = LunarCoreHelper.jdFromDate(
            date.dayOfMonth,
            date.monthOfYear,
            date.year
        )

        // The day stem picks the stem of the Tý hour. Stems 0 and 5 start at Giáp, stems 1 and 6
        // at Bính, and so on in steps of 2.
        val y = when ((julius + 9) % 10) {
            1, 6 -> 2
            2, 7 -> 4
            3, 8 -> 6
            4, 9 -> 8
            else -> 0
        }

        // Rotating right by 10 - y gives rotated[i] = CAN_ROT_6[(i + y) % 10]. Example: y = 2 with
        // hour index 1 gives Đinh.
        val can = CAN_ROT_6.rightCycle(10 - y)[hourIndex % 10]
        val chi = CHI[hourIndex]

        return "$can $chi"
    }

    /**
     * The branch depends on m alone, with month 1 mapped to Dần through CHI_ROT_10. The stem is
     * (12y + m + 3) % 10 into CAN_ROT_6. Example: y 2000 with m 1 gives 24004 % 10 = 4, so the
     * result is Mậu Dần.
     */
    fun getLunarMonthCanChiName(d: Int, m: Int, y: Int): String {
        // Xác định Chi, vì tháng 1 là tháng dần nhưng index lại bằng 0
        val c = (m - 1) % 12
        val canIndex = (y * 12 + m + 3) % 10
        val can = CAN_ROT_6[canIndex]
        val chi = CHI_ROT_10[c]
        return "$can $chi"
    }

    /**
     * Joda numbers Monday as 1 and Sunday as 7, so this steps back to Monday and keeps the time of
     * day.
     */
    fun DateTime.getStartDayOfWeek(): DateTime {
        return this.minusDays(this.dayOfWeek - 1)
    }

    /**
     * Returns seven dates from that Monday through Sunday, each with the original time of day.
     */
    fun DateTime.getWeek(): List<DateTime> {
        val start = this.getStartDayOfWeek()
        val week: MutableList<DateTime> = ArrayList()
        for (i in 0..6) {
            week.add(start.plusDays(i))
        }
        return week
    }

    /**
     * Compares only the day, month and year fields, as each DateTime reports them in its own zone.
     * A null on either side gives false.
     */
    fun compare2Date(date1: DateTime?, date2: DateTime?): Boolean {
        return (date1 != null && date2 != null
                && date1.dayOfMonth == date2.dayOfMonth
                && date1.monthOfYear == date2.monthOfYear
                && date1.year == date2.year)
    }

    /**
     * A negative n goes through minusDays(abs(n)), which lands on the same date as plusDays(n).
     * The default from is the moment of the call.
     */
    fun nextNDay(n: Int, from: DateTime = DateTime()): DateTime {
        return when {
            n >= 0 -> {
                from.plusDays(n)
            }
            else -> {
                from.minusDays(abs(n))
            }
        }
    }

    fun nextNWeek(n: Int, from: DateTime = DateTime()): DateTime {
        return when {
            n >= 0 -> {
                from.plusWeeks(n)
            }
            else -> {
                from.minusWeeks(abs(n))
            }
        }
    }

    /**
     * Joda clamps the day of month. Example: day 31 moved one month into a 30-day month gives day
     * 30.
     */
    fun nextNMonth(n: Int, from: DateTime = DateTime()): DateTime {
        return when {
            n >= 0 -> {
                from.plusMonths(n)
            }
            else -> {
                from.minusMonths(abs(n))
            }
        }
    }

    /**
     * Returns midnight UTC of this local date. withDate and withTime overwrite the fields of the
     * current UTC moment.
     */
    fun LocalDate.toDateTime(): DateTime {
        return DateTime(DateTimeZone.UTC)
            .withDate(
                this.year,
                this.monthValue,
                this.dayOfMonth
            ).withTime(0, 0, 0, 0)
    }

    /**
     * Reads year, month and day after moving to UTC. Example: 03:00 at UTC+7 is 20:00 UTC on the
     * previous day, so the earlier date is returned.
     */
    fun DateTime.toLocalDate(): LocalDate {
        val dateTime = this.withZone(DateTimeZone.UTC)
        return LocalDate.of(
            dateTime.year,
            dateTime.monthOfYear,
            dateTime.dayOfMonth
        )
    }


    /**
     * Both ends snap to their Monday first, so two dates in one Monday-to-Sunday week give 0. An
     * earlier to gives a negative count.
     */
    fun diff2Week(from: DateTime, to: DateTime): Int {
        val startA = from.getStartDayOfWeek()
        val startB = to.getStartDayOfWeek()
        return Period(startA, startB, PeriodType.weeks()).weeks
    }

    /**
     * Counts whole days only, dropping any partial day. An earlier to gives a negative count.
     */
    fun diff2Day(from: DateTime, to: DateTime): Int {
        return Period(from, to, PeriodType.days()).days
    }

    //+ Tiet khi
    fun getTietKhi(d: Int, m: Int) {
        for (tk in TIET_KHI) {
        }
    }
    //- Tiet khi


    fun dayOfWeek(index: Int): String {
        // Expects Joda's ISO weekday 1..7 with Monday first. Any other value gives an empty
        // string.
        return when (index) {
            1 -> "Thứ Hai"
            2 -> "Thứ Ba"
            3 -> "Thứ Tư"
            4 -> "Thứ Năm"
            5 -> "Thứ Sáu"
            6 -> "Thứ Bảy"
            7 -> "Chủ Nhật"
            else -> ""
        }
    }
}
