package com.fenrilor.docbao24h.exts

import com.fenrilor.docbao24h.util.Util

/** Vietnamese accent- and case-insensitive "contains" (Util.strContain). */
fun String.searchContain(query: String): Boolean = Util.strContain(this, query)
