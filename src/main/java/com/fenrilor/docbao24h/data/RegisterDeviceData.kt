/*
 * Gson-mapped result of registering a device, holding the user id.
 */
package com.fenrilor.docbao24h.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterDeviceData(
        @SerializedName("userId")
        @Expose
        val userId: Long? = 0)
