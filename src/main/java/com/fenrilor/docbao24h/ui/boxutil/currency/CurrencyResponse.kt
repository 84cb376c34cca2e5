/*
 * Models one rate snapshot: its source labels, timestamps, version and the list of currency
 * quotes. The list is compared and hashed along with every other field.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

data class CurrencyResponse(
    var bank: String,
    var brand: String,
    var updated: Long,
    var date: String,
    var version: Int,
    var last_time_request: Long,
    var value: List<CurrencyInfo>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyResponse) return false

        if (bank != other.bank) return false
        if (brand != other.brand) return false
        if (updated != other.updated) return false
        if (date != other.date) return false
        if (version != other.version) return false
        if (last_time_request != other.last_time_request) return false
        // List equality uses `CurrencyInfo.equals`, which matches only on code and name, so
        // changed rates alone do not make responses differ.
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bank.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + updated.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + version
        result = 31 * result + last_time_request.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
