/*
 * Fills one rate row with the currency's rates, code, name and flag, and opens its chart on tap.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import androidx.recyclerview.widget.RecyclerView

import com.fenrilor.docbao24h.databinding.LayoutItemRatioCurrencyBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.ui.boxutil.currency.exchange.loadImageCountry

class RatioCurrencyViewHolder(var b: LayoutItemRatioCurrencyBinding) :
    RecyclerView.ViewHolder(b.root) {

    fun bind(info: CurrencyInfo) {
        b.apply {
            ivBuy.text = info.buy.formatCurrencyZero()
            tvTransfer.text = info.transfer.formatCurrencyZero()
            tvSell.text = info.sell.formatCurrencyZero()
            tvCode.text = info.code
            tvFullName.text = info.fullName
            ivCountry.loadImageCountry(info.code)

            // Set again on each bind so the tap opens the chart for the currency now bound, not
            // one from a recycled row.
            root.setOnSinglePushAnimationListener {
                CurrencyChartActivity.start(b.root.context, info)
            }

            root.recursiveUpdateTheme()
        }
    }
}
