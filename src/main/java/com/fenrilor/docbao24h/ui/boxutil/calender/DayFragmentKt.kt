/*
 * Sets the count of normal-day thumbnails that jdDay cycles through.
 */
@file:JvmName("DayFragmentKt")

package com.fenrilor.docbao24h.ui.boxutil.calender

const val SIZE_NORMAL_THUMB = 11
