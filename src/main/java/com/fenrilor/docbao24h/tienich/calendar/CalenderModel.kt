/*
 * Declares YEAR_DEFAULT, a year constant visible only inside this module.
 */
package com.fenrilor.docbao24h.tienich.calendar

internal const val YEAR_DEFAULT = 2000
