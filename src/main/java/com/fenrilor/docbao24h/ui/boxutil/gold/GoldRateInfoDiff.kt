/*
 * A DiffUtil callback for GoldRateInfo rows that list adapters can share.
 */
package com.fenrilor.docbao24h.ui.boxutil.gold

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their ids match, and unchanged when every field matches.
 */
val goldRateInfoDIFF = object : DiffUtil.ItemCallback<GoldRateInfo>() {
    override fun areItemsTheSame(oldItem: GoldRateInfo, newItem: GoldRateInfo) =
        oldItem.id == newItem.id

    // Relies on GoldRateInfo's equals, so a changed field under the same id rebinds that row in
    // place.
    override fun areContentsTheSame(oldItem: GoldRateInfo, newItem: GoldRateInfo) =
        oldItem == newItem
}
