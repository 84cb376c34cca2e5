/*
 * Binds one currency row of a RecyclerView and renders conversions into it. bind applies theme
 * colours, chooses the visible controls by isShowAll, sets the flag and name, and wires the amount
 * field so that edits and focus gains reach onTextChanged. onChange then writes the converted
 * amount and the rate line without retriggering those watchers.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.LayoutItemExchangeBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.toCurrencyFormat
import com.fenrilor.docbao24h.ui.boxutil.currency.exchange.loadImageCountry
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.show

class ExchangeItemViewHolderV2(var b: LayoutItemExchangeBinding) :
    RecyclerView.ViewHolder(b.root) {

    fun onTouch(isAttach: Boolean) {
        b.edtAmount.isEnabled = !isAttach
    }

    fun bind(
        info: CurrencyInfo,
        isShowAll: Boolean,
        onTextChanged: (String) -> Unit,
    ) {
        b.btnChange.hide()

        val listExclude = mutableListOf<View?>(b.cardEdt)
        // cardEdt is left out of the generic theme pass because its background is set explicitly
        // on the next step.
        b.root.recursiveUpdateTheme(viewNotUpdate = *listExclude.filterNotNull().toTypedArray())
        ThemeManager.updateBackgroundCardViewMode(
            b.cardEdt,
            R.color.color_474A57,
            R.color.color_EEEFF4
        )

        ThemeManager.updateTextColorBlackWhite(b.edtAmount)

        // Opens ChangeExchangeCurrencyFragment for this row's currency, but only if a
        // FragmentManager can be found from the view's context.
        b.btnChangeLayout.setOnSingleClickListener {
            b.root.context.getFragmentManager()?.let { fm ->
                ChangeExchangeCurrencyFragment.newInstance(info = info).show(fm, "")
            }
        }

        if (!isShowAll) {
            b.div.show()
            b.btnChangeLayout.hide()
            b.tvRatio.show()
        } else {
            b.btnChangeLayout.show()
            b.div.hide()
            b.tvRatio.hide()
        }

        b.ivCountry.loadImageCountry(info.code)
        b.tvCodeName.text = info.name

        b.edtAmount.afterTextChanged { onTextChanged.invoke(it) }

        // Gaining focus re-sends the current text, so onTextChanged runs even when the user has
        // not typed anything.
        b.edtAmount.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                onTextChanged.invoke(b.edtAmount.text.toString())
            }
        }

    }

    fun onChange(
        item: CurrencyInfo,
        exchangeToInfo: CurrencyInfo?,
        value: Float,
        isInit: Boolean = false,
    ) {
        // Here value is an amount in exchangeToInfo's currency, and it is converted into this
        // row's currency item.
        if (exchangeToInfo == null) return
        if (item.code != exchangeToInfo.code) {

            val itemTransfer = item.transfer.toFloatFormat()
            // Because the parse defaults to 1f, only a transfer that parses to zero takes this
            // branch.
            if (itemTransfer == 0f) {
                b.tvRatio.text = item.fullName
                b.edtAmount.setTextNotTriggerTextWatcher("")
                return
            }
            // The rate is the source transfer divided by the row transfer. For example, "25,000"
            // over "1" gives 25000, so a value of 2 shows 50000.
            val temp = exchangeToInfo.transfer.toFloatFormat() / itemTransfer
            b.tvRatio.text = "1 ${exchangeToInfo.code} = $temp ${item.code}"

            b.edtAmount.setTextNotTriggerTextWatcher(
                (value * temp).toCurrencyFormat(),
                shouldClearIfEmpty = false
            )
        } else {
            b.tvRatio.text = item.fullName

            // For the source row itself, a zero value clears the field and an init value is
            // written; otherwise the user's own typing is left as it is.
            if (value == 0f) {
                b.edtAmount.setTextNotTriggerTextWatcher("")
            } else if (isInit) {
                b.edtAmount.setTextNotTriggerTextWatcher(value.toCurrencyFormat())
            }
        }
    }
}
