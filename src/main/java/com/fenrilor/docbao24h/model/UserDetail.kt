/*
 * Gson maps user profile JSON onto this Serializable data class, with @SerializedName tying each
 * field to its JSON key. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor and keys missing from the JSON keep these defaults.
 */
package com.fenrilor.docbao24h.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserDetail constructor(

    @Expose
    @SerializedName("id")
    val id: Long? = null,

    @Expose
    @SerializedName("username")
    val username: String? = null,

    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("phoneNumber")
    var phone: String? = null,

    @Expose
    @SerializedName("address")
    var address: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("avatarUrl")
    var avatarUrl: String? = null,

    @Expose
    @SerializedName("firstLogin")
    val firstLogin: Boolean = false,

    @Expose
    @SerializedName("changeName")
    val changeName: Boolean = false

) : Serializable
