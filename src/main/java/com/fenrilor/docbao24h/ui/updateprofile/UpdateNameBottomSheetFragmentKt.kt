/*
 * Tints a view by validation State: red for WARNING, green for ACCEPT and text_time for NORMAL. A
 * TextView gets the color as its text color, an ImageView gets it as an SRC_IN color filter, and
 * any other view is left unchanged.
 */
@file:JvmName("UpdateNameBottomSheetFragmentKt")

package com.fenrilor.docbao24h.ui.updateprofile

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenrilor.docbao24h.R

fun View.changeWarningColor(state: State){
    val color = when(state){
        State.WARNING -> ContextCompat.getColor(this.context, R.color.red)
        State.ACCEPT -> ContextCompat.getColor(this.context, R.color.green_029875)
        else -> ContextCompat.getColor(this.context, R.color.text_time)
    }

    when (this) {
        is TextView -> this.setTextColor(color)
        is ImageView -> this.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
