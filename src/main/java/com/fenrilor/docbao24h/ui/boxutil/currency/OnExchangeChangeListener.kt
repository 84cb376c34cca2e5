/*
 * Callback for a currency and amount change, with isInit defaulting to false.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

interface OnExchangeChangeListener {
    fun onChange(exchangeInfo: CurrencyInfo, value: Float, isInit: Boolean = false)
}
