/*
 * Reports a comment like: the returned model on success, a message on failure.
 */
package com.fenrilor.docbao24h.data

import com.fenrilor.docbao24h.model.BaseModle

interface LikeCommentCallBack {
    fun loadSuccess(commentResponse: BaseModle)
    fun loadFail(message: String)

}
