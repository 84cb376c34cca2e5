/*
 * Every field is nullable and starts null, so readers must allow for any of them, user included,
 * being absent.
 */
package com.fenrilor.docbao24h.model

import java.io.Serializable

/**
 * A comment or reply (Gson; passed as an Intent extra).
 */
class CommentModel : Serializable {
    var id: Long? = null
    var userName: String? = null
    var content: String? = null
    var numberLike: Int? = null
    var numberComment: Int? = null
    var createdDate: Long? = null
    var user: UserDetail? = null
}
