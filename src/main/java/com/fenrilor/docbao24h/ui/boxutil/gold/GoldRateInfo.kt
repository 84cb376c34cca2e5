/*
 * Holds one gold quote: prices, dates and names as strings, plus buy and sell changes as floats.
 * It implements Parcelable by hand so instances can be passed between Android components.
 */
package com.fenrilor.docbao24h.ui.boxutil.gold

import android.os.Parcel
import android.os.Parcelable

data class GoldRateInfo(
    var id: String,
    var day: String,
    var buy: String,
    var sell: String,
    var updated: String,
    var type: String,
    var company: String,
    var brand1: String,
    var brand: String,
    var buy_change: Float,
    var sell_change: Float
) : Parcelable {
    /**
     * The parcel is read in exactly the order writeToParcel writes it: nine strings, then
     * buy_change and sell_change. Changing either order without the other would scramble the
     * fields. readString()!! throws if a string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(day)
        parcel.writeString(buy)
        parcel.writeString(sell)
        parcel.writeString(updated)
        parcel.writeString(type)
        parcel.writeString(company)
        parcel.writeString(brand1)
        parcel.writeString(brand)
        parcel.writeFloat(buy_change)
        parcel.writeFloat(sell_change)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it, and newArray returns an array filled
     * with nulls.
     */
    companion object CREATOR : Parcelable.Creator<GoldRateInfo> {
        override fun createFromParcel(parcel: Parcel): GoldRateInfo {
            return GoldRateInfo(parcel)
        }

        override fun newArray(size: Int): Array<GoldRateInfo?> {
            return arrayOfNulls(size)
        }
    }

}
