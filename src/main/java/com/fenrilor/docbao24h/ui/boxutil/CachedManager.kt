/*
 * Keeps two lists of CurrencyInfo in the Paper key-value store under separate keys: the full
 * exchange list and the list actually shown. Writes replace the stored list, and reads never
 * return null.
 */
package com.fenrilor.docbao24h.ui.boxutil

import com.fenrilor.docbao24h.data.CacheManager
import com.fenrilor.docbao24h.ui.boxutil.currency.CurrencyInfo
import io.paperdb.Paper

object CachedManager : CacheManager() {

    private const val ALL_EXCHANGE_LIST = "allExchangeList"

    private const val VIEW_EXCHANGE_LIST = "actualExchangeList"

    fun writeExchangeList(list: List<CurrencyInfo>) {
        try {
            // A failed delete or write is only printed, so the stored list may be the old one or
            // may be gone. A missing list reads back as empty.
            Paper.book().delete(ALL_EXCHANGE_LIST)
            Paper.book().write(ALL_EXCHANGE_LIST, list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getExchangeList(): List<CurrencyInfo> {
        // Falls back to an empty list both when the key is absent and when the read yields null.
        return Paper.book().read<List<CurrencyInfo>>(ALL_EXCHANGE_LIST, listOf()) ?: listOf()
    }

    fun writeActualViewExchangeList(list: List<CurrencyInfo>) {
        try {
            Paper.book().delete(VIEW_EXCHANGE_LIST)
            Paper.book().write(VIEW_EXCHANGE_LIST, list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getActualViewExchangeList(): List<CurrencyInfo> {
        return Paper.book().read<List<CurrencyInfo>>(VIEW_EXCHANGE_LIST, listOf()) ?: listOf()
    }
}
