package com.fenrilor.docbao24h.data.event

/**
 * Feed scroll direction: 1 scrolling down (hide the sub-category strip), 0 scrolling up (show it).
 */
class ScrollEvent(val type: Int)
