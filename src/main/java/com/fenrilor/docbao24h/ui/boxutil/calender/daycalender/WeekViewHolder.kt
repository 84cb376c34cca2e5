/*
 * Renders one row of seven day cells from a list of dates. For each date it sets a good or bad
 * marker from CalenderUtil, and it highlights the card whose index equals highLight. A tap on a
 * card reports that date and the row position. The tv views show the day of month, and the tvd
 * views show the lunar day from LunarCoreHelper. A star appears when either YearEvent table has a
 * key for the solar or lunar day. Any exception is printed and leaves the remaining cells as they
 * were.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.LayoutWeekViewHolderBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.tienich.calendar.LunarCoreHelper
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.format.DateTimeFormat

class WeekViewHolder(var b: LayoutWeekViewHolderBinding) :
    RecyclerView.ViewHolder(b.root) {
    /**
     * Dates are matched to views by index, so an eighth date throws and is caught below. With
     * fewer than seven dates, the extra cells keep whatever a previous bind left.
     */
    fun bind(item: List<DateTime>, callback: OnDateClick, highLight: Int = -1, position: Int) {
        b.root.recursiveUpdateTheme()
        val context = b.root.context
        // Loaded on each bind; its two maps are looked up with the ddMM keys built further down.
        val yearEvent = AssetData.getYearEvent(context)
        val listTextDayOfWeek =
            listOf(b.tv1, b.tv2, b.tv3, b.tv4, b.tv5, b.tv6, b.tv7)
        val listTextDay =
            listOf(b.tvd1, b.tvd2, b.tvd3, b.tvd4, b.tvd5, b.tvd6, b.tvd7)
        val listBgDay =
            listOf(b.card1, b.card2, b.card3, b.card4, b.card5, b.card6, b.card7)

        try {
            item.forEachIndexed { index, date ->
                if (CalenderUtil.isGoodHD(date)) {
                    // Every branch sets the drawables, so a recycled view never keeps a dot from
                    // another date.
                    listTextDay[index].setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(context, R.drawable.ic_yellow_dot), null
                    )
                } else if (CalenderUtil.isBadHD(date)) {
                    listTextDay[index].setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(context, R.drawable.ic_gray_dot), null
                    )
                } else {
                    listTextDay[index].setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                }

                val bgColor = if(AppTheme.isDarkMode) R.color.color_FFDE5C_30 else R.color.color_E2F8FF
                // With highLight at -1 no index matches, so every card becomes transparent.
                if (index == highLight) {
                    listBgDay[index].setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            bgColor
                        )
                    )
                } else {
                    listBgDay[index].setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_transparent
                        )
                    )
                }
                listBgDay[index].setOnSinglePushAnimationListener {
                    callback.onDateClick(item[index], position)
                }

                listTextDayOfWeek[index].text = date.dayOfMonth.toString()
                // Sunday numbers are drawn in the red color.
                if (date.dayOfWeek == DateTimeConstants.SUNDAY){
                    listTextDayOfWeek[index].setTextColor(ContextCompat.getColor(context,R.color.color_F03117))
                    listTextDay[index].setTextColor(ContextCompat.getColor(context,R.color.color_F03117))
                }else{
                    ThemeManager.updateTextColor(listTextDay[index])
                }

                // The result is read as the lunar day at index 0 and the lunar month at index 1.
                val lunarArr = LunarCoreHelper.convertSolar2Lunar(
                    date.dayOfMonth,
                    date.monthOfYear,
                    date.year,
                    CalenderUtil.timeZone
                )
                val lunarDay = lunarArr[0]
                val lunarMonth = lunarArr[1]
                // Both keys use zero-padded day then month, e.g. solar 5 March gives "0503" and
                // lunar day 1 of month 8 gives "0108".
                val keySolar = date.toString(DateTimeFormat.forPattern("ddMM"))
                val keyLunar =
                    "${if (lunarArr[0] < 10) "0" + lunarArr[0] else lunarArr[0]}${if (lunarArr[1] < 10) "0" + lunarArr[1] else lunarArr[1]}"

                // A match in either table puts the star on the day-of-month text.
                if (yearEvent.duong_lich.containsKey(keySolar) || yearEvent.am_lich.containsKey(
                        keyLunar
                    )
                ) {
                    listTextDayOfWeek[index].setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.ic_star_zodiac),
                        null
                    )
                } else {
                    listTextDayOfWeek[index].setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }
                // The first lunar day shows day and month, e.g. "1/8", in red; other days show
                // only the day number.
                if (lunarDay == 1) {
                    listTextDay[index].text = "$lunarDay/$lunarMonth"
                    listTextDay[index].setTextColor(ContextCompat.getColor(context,R.color.color_F03117))
                } else {
                    listTextDay[index].text = "$lunarDay"
                    ThemeManager.updateTextColorBlackWhite(listTextDay[index])
                }
            }
        } catch (ex: Exception) {
            // Failures are only logged, so the row may be left partly updated.
            ex.printStackTrace()
        }
    }
}
