/*
 * Collapse or expand a row by setting its height to 0 or wrap-content; layout params must already
 * exist.
 */
@file:JvmName("HotNewsViewHolderKt")

package com.fenrilor.docbao24h.ui.cate

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun View.hideItemView() {
    this.layoutParams.height = 0
}

fun View.showItemView() {
    this.layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
}
