/*
 * Wraps an optional list of Category entries under videos, null by default.
 */
package com.fenrilor.docbao24h.model

data class VideoConfig(var videos: List<Category>? = null)
