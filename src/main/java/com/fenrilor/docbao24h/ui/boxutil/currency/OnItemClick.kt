/*
 * Callback invoked with the currency of a clicked item.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

interface OnItemClick {
    fun onClick(curInfo: CurrencyInfo)
}
