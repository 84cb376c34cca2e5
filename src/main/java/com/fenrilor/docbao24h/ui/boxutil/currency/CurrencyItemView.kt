/*
 * Shows one currency row with an editable amount that takes part in a shared conversion driven by
 * an `ExchangeManager`. `initData` must run first to bind the row and its listeners. After that,
 * typing in the focused row calls `manager.notify`, and the manager calls `onChange` on each row
 * to redraw its converted amount and rate text.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.LayoutItemExchangeBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.toCurrencyFormat
import com.fenrilor.docbao24h.ui.boxutil.currency.exchange.loadImageCountry
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.show

class CurrencyItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), OnExchangeChangeListener {

    /**
     * Set only by `initData`, so `onChange` before that call throws an uninitialized-property
     * error.
     */
    private lateinit var info: CurrencyInfo

    private val b = LayoutItemExchangeBinding.inflate(LayoutInflater.from(context), this, true)
    private var manager: ExchangeManager? = null
    var isShowAll = false
    /**
     * `initData` reads `isShowAll` when it decides whether to attach the change-currency click, so
     * call this first.
     */
    fun setFullView(isShowAll: Boolean) {
        this.isShowAll = isShowAll
        if (isShowAll) {
            b.div.show()
            b.btnChangeLayout.hide()
            b.tvRatio.show()
        } else {
            b.btnChangeLayout.show()
            b.div.hide()
            b.tvRatio.hide()
        }
    }

    fun initData(manager: ExchangeManager, info: CurrencyInfo) {
        this.info = info
        this.manager = manager
        // `cardEdt` is excluded here because the next line gives it its own day and night
        // background.
        b.root.recursiveUpdateTheme(viewNotUpdate = *arrayOf<View>(b.cardEdt))
        ThemeManager.updateBackgroundCardViewMode(b.cardEdt, R.color.color_474A57, R.color.color_EEEFF4)
        ThemeManager.updateTextColorBlackWhite(b.edtAmount)
        if (!isShowAll) {
            b.btnChangeLayout.setOnSingleClickListener {
                b.root.context.getFragmentManager()?.let { fm ->
                    ChangeExchangeCurrencyFragment.newInstance(info).show(fm, "")
                }
            }
        }
        b.ivCountry.loadImageCountry(info.code)
        b.tvCodeName.text = info.name
        b.edtAmount.afterTextChanged {
            // Only the row matching the manager's current currency broadcasts. This keeps rows
            // rewritten by `onChange` from notifying again.
            if (manager.currentInfo == info)
                manager.notify(info, it.toFloatFormat(0f))
        }
        b.edtAmount.setOnFocusChangeListener { _, newFocus ->
            if (newFocus) {
                manager.notify(info, 0f)
            }
        }
    }

    /**
     * For another currency, ratio = `exchangeInfo.transfer` / `info.transfer`. For example, a
     * source `transfer` of 25000 and a VND `transfer` of 1 give a ratio of 25000. An input of 2
     * then shows 50000 and "1 <code> = 25000.0 VND".
     */
    override fun onChange(exchangeInfo: CurrencyInfo, value: Float, isInit: Boolean) {
        if (info.code != exchangeInfo.code) {
            val trans = exchangeInfo.transfer.toFloatFormat()
            val currentTrans = info.transfer.toFloatFormat()

            val ratio = trans / currentTrans
            val valueTrans = value * ratio

            b.tvRatio.text = "1 ${exchangeInfo.code} = $ratio ${info.code}"
            b.edtAmount.setText(valueTrans.toCurrencyFormat())
        } else {
            b.tvRatio.text = info.fullName
            // The row's own value is written without firing the watcher, which avoids a notify
            // loop. A focused row is left as typed unless this is an init pass, which clears it.
            if (!b.edtAmount.hasFocus())
                b.edtAmount.setTextNotTriggerTextWatcher(value.toCurrencyFormat())
            else {
                if (isInit) {
                    b.edtAmount.text.clear()
                }
            }
        }
    }

}
