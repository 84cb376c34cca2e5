/*
 * Holds one event's quote, flags and thumbnail URL; the day sheet reads quote.content.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

data class Event(var quote: Quote, var special: Boolean, var highlight_day_mode: Boolean, var thumb_url: String)
