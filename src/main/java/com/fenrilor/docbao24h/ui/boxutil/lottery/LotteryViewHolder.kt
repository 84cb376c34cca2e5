/*
 * Fills one pager page with a view rendered from a KQXS item's data and rebuilds the page on every
 * bind.
 */
package com.fenrilor.docbao24h.ui.boxutil.lottery

import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.databinding.LayoutLotteryPageBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.model.KQXS
import com.fenrilor.docbao24h.tienich.kqxs.FragmentCardKQXS

class LotteryViewHolder(var b: LayoutLotteryPageBinding) : RecyclerView.ViewHolder(
    b.root
) {

    fun bind(item: KQXS, position: Int) {
        val context = b.root.context
        // Old content is removed so that recycled pages do not stack views.
        b.root.removeAllViews()
        // Page 0 uses renderMB and every other page uses renderMTMN, and null data is passed as an
        // empty string.
        b.root.addView(
            if (position == 0)
                FragmentCardKQXS.renderMB(item.data?:"", context)
            else
                FragmentCardKQXS.renderMTMN(item.data?:"", context))
        // The theme is applied after the new view is attached, so it reaches the rendered
        // children.
        b.root.recursiveUpdateTheme()
    }
}
