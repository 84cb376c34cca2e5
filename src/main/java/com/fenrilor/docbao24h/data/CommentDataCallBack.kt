/*
 * Reports a comment load: the parsed response on success, a message on failure.
 */
package com.fenrilor.docbao24h.data

import com.fenrilor.docbao24h.response.CommentResponse

interface CommentDataCallBack {
    fun loadSuccess(commentResponse: CommentResponse)
    fun loadFail(message: String)

}
