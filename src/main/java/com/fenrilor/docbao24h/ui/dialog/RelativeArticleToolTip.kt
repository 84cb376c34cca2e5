/*
 * Related-article tooltip popup. After the base initView makes a tap on the root dismiss it, the
 * close button is wired to dismiss it as well.
 */
package com.fenrilor.docbao24h.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.fenrilor.docbao24h.databinding.LayoutTooltipRelativeArticleBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener

class RelativeArticleToolTip(context: Context): BasePopupWindow<LayoutTooltipRelativeArticleBinding>(context) {
    override fun getViewBinding(): LayoutTooltipRelativeArticleBinding {
        return LayoutTooltipRelativeArticleBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun initView() {
        super.initView()

        binding.btnClose.setOnSinglePushAnimationListener {
            dismiss()
        }
    }
}
