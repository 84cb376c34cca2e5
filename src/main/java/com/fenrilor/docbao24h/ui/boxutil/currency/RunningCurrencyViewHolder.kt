/*
 * Draws one currency row. bind reapplies the theme, copies the buy, sell and name text, and loads
 * the flag through loadImageCountry. It then sets an up or down arrow for the buy change and for
 * the sell change.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import androidx.recyclerview.widget.RecyclerView

import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.LayoutItemCurrencyRunningBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.ui.boxutil.currency.exchange.loadImageCountry
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.show

class RunningCurrencyViewHolder(
    var b: LayoutItemCurrencyRunningBinding
) : RecyclerView.ViewHolder(b.root) {

    fun bind(info: CurrencyInfo) = b.run {
        // This runs on every bind, so a recycled row picks up the current theme.
        root.recursiveUpdateTheme()

        tvBuy.text = info.buy
        tvSell.text = info.sell
        tvCountry.text = info.name
        ivFlag.loadImageCountry(info.code)

        info.buy_change.let {
            // A change whose integer value is zero hides the arrow. Otherwise the float sign picks
            // the drawable: -2 shows ic_decrease and 3 shows ic_increase.
            if (it.toInt() == 0) {
                ivUpOrDownBuy.hide()
            } else {
                ivUpOrDownBuy.show()
                if (it.toFloat() > 0) ivUpOrDownBuy.setImageResource(R.drawable.ic_increase)
                else ivUpOrDownBuy.setImageResource(R.drawable.ic_decrease)
            }
        }

        info.sell_change.let {
            // Same rule as the buy arrow, applied to the sell change.
            if (it.toInt() == 0) {
                ivUpOrDownSell.hide()
            } else {
                ivUpOrDownSell.show()
                if (it.toFloat() > 0) ivUpOrDownSell.setImageResource(R.drawable.ic_increase)
                else ivUpOrDownSell.setImageResource(R.drawable.ic_decrease)
            }
        }
    }

}
