/*
 * Reports a tapped date together with the week pager position passed with it.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

import org.joda.time.DateTime

interface OnDateClick {
    fun onDateClick(dateTime: DateTime, position: Int)
}
