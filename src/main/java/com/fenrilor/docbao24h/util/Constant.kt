/*
 * Holds shared constants: string keys, an avatar size cap and four type codes numbered 0 to 3.
 */
package com.fenrilor.docbao24h.util

class Constant {
    companion object {
        /**
         * 2 * 1024 * 1024 = 2,097,152.
         */
        const val MAX_SIZE_AVATAR = 2 * 1024 * 1024
        const val PROFILE_MODEL = "profileModle"
        const val ARTICLE = "article"
        const val DATA = "data"
        const val TYPE = "type"

        const val NAME_TYPE = 0
        const val PHONE_TYPE = 1
        const val EMAIL_TYPE = 2
        const val ADDRESS_TYPE = 3
    }
}
