package com.fenrilor.docbao24h.util

import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.tienich.calendar.LunarCoreHelper

/**
 * Solar to lunar date in Vietnam's time zone (UTC+7), the same conversion as LunarCoreHelper.
 */
object LunarHelperV2 {
    /** [lunarDay, lunarMonth, lunarYear] of the solar date d/m/y. */
    @Suppress("FunctionName")
    fun Solar2Lunar(d: Int, m: Int, y: Int): IntArray =
        LunarCoreHelper.convertSolar2Lunar(d, m, y, CalenderUtil.timeZone).copyOf(3)
}
