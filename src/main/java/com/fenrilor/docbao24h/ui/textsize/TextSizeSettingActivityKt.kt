/*
 * Helpers that place a TickSeekBar on a tick index, with or without notifying its seek listener.
 */
@file:JvmName("TextSizeSettingActivityKt")

package com.fenrilor.docbao24h.ui.textsize

import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.TickSeekBar

// Detaches the seek listener while setting progress, so the change is not reported back.
fun TickSeekBar.setProgressWithOutTrigger(value: Int, count: Int) {
  // The current listener is read by reflection from the non-public field so it can be put back
  // afterwards.
  val mSeekChangeKtListenerFields =
    TickSeekBar::class.java.getDeclaredField("mSeekChangeListener")
  mSeekChangeKtListenerFields.isAccessible = true
  val onSeekChangeListener = mSeekChangeKtListenerFields.get(this) as OnSeekChangeListener?
  setOnSeekChangeListener(null)
  setProgress(value, count)
  setOnSeekChangeListener(onSeekChangeListener)
}

fun TickSeekBar.setProgress(value: Int, count: Int) {
  // Maps a tick index to a 0–100 progress. For example, index 2 of 5 ticks gives 2*100/4 = 50.
  // count must be greater than 1.
  progress = value * 100 / (count - 1)
}
