/*
 * Holds one currency's quoted rates and metadata and can travel between Android components as a
 * Parcelable. `writeToParcel` writes the fields in a fixed order, and the `CREATOR` in the
 * companion rebuilds an instance by reading them back in that same order. `getVietNamCurrency`
 * builds a fixed VND entry. Two instances count as equal when their `code` and `name` match.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import android.os.Parcel
import android.os.Parcelable

data class CurrencyInfo(
    var buy: String,
    var sell: String,
    var transfer: String,
    var id: String,
    var order: String,
    var name: String,
    var day: String,
    var code: String,
    var buy_change: Float,
    var sell_change: Float,
    var fullName: String
) : Parcelable {
    /**
     * Equality ignores the rate strings and `id`, so two quotes for the same code and name compare
     * equal even when their prices differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return other is CurrencyInfo && this.code == other.code && this.name == other.name
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    companion object {
        /**
         * A `transfer` of "1" makes VND the unit rate, so ratios against it equal the other
         * currency's own `transfer` value.
         */
        fun getVietNamCurrency(): CurrencyInfo {
            return CurrencyInfo(
                "1",
                "1",
                "1",
                "vn",
                "0",
                "VND",
                "",
                "VND",
                0F,
                0F,
                "Việt Nam Đồng"
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrencyInfo> {
            override fun createFromParcel(parcel: Parcel): CurrencyInfo {
                // The reads must mirror `writeToParcel` exactly: eight strings, two floats, then
                // `fullName`. Any reordering on one side shifts every later field.
                return CurrencyInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CurrencyInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buy)
        parcel.writeString(sell)
        parcel.writeString(transfer)
        parcel.writeString(id)
        parcel.writeString(order)
        parcel.writeString(name)
        parcel.writeString(day)
        parcel.writeString(code)
        parcel.writeFloat(buy_change)
        parcel.writeFloat(sell_change)
        parcel.writeString(fullName)
    }
}
