/*
 * Every conversion goes through Julian day numbers. jdFromDate and jdToDate map Gregorian dates;
 * newMoon and sunLongitude give the astronomy; getNewMoonDay and sunSector turn that into local
 * day numbers and 30-degree sectors. getLunarMonth11 anchors each lunar year, and
 * getLeapMonthOffset finds the repeated month. The object keeps no state, so calls may come in any
 * order.
 */
package com.fenrilor.docbao24h.tienich.calendar

import org.joda.time.DateTime
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.sin

/**
 * Solar/lunar conversion of the Vietnamese calendar. Days are Julian day numbers, new moons and the
 * sun's longitude follow the usual truncated astronomical series, and a lunar month starts on the
 * local day of its new moon (timeZone in hours, 7.0 for Vietnam). Month 11 always holds the winter
 * solstice; a year with 13 months repeats the first month that holds no major solar term.
 */
object LunarCoreHelper {
    /**
     * Degrees-to-radians factor; every sin() argument below is an angle in degrees times DR.
     */
    private const val DR = PI / 180
    /**
     * Mean days per lunation; dividing a day offset by it gives an index k for newMoon.
     */
    private const val SYNODIC_MONTH = 29.530588853

    /** Julian day number of a Gregorian date (Julian calendar before 15/10/1582). */
    fun jdFromDate(dd: Int, mm: Int, yy: Int): Int {
        // Months are counted from March (January is 10, February 11), so the leap day ends the
        // counted year. For example, 1/1/2000 gives a = 1, y = 6799, m = 10 and jd = 2451545.
        val a = (14 - mm) / 12
        val y = yy + 4800 - a
        val m = mm + 12 * a - 3
        var jd = dd + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045
        // A result before 2299161 is recomputed without the century leap-year terms, as a
        // Julian-calendar date.
        if (jd < 2299161) jd = dd + (153 * m + 2) / 5 + 365 * y + y / 4 - 32083
        return jd
    }

    fun jdFromDate(date: DateTime): Int = jdFromDate(date.dayOfMonth, date.monthOfYear, date.year)

    /** [day, month, year] of a Julian day number. */
    fun jdToDate(jd: Int): IntArray {
        val b: Int
        val c: Int
        // Inverse of jdFromDate. For example, jd 2451545 gives b = 67, c = 36465, d = 99, e = 306
        // and m = 10, which is [1, 1, 2000].
        if (jd > 2299160) {
            val a = jd + 32044
            b = (4 * a + 3) / 146097
            c = a - b * 146097 / 4
        } else {
            b = 0
            c = jd + 32082
        }
        val d = (4 * c + 3) / 1461
        val e = c - 1461 * d / 4
        val m = (5 * e + 2) / 153
        val day = e - (153 * m + 2) / 5 + 1
        // m counts from March, so m values 10 and 11 become January and February of the next year.
        val month = m + 3 - 12 * (m / 10)
        val year = b * 100 + d - 4800 + m / 10
        return intArrayOf(day, month, year)
    }

    /** Julian date (UT) of the k-th new moon after 1/1/1900. */
    private fun newMoon(k: Int): Double {
        val t = k / 1236.85
        val t2 = t * t
        val t3 = t2 * t
        var jd1 = 2415020.75933 + 29.53058868 * k + 0.0001178 * t2 - 0.000000155 * t3
        jd1 += 0.00033 * sin((166.56 + 132.87 * t - 0.009173 * t2) * DR)
        val m = 359.2242 + 29.10535608 * k - 0.0000333 * t2 - 0.00000347 * t3
        val mpr = 306.0253 + 385.81691806 * k + 0.0107306 * t2 + 0.00001236 * t3
        val f = 21.2964 + 390.67050646 * k - 0.0016528 * t2 - 0.00000239 * t3
        var c1 = (0.1734 - 0.000393 * t) * sin(m * DR) + 0.0021 * sin(2 * DR * m)
        c1 = c1 - 0.4068 * sin(mpr * DR) + 0.0161 * sin(DR * 2 * mpr)
        c1 -= 0.0004 * sin(DR * 3 * mpr)
        c1 = c1 + 0.0104 * sin(DR * 2 * f) - 0.0051 * sin(DR * (m + mpr))
        c1 = c1 - 0.0074 * sin(DR * (m - mpr)) + 0.0004 * sin(DR * (2 * f + m))
        c1 = c1 - 0.0004 * sin(DR * (2 * f - m)) - 0.0006 * sin(DR * (2 * f + mpr))
        c1 = c1 + 0.0010 * sin(DR * (2 * f - mpr)) + 0.0005 * sin(DR * (2 * mpr + m))
        // The correction has two polynomial forms; the first is used only for t < -11.
        val deltaT = if (t < -11) {
            0.001 + 0.000839 * t + 0.0002261 * t2 - 0.00000845 * t3 - 0.000000081 * t * t3
        } else {
            -0.000278 + 0.000265 * t + 0.000262 * t2
        }
        return jd1 + c1 - deltaT
    }

    /** Apparent longitude of the sun, in degrees 0..360, at Julian date jdn (UT). */
    private fun sunLongitude(jdn: Double): Double {
        val t = (jdn - 2451545.0) / 36525
        val t2 = t * t
        val m = 357.52910 + 35999.05030 * t - 0.0001559 * t2 - 0.00000048 * t * t2
        val l0 = 280.46645 + 36000.76983 * t + 0.0003032 * t2
        var dl = (1.914600 - 0.004817 * t - 0.000014 * t2) * sin(DR * m)
        dl += (0.019993 - 0.000101 * t) * sin(DR * 2 * m) + 0.000290 * sin(DR * 3 * m)
        val l = l0 + dl
        // Wraps the longitude into [0, 360): 370 gives 10 and -10 gives 350.
        return l - 360 * floor(l / 360)
    }

    /** Sun longitude in degrees (0 = spring equinox) at local midnight starting day jd. */
    fun getSunLongitude(jd: Int, timeZone: Double): Double =
        sunLongitude(jd - 0.5 - timeZone / 24)

    /** The 30-degree major-term sector 0..11 of day jd. */
    private fun sunSector(jd: Int, timeZone: Double): Int =
        floor(getSunLongitude(jd, timeZone) / 30).toInt()

    /**
     * Julian dates start at noon, so +0.5 moves to midnight and +timeZone/24 moves to local time.
     * The floor is the local day that holds the new moon.
     */
    private fun getNewMoonDay(k: Int, timeZone: Double): Int =
        floor(newMoon(k) + 0.5 + timeZone / 24).toInt()

    /** First day of lunar month 11 (the month of the winter solstice) of year yy. */
    private fun getLunarMonth11(yy: Int, timeZone: Double): Int {
        // k indexes a new moon near 31 December of yy. If that month already starts with the sun
        // at 270 degrees or more (sector 9 or above), the solstice falls in the month before, so
        // that earlier start is taken.
        val off = jdFromDate(31, 12, yy) - 2415021
        val k = floor(off / SYNODIC_MONTH).toInt()
        var nm = getNewMoonDay(k, timeZone)
        if (sunSector(nm, timeZone) >= 9) nm = getNewMoonDay(k - 1, timeZone)
        return nm
    }

    /** Months after month 11 (starting a11) until the first month without a major term. */
    private fun getLeapMonthOffset(a11: Int, timeZone: Double): Int {
        // Adding 0.5 rounds to the index of the new moon that starts a11.
        val k = floor((a11 - 2415021.076998695) / SYNODIC_MONTH + 0.5).toInt()
        var i = 1
        // Gives the sector at the start of month k + i. When two consecutive starts share a
        // sector, month k + i - 1 holds no major term and is the leap month.
        var arc = sunSector(getNewMoonDay(k + i, timeZone), timeZone)
        var last: Int
        // Stops at the first repeat or after 13 months. For example, equal sectors at k + 1 and k
        // + 2 leave i = 2 and return 1, so the month right after month 11 is the leap month.
        do {
            last = arc
            i++
            arc = sunSector(getNewMoonDay(k + i, timeZone), timeZone)
        } while (arc != last && i < 14)
        return i - 1
    }

    /** [lunarDay, lunarMonth, lunarYear, leap (1 when the month is the leap month)]. */
    fun convertSolar2Lunar(dd: Int, mm: Int, yy: Int, timeZone: Double): IntArray {
        val dayNumber = jdFromDate(dd, mm, yy)
        // k indexes a new moon near the day. k + 1 is tried first, and k is used when k + 1 starts
        // after dayNumber.
        val k = floor((dayNumber - 2415021.076998695) / SYNODIC_MONTH).toInt()
        var monthStart = getNewMoonDay(k + 1, timeZone)
        if (monthStart > dayNumber) monthStart = getNewMoonDay(k, timeZone)
        var a11 = getLunarMonth11(yy, timeZone)
        var b11 = a11
        var lunarYear: Int
        // Picks the two month-11 starts around monthStart (a11 before it, b11 after it) along with
        // a first guess of the lunar year.
        if (a11 >= monthStart) {
            lunarYear = yy
            a11 = getLunarMonth11(yy - 1, timeZone)
        } else {
            lunarYear = yy + 1
            b11 = getLunarMonth11(yy + 1, timeZone)
        }
        val lunarDay = dayNumber - monthStart + 1
        // Counts whole months since month 11. Months have 29 or 30 days, so dividing by 29 stays
        // exact here: 12 months of 30 days give 360 / 29 = 12.
        val diff = (monthStart - a11) / 29
        var lunarLeap = 0
        // With no leap month, diff 0 is month 11, diff 1 is month 12, and diff 2 gives 13, which
        // wraps to month 1.
        var lunarMonth = diff + 11
        // More than 365 days between month-11 starts means 13 lunations. From the leap month on,
        // numbers drop by one, and the leap month repeats the number before it.
        if (b11 - a11 > 365) {
            val leapMonthDiff = getLeapMonthOffset(a11, timeZone)
            if (diff >= leapMonthDiff) {
                lunarMonth = diff + 10
                if (diff == leapMonthDiff) lunarLeap = 1
            }
        }
        if (lunarMonth > 12) lunarMonth -= 12
        // Months 11 and 12 found within four months of a11 belong to the previous lunar year.
        if (lunarMonth >= 11 && diff < 4) lunarYear -= 1
        return intArrayOf(lunarDay, lunarMonth, lunarYear, lunarLeap)
    }

    /**
     * [day, month, year] of a lunar date; lunarLeap 1 asks for the leap month, and gives [0, 0, 0]
     * when month lunarMonth of that year is not leap.
     */
    fun convertLunar2Solar(
        lunarDay: Int, lunarMonth: Int, lunarYear: Int, lunarLeap: Int, timeZone: Double
    ): IntArray {
        val a11: Int
        val b11: Int
        // Months 1 to 10 lie between month 11 of lunarYear - 1 and month 11 of lunarYear; months
        // 11 and 12 follow month 11 of lunarYear.
        if (lunarMonth < 11) {
            a11 = getLunarMonth11(lunarYear - 1, timeZone)
            b11 = getLunarMonth11(lunarYear, timeZone)
        } else {
            a11 = getLunarMonth11(lunarYear, timeZone)
            b11 = getLunarMonth11(lunarYear + 1, timeZone)
        }
        val k = floor(0.5 + (a11 - 2415021.076998695) / SYNODIC_MONTH).toInt()
        // off counts months after month 11: month 11 gives 0, month 12 gives 1 and month 1 gives
        // 2.
        var off = lunarMonth - 11
        if (off < 0) off += 12
        if (b11 - a11 > 365) {
            val leapOff = getLeapMonthOffset(a11, timeZone)
            // Turns the leap offset into the month number it repeats. For example, leapOff 4 gives
            // leap month 2, and leapOff 1 gives 11.
            var leapMonth = leapOff - 2
            if (leapMonth < 0) leapMonth += 12
            if (lunarLeap != 0 && lunarMonth != leapMonth) {
                return intArrayOf(0, 0, 0)
            } else if (lunarLeap != 0 || off >= leapOff) {
                off += 1
            }
        } else if (lunarLeap != 0) {
            return intArrayOf(0, 0, 0)
        }
        val monthStart = getNewMoonDay(k + off, timeZone)
        // lunarDay is added to the month's first day as given, so day 30 of a 29-day month lands
        // on the next month's first day.
        return jdToDate(monthStart + lunarDay - 1)
    }
}
