/*
 * Binds one GoldRateInfo to a list row. On every bind it reapplies theme colours, fills the buy,
 * sell and name texts, and shows each price change with a sign and a direction colour. A tap on
 * the row opens the chart screen for the bound quote.
 */
package com.fenrilor.docbao24h.ui.boxutil.gold

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.LayoutItemGoldInfoBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.exts.toCurrencyFormat
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.show

class GoldItemViewHolder(
    var b: LayoutItemGoldInfoBinding
) : RecyclerView.ViewHolder(b.root) {
    fun bind(info: GoldRateInfo) {
        b.run {
            val ctx = root.context
            ThemeManager.updateTextColor(b.tvBuy)
            ThemeManager.updateTextColor(b.tvSell)
            ThemeManager.updateTextColor(b.tvName)
            ThemeManager.updateBackgroundDivLine(b.div)
            tvBuy.text = info.buy
            tvSell.text = info.sell
            // The name is the type, a space and brand1, so "Ring" and "9999" become "Ring 9999".
            tvName.text = info.type + " " + info.brand1
            // A zero change hides the label. A positive change gets a "+" prefix and color_1FCF84,
            // so 1.5 shows as "+" followed by the formatted 1.5. A negative change is shown as
            // formatted, with no added prefix, in color_FF2A00.
            if (info.sell_change == 0F) {
                tvSellChange.hide()
            } else {
                tvSellChange.show()
                tvSellChange.text = if (info.sell_change > 0F) "+" + info.sell_change.toCurrencyFormat() else info.sell_change.toCurrencyFormat()
                if (info.sell_change > 0F) tvSellChange.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.color_1FCF84
                    )
                )
                else tvSellChange.setTextColor(ContextCompat.getColor(ctx, R.color.color_FF2A00))
            }

            // buy_change follows the same zero, positive and negative rules as sell_change.
            if (info.buy_change == 0F) {
                tvBuyChange.hide()
            } else {
                tvBuyChange.show()
                tvBuyChange.text = if (info.buy_change > 0F) "+" + info.buy_change.toCurrencyFormat() else info.buy_change.toCurrencyFormat()
                if (info.buy_change > 0F) tvBuyChange.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.color_1FCF84
                    )
                )
                else tvBuyChange.setTextColor(ContextCompat.getColor(ctx, R.color.color_FF2A00))
            }
            // The listener is replaced on every bind, so a recycled row opens the chart for the
            // quote it currently shows.
            root.setOnSinglePushAnimationListener {
                GoldChartActivity.start(b.root.context, info)
            }
        }
    }
}
