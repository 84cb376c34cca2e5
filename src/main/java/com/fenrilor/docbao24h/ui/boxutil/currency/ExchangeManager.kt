/*
 * Keeps the latest source currency and amount and passes each change to the registered listeners.
 * The listeners are held in a set, so one added twice is notified only once.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

class ExchangeManager() {

    private val listeners = mutableSetOf<OnExchangeChangeListener>()

    var currentInfo: CurrencyInfo? = null
    var currentValue: Float = 0f

    fun addListener(listener: OnExchangeChangeListener) {
        listeners.add(listener)
    }


    fun clear() {
        // Only listeners are removed; currentInfo and currentValue keep their last values.
        listeners.clear()
    }

    fun notify(exchangeInfo: CurrencyInfo, value: Float, isInit: Boolean = false) {
        currentInfo = exchangeInfo
        currentValue = value
        listeners.forEach {
            it.onChange(exchangeInfo, value, isInit)
        }
    }

}
