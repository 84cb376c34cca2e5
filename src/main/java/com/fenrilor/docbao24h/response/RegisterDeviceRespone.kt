/*
 * Adds to BaseModle's fields a nullable data property, which Gson reads from the data key as
 * RegisterDeviceData.
 */
package com.fenrilor.docbao24h.response

import com.fenrilor.docbao24h.data.RegisterDeviceData
import com.fenrilor.docbao24h.model.BaseModle
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterDeviceRespone : BaseModle() {
    @SerializedName("data")
    @Expose
    val data: RegisterDeviceData? = null
}
