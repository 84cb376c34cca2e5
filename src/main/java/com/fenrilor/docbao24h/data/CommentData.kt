/*
 * Gson-mapped holder for a page of comments: the comment list and the total reported with it.
 */
package com.fenrilor.docbao24h.data

import com.fenrilor.docbao24h.model.CommentModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CommentData : Serializable {

    @SerializedName("comments")
    @Expose
    val comments: List<CommentModel>? = null

    @SerializedName("total")
    @Expose
    val total: Int? = 0
}
