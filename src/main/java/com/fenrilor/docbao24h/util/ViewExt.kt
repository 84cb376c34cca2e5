/*
 * hide() uses GONE, which frees the view's layout space; invisible() keeps that space.
 */
package com.fenrilor.docbao24h.util

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
