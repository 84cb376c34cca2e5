/*
 * Info dialog that shows the currency_info text in the shared info layout, and its close button
 * dismisses it.
 */
package com.fenrilor.docbao24h.ui.dialog

import android.content.Context
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.LayoutInfoDialogBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener

class CurrencyDialog(context: Context): BaseDialog<LayoutInfoDialogBinding>(context) {

    override fun getViewBinding() = LayoutInfoDialogBinding.inflate(layoutInflater)

    override fun configView() {
        binding.tv1.text = context.getString(R.string.currency_info)
        binding.btnClose.setOnSinglePushAnimationListener {
            dismiss()
        }
    }
}
