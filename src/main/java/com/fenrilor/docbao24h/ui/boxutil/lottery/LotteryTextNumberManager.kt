/*
 * Process-wide broadcaster of the digit count chosen in LotteryResultActivity: views register,
 * change passes the count to each of them, and removeListener undoes a registration.
 */
package com.fenrilor.docbao24h.ui.boxutil.lottery

object LotteryTextNumberManager {
    /**
     * A set, so registering the same listener twice keeps one entry.
     */
    private val manager = mutableSetOf<LotteryOnChangeListener>()

    fun addListener(listener: LotteryOnChangeListener) {
        manager.add(listener)
    }

    fun removeListener(listener: LotteryOnChangeListener) {
        manager.remove(listener)
    }

    fun change(number: Int = -1) {
        manager.forEach {
            // A failing listener is logged, and the remaining listeners still run.
            try {
                it.onChange(number)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
