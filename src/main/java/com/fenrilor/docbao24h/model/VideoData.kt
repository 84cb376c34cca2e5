/*
 * Pairs a mutable list of video articles with a last value defaulting to -1.
 */
package com.fenrilor.docbao24h.model

data class VideoData constructor(
    var articles  : MutableList<VideoArticle>? = null,
    var last : Long = -1
)
