/*
 * Binds one currency row: shows the country image for the code and a "code - full name" label,
 * sends taps on the row to the shared OnItemClick, and reapplies the theme.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.databinding.LayoutItemChangeExchangeBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.ui.boxutil.currency.exchange.loadImageCountry
import com.fenrilor.docbao24h.util.setOnSingleClickListener

class ChangeExchangeCurrencyViewHolder(
    var b: LayoutItemChangeExchangeBinding,
    var onClick: OnItemClick
) : RecyclerView.ViewHolder(b.root) {

    fun bind(item: CurrencyInfo) {
        b.ivCountry.loadImageCountry(item.code)
        b.tvCurrName.text = "${item.code} - ${item.fullName}"
        // A new listener is set on each bind, so a recycled row reports the item it currently
        // shows.
        b.root.setOnSingleClickListener {
            onClick.onClick(item)
        }
        b.root.recursiveUpdateTheme()
    }
}
