/*
 * Gson-mapped result of posting a comment: the stored comment and the updated total, each null
 * when absent.
 */
package com.fenrilor.docbao24h.data

import com.fenrilor.docbao24h.model.CommentModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostCommentData {

    @SerializedName("comment")
    @Expose
    val comment: CommentModel? = null
    @SerializedName("total")
    @Expose
    val total: Int? = null
}
