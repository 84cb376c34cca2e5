/*
 * Subclasses inherit code and message; an absent key leaves code 0 and message null.
 */
package com.fenrilor.docbao24h.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Common part of the API replies.
 */
open class BaseModle {
    @SerializedName("code")
    @Expose
    var code: Int = 0

    @SerializedName("message")
    @Expose
    var message: String? = null
}
