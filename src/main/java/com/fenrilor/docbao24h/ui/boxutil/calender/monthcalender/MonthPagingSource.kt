/*
 * Page key for the current month, used for initial loads.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.monthcalender

const val INIT_KEY = 0
