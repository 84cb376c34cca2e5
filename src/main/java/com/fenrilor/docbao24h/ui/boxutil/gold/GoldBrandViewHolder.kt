/*
 * Fills one brand row from its list of gold rates. An empty list shows only the empty message.
 * Otherwise the row shows a nested GoldAdapter list, an update time taken from the first rate, and
 * a tap on that time opens a GoldInfoDialog.
 */
package com.fenrilor.docbao24h.ui.boxutil.gold

import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.databinding.LayoutItemGoldBrandBinding
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.ui.dialog.GoldInfoDialog
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.show

class GoldBrandViewHolder(var b: LayoutItemGoldBrandBinding) : RecyclerView.ViewHolder(b.root) {

    fun bind(item: List<GoldRateInfo>) {
        // This check must come first, since item[0] is read below.
        if (item.isEmpty()) {
            b.tvEmpty.show()
            b.ll1.hide()
            return
        }
        b.tvEmpty.hide()
        b.ll1.show()

        val context = b.root.context
        // Each bind creates a new adapter and dialog, replacing the ones from earlier binds of
        // this recycled holder.
        val adapter = GoldAdapter()
        val goldInfoDialog = GoldInfoDialog(context)

        with(b.rvGoldInfo) {
            this.adapter = adapter
            // Disabling nested scrolling keeps the inner list from scrolling separately from the
            // outer one.
            isNestedScrollingEnabled = false
        }

        b.tvUpdate.setOnSingleClickListener {
            goldInfoDialog.show()
        }

        b.tvUpdate.text =
            "Cập nhật lúc: ${CalenderUtil.getDateTimeFromStringFormat(item[0].updated)}"
        adapter.submitList(item)
    }
}
