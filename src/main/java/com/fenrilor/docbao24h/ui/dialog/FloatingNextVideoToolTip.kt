/*
 * Floating tooltip shown a limited number of times, counted by a persisted value in SharePref.
 * Each showing lowers the count by one, and at zero checkAndShow does nothing. initView must be
 * called first, because it sets the content and starts the floating animation.
 */
package com.fenrilor.docbao24h.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.fenrilor.docbao24h.databinding.LayoutTooltipNextVideoBinding
import com.fenrilor.docbao24h.pref.SharePref

class FloatingNextVideoToolTip(context: Context): BasePopupWindow<LayoutTooltipNextVideoBinding>(context) {
    override fun getViewBinding(): LayoutTooltipNextVideoBinding {
        return LayoutTooltipNextVideoBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun initView() {
        super.initView()
        binding.root.setFloatingAnimation()
    }

    fun checkAndShow(parent: View) {
        if (SharePref.showTooltipNextVideo > 0) {
            SharePref.showTooltipNextVideo -= 1
            // Gravity.BOTTOM centres the popup horizontally, and the y of 300 lifts it 300 px
            // above the bottom edge.
            showAtLocation(parent, Gravity.BOTTOM, 0, 300)
        }
    }
}
