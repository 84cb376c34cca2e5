/*
 * Topic-selection tooltip popup. On top of the base tap-to-dismiss on the root, its close button
 * also dismisses it.
 */
package com.fenrilor.docbao24h.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.fenrilor.docbao24h.databinding.LayoutTooltipSelectTopicBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener

class SelectTopicToolTip(context: Context): BasePopupWindow<LayoutTooltipSelectTopicBinding>(context) {
    override fun getViewBinding(): LayoutTooltipSelectTopicBinding {
        return LayoutTooltipSelectTopicBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun initView() {
        super.initView()

        binding.btnClose.setOnSinglePushAnimationListener {
            dismiss()
        }
    }
}
