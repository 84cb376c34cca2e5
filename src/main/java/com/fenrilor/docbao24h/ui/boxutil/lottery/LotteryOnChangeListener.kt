package com.fenrilor.docbao24h.ui.boxutil.lottery

/**
 * Single-method callback that hands a changed integer to its implementer.
 */
interface LotteryOnChangeListener {
    fun onChange(number: Int)
}
