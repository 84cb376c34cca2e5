/*
 * Holds the two Event maps that WeekViewHolder looks up by ddMM day keys.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

data class YearEvent(
    var duong_lich: HashMap<String, Event>,
    var am_lich: HashMap<String, Event>
)
