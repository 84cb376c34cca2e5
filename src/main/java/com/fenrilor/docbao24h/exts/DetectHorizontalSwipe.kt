package com.fenrilor.docbao24h.exts

/** EventBus event: a child of the article screen is handling a horizontal swipe. */
class DetectHorizontalSwipe
