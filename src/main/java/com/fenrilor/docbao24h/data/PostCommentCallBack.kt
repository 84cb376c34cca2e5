/*
 * Reports a comment post: the server response on success, a message on failure.
 */
package com.fenrilor.docbao24h.data

import com.fenrilor.docbao24h.response.PostCommentResponse

interface PostCommentCallBack {
    fun postSuccess(postCommentResponse: PostCommentResponse)
    fun postFail(message: String)
}
