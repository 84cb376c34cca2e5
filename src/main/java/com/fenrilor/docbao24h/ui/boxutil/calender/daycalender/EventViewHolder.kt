/*
 * Binds one event string to its row. The theme is applied to the whole row again on each bind, so
 * reused rows follow theme changes.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.databinding.LayoutItemEventBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme

class EventViewHolder(var b: LayoutItemEventBinding) : RecyclerView.ViewHolder(b.root) {
    fun bind(event: String) {
        b.root.recursiveUpdateTheme()

        with(b) {
            tvEvent.text = event
        }
    }
}
