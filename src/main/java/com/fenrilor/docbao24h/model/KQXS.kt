/*
 * All three fields are nullable strings that start as null.
 */
package com.fenrilor.docbao24h.model

/**
 * Lottery results of one region and date; data is an HTML fragment.
 */
class KQXS {
    var area: String? = null
    var date: String? = null
    var data: String? = null
}
