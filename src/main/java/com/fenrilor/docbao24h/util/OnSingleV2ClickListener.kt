/*
 * This base click listener forwards a click to onSingleClick only when more than
 * MIN_CLICK_INTERVAL milliseconds of uptime have passed since the previous click on the same
 * listener instance.
 */
package com.fenrilor.docbao24h.util

import android.os.SystemClock
import android.view.View

abstract class OnSingleV2ClickListener : View.OnClickListener {
    private var mLastClickTime: Long = 0

    abstract fun onSingleClick(v: View?)

    override fun onClick(v: View?) {
        val currentClickTime: Long = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        // Updated even for dropped clicks: taps at 1000, 1300 and 1700 ms give gaps of 300 and
        // 400, so only the first fires.
        mLastClickTime = currentClickTime

        // Ignore clicks that follow the previous one too quickly
        if (elapsedTime <= MIN_CLICK_INTERVAL) return

        onSingleClick(v)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL: Long = 500
    }
}
