/*
 * Holds a quote's author and text in a mutable data class.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

data class Quote(var author :String,var content:String)
