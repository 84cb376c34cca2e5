/*
 * Binds one month item of a calendar list. It sets the month header, then installs a day binder on
 * the embedded calendar view and sets that view up to show just this month, with weeks starting on
 * Monday. For each day cell, the binder highlights today, shows the solar day and the lunar day
 * from LunarCoreHelper, marks days with isGoodHD or isBadHD dots, and adds a star when the day's
 * solar or lunar key is in the YearEventHolder event maps. A tap reports the date and this
 * holder's position to callback.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.monthcalender

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.LayoutItemCalenderBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.compare2Date
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.isBadHD
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.isGoodHD
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.toDateTime
import com.fenrilor.docbao24h.tienich.calendar.LunarCoreHelper
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.OnDateClick
import com.fenrilor.docbao24h.util.YearEventHolder
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import java.time.DayOfWeek
import java.time.YearMonth
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class MonthViewHolder(var b: LayoutItemCalenderBinding, var callback: OnDateClick) :
    RecyclerView.ViewHolder(b.root) {

    fun bind(month: YearMonth) {
        val context = b.root.context
        b.tvMonth.text = "Tháng ${month.monthValue} - ${month.year}"
        // Keeps the inner calendar out of nested scrolling, so scrolling is left to the outer list
        // this item sits in.
        b.calendarView.isNestedScrollingEnabled = false
        // A new binder replaces the old one on every bind, so each binder captures the current
        // item's context and month.
        b.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                val date = day.date
                // This local b is the day cell's binding and shadows the holder's month binding
                // for the rest of this block.
                val b = container.b

                val time = date.toDateTime()
                // Both branches set the background explicitly because day containers are reused;
                // skipping the else would leave an old highlight on another date.
                if (compare2Date(time, DateTime.now())) {
                    container.b.root.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_FFDE5C_30
                        )
                    )
                } else {
                    container.b.root.setCardBackgroundColor(Color.TRANSPARENT)
                }
                container.tvDay.text = date.dayOfMonth.toString()
                // Index 0 of the result is read as the lunar day and index 1 as the lunar month.
                val amgiList = LunarCoreHelper.convertSolar2Lunar(
                    date.dayOfMonth, date.monthValue, date.year,
                    CalenderUtil.timeZone
                )
                val lunarDay = amgiList[0]
                val lunarMonth = amgiList[1]

                // whether the lunar month is showing or not
                if (lunarDay == 1) {
                    // For example, the first day of lunar month 3 shows "1/3" in red. Other days
                    // show only the lunar day number in white.
                    container.tvLunarDay.text = "$lunarDay/$lunarMonth"
                    container.tvLunarDay.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.color_F03117
                        )
                    )
                } else {
                    container.tvLunarDay.text = lunarDay.toString()
                    container.tvLunarDay.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )

                }

                // java.time numbers weekdays from Monday = 1, so 7 is Sunday.
                if (date.dayOfWeek.value == 7) {
                    b.tvDay.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F03117
                        )
                    )
                } else {
                    b.tvDay.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white
                        )
                    )
                }


                // isGoodHD is checked first, so a day that passes both checks gets the yellow dot.
                // The final else clears the drawable left over from a reused cell.
                if (isGoodHD(time)) {
                    b.tvLunarDay.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(context, R.drawable.ic_yellow_dot), null
                    )
                } else if (isBadHD(time)) {
                    b.tvLunarDay.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(context, R.drawable.ic_gray_dot), null
                    )
                } else {
                    b.tvLunarDay.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }


                // Sự kiện dương lịch
                val solar = time.toString(DateTimeFormat.forPattern("ddMM"))
                //Sự kiện âm lịch
                val lunar = "${if (amgiList[0] < 10) "0" + amgiList[0] else amgiList[0].toString()}${if (amgiList[1] < 10) "0" + amgiList[1] else amgiList[1].toString()}"
                // The event holder is fetched through getInstance for every day cell that gets
                // bound.
                val yearEvent = YearEventHolder.getInstance(context).yearEvent

                // Both keys are two-digit day followed by two-digit month. A solar 5 March gives
                // "0503", and lunar day 5 of month 8 gives "0508". They are looked up in
                // duong_lich and am_lich respectively.
                if (yearEvent.duong_lich.containsKey(solar) || yearEvent.am_lich.containsKey(lunar)) {
                    b.tvDay.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(context, R.drawable.ic_star_zodiac), null
                    )
                } else {
                    b.tvDay.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                // position here is the MonthViewHolder's own position, read when the tap happens
                // rather than when the day was bound.
                container.b.root.setOnSinglePushAnimationListener {
                    callback.onDateClick(date.toDateTime(), position)
                }
            }
        }
        // The start and end months are the same, so the calendar covers a single month.
        b.calendarView.setup(month, month, DayOfWeek.MONDAY)
    }
}
