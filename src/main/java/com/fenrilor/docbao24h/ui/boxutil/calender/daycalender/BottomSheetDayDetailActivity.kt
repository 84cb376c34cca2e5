package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

/**
 * Shared key. Renaming its value breaks every place that uses the old string.
 */
const val DATE = "current_date"
