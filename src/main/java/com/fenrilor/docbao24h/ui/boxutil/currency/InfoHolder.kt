/*
 * Shared mutable pair of conversion amount and source currency, null until set.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

data class InfoHolder(
    var value: Float = 0F,
    var info: CurrencyInfo? = null,
)
