/*
 * Process-wide singleton created through SingletonHolder with a Context. Its yearEvent property
 * asks AssetData for a YearEvent on every read instead of caching it.
 */
package com.fenrilor.docbao24h.util

import android.content.Context
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.AssetData
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.YearEvent

class YearEventHolder private constructor(var context: Context) {
    companion object : SingletonHolder<YearEventHolder, Context>(::YearEventHolder)

    val yearEvent: YearEvent get() = AssetData.getYearEvent(context)
}
