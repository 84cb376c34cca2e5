/*
 * Wraps one calendar day cell's view, binding its layout once and exposing its tvDay and
 * tvLunarDay text views.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.monthcalender

import android.view.View
import android.widget.TextView

import com.fenrilor.docbao24h.databinding.CalendarDayLayoutBinding
import com.kizitonwose.calendarview.ui.ViewContainer

class DayViewContainer(view: View) : ViewContainer(view) {
    val b = CalendarDayLayoutBinding.bind(view)
    val tvDay: TextView = b.tvDay
    val tvLunarDay: TextView = b.tvLunarDay
}
